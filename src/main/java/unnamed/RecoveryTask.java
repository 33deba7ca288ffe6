/*
 * Acts as both the page loader and the pull-to-refresh handler for the shares list. subscribe
 * posts a "get" for the share-out in the "assign_id" extra at the activity's current page, and
 * onRefresh restarts from page 1.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calbevo.khgg.activity.RecoveryActivity;
import com.calbevo.khgg.network.NetAddress;
import com.calbevo.khgg.network.OkHttp;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/** Loads a page of the members' shares of one share-out (the "assign_id" extra); a pull reloads. */
public class RecoveryTask implements ObservableOnSubscribe<String>, SwipeRefreshLayout.OnRefreshListener {
    public final RecoveryActivity activity;

    public RecoveryTask(RecoveryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) {
        try {
            // pageNumber is read when subscribing, so it must be set before the load starts; a
            // missing extra sends assign_id 0.
            emitter.onNext(new OkHttp().post(activity, NetAddress.team_assign, "action", "get",
                    "assign_id", "" + activity.getIntent().getIntExtra("assign_id", 0),
                    "page_index", "" + activity.pageNumber, "page_size", "20").body().string());
        } catch (Exception e) {
            emitter.onNext("s");
        }
    }

    @Override
    public void onRefresh() {
        // Resetting first makes the refresh ask for page 1, not for whichever page was loaded
        // last.
        activity.pageNumber = 1;
        activity.loadRecords(true);
    }
}
