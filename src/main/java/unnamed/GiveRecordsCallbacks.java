/*
 * Serves the share-out list in two roles. As the Observable source it posts a team-assign query
 * for the activity's current pageNumber, 20 records a page, and emits the body, or the marker "s"
 * on failure. As the pull-to-refresh listener it goes back to page 1 and asks the activity to load
 * again.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calbevo.khgg.activity.GiveNumAndGetActivity;
import com.calbevo.khgg.network.NetAddress;
import com.calbevo.khgg.network.OkHttp;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/** Loads a page of the team's share-outs (the team of the "teamId" extra); a pull reloads. */
public class GiveRecordsCallbacks implements ObservableOnSubscribe<String>, SwipeRefreshLayout.OnRefreshListener {
    public final GiveNumAndGetActivity activity;

    public GiveRecordsCallbacks(GiveNumAndGetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) {
        try {
            emitter.onNext(new OkHttp().post(activity, NetAddress.team_assign, "action", "get",
                    "team_id", "" + activity.getIntent().getIntExtra("teamId", 0),
                    "page_index", "" + activity.pageNumber, "page_size", "20").body().string());
        } catch (Exception e) {
            emitter.onNext("s");
        }
    }

    @Override
    public void onRefresh() {
        // The page is reset before loadItems so the reload fetches the first page, not the page
        // after the last one loaded.
        activity.pageNumber = 1;
        activity.loadItems(true);
    }
}
