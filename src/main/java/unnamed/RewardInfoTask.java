/*
 * Serves two roles on the reward screen. As a source, it posts a promoter get request and emits
 * the body, or "s" on any exception. As the pull-to-refresh handler, it reloads the info and
 * restarts the currently shown list from page one.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calbevo.khgg.activity.RewardActivity;
import com.calbevo.khgg.adapter.RewardListAdapter;
import com.calbevo.khgg.network.NetAddress;
import com.calbevo.khgg.network.OkHttp;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/** 1: loads the promoter's figures; 0: a pull reloads them and the list shown. */
public class RewardInfoTask implements ObservableOnSubscribe<String>, SwipeRefreshLayout.OnRefreshListener {
    public final RewardActivity activity;
    public final int index;

    public RewardInfoTask(RewardActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) {
        try {
            emitter.onNext(new OkHttp().post(activity, NetAddress.promoter, "action", "get").body().string());
        } catch (Exception e) {
            emitter.onNext("s");
        }
    }

    @Override
    public void onRefresh() {
        activity.loadInfo();
        // The page is reset before the list load, and the static adapter flag set by the tab taps
        // picks which list is reloaded.
        activity.currentPage = 1;
        if (RewardListAdapter.flag) {
            activity.loadMoreRewards(true);
        } else {
            activity.loadRewards(true);
        }
    }
}
