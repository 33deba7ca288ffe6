/*
 * Background half of a library page load. subscribe moves PhoneActivity's shared pageCount
 * forward, or back to 1 on a refresh, then fetches that page with a final argument of 2 for mode 0
 * and 1 otherwise. It emits the body, or the marker "s" on any failure, for a consumer to handle.
 */
package unnamed;

import com.calbevo.khgg.activity.PhoneActivity;
import com.calbevo.khgg.network.OkHttp;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/** Loads a page of the library's numbers: 0 those not dialled yet, 1 the dialled ones. */
public class ListTask implements ObservableOnSubscribe<String> {
    public final PhoneActivity activity;
    public final boolean refresh;
    public final int mode;

    public ListTask(PhoneActivity activity, boolean refresh, int mode) {
        this.activity = activity;
        this.refresh = refresh;
        this.mode = mode;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) {
        // A refresh restarts at page 1; a load-more goes one further, e.g. 3 becomes 4.
        activity.pageCount = refresh ? 1 : activity.pageCount + 1;
        try {
            emitter.onNext(new OkHttp().getClient(activity, "get", "phone_type_id", activity.callType,
                    "" + activity.pageCount, "", mode == 0 ? 2 : 1).body().string());
        } catch (Exception e) {
            // A failed load-more undoes its increment so the next try asks for the same page
            // again; a refresh stays at 1.
            if (!refresh) activity.pageCount--;
            emitter.onNext("s");
        }
    }
}
