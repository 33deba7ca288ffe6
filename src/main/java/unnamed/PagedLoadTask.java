/*
 * Background request for a page of withdrawals. A refresh first resets currentPage to 1; a
 * load-more relies on the scroll listener having already advanced it. The page is posted with size
 * 20, and the body, or "s" on any failure, is emitted for PagedLoadObserver.
 */
package unnamed;

import com.calbevo.khgg.activity.RewardNoteActivity;
import com.calbevo.khgg.network.NetAddress;
import com.calbevo.khgg.network.OkHttp;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/** 3: loads a page of withdrawals; a refresh is page 1. */
public class PagedLoadTask implements ObservableOnSubscribe<String> {
    public final RewardNoteActivity activity;
    public final boolean refresh;
    public final int index;

    public PagedLoadTask(RewardNoteActivity activity, boolean refresh, int index) {
        this.activity = activity;
        this.refresh = refresh;
        this.index = index;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) {
        if (refresh) {
            activity.currentPage = 1;
        }
        try {
            // Page size 20 is the same threshold PagedLoadObserver uses to set hasMore.
            emitter.onNext(new OkHttp().post(activity, NetAddress.withdraw, "action", "get",
                    "page_index", "" + activity.currentPage, "page_size", "20").body().string());
        } catch (Exception e) {
            emitter.onNext("s");
        }
    }
}
