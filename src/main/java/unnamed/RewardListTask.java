/*
 * Posts a get request for one page of 20 from the bonus or referer endpoint, using the activity's
 * current page, and emits the body, or "s" on any exception.
 */
package unnamed;

import com.calbevo.khgg.activity.RewardActivity;
import com.calbevo.khgg.network.NetAddress;
import com.calbevo.khgg.network.OkHttp;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/** Loads a page of one reward list: 1 the bonuses, 0 the invited users; a refresh is page 1. */
public class RewardListTask implements ObservableOnSubscribe<String> {
    public final RewardActivity activity;
    public final boolean refresh;
    public final int index;

    public RewardListTask(RewardActivity activity, boolean refresh, int index) {
        this.activity = activity;
        this.refresh = refresh;
        this.index = index;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) {
        // A refresh resets the shared page counter before the request reads it, so it always asks
        // for page 1; otherwise the counter must already point at the wanted page.
        if (refresh) {
            activity.currentPage = 1;
        }
        try {
            emitter.onNext(new OkHttp().post(activity, index == 1 ? NetAddress.bonus : NetAddress.referer, "action", "get",
                    "page_index", "" + activity.currentPage, "page_size", "20").body().string());
        } catch (Exception e) {
            emitter.onNext("s");
        }
    }
}
