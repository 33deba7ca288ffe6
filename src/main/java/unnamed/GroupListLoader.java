/*
 * Fetches the user's team list from the team endpoint on whichever thread subscribes and emits the
 * raw response body. If the request or reading the body throws, it emits the marker "s" instead.
 * As a pull-to-refresh listener it reloads the team at the shared selected index.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calbevo.khgg.activity.GroupManageActivity;
import com.calbevo.khgg.model.TeamList;
import com.calbevo.khgg.network.NetAddress;
import com.calbevo.khgg.network.OkHttp;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/** Loads the user's teams; a pull reloads the team shown. */
public class GroupListLoader implements ObservableOnSubscribe<String>, SwipeRefreshLayout.OnRefreshListener {
    public final GroupManageActivity activity;

    public GroupListLoader(GroupManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) {
        try {
            // Only one value is emitted and onComplete is not called, so downstream handles
            // exactly one body.
            emitter.onNext(new OkHttp().post(activity, NetAddress.team, "action", "get", "list", "team").body().string());
        } catch (Exception e) {
            emitter.onNext("s");
        }
    }

    @Override
    public void onRefresh() {
        int index = GroupManageActivity.selectedGroupIndex;
        // The bounds check matters because the index can outlive a shorter list. For example,
        // index 2 after a reload that returned two teams passes an empty name instead of throwing.
        activity.loadGroupByName(index < activity.groupList.size() ? ((TeamList.DataBean) activity.groupList.get(index)).getName() : "");
    }
}
