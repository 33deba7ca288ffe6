/*
 * Fetches one page of 20 invitations for activity.pageNumber on the subscribing thread, emitting
 * the body or "s" on any exception. As a refresh listener it sets page 1 before reloading. The
 * page requested is whatever pageNumber holds when subscribe runs.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calbevo.khgg.activity.InviteInfoActivity;
import com.calbevo.khgg.network.NetAddress;
import com.calbevo.khgg.network.OkHttp;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/** 0: loads the current page of invitations; 1 and 2: a pull reloads page 1. */
public class InviteTask implements ObservableOnSubscribe<String>, SwipeRefreshLayout.OnRefreshListener {
    public final InviteInfoActivity activity;
    public final int index;

    public InviteTask(InviteInfoActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) {
        try {
            // The page size is fixed at 20, so the page index counts in steps of 20 invitations.
            emitter.onNext(new OkHttp().post(activity, NetAddress.team_invite, "action", "get",
                    "page_index", "" + activity.pageNumber, "page_size", "20").body().string());
        } catch (Exception e) {
            emitter.onNext("s");
        }
    }

    @Override
    public void onRefresh() {
        activity.pageNumber = 1;
        activity.loadInvites(true);
    }
}
