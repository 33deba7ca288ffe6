/*
 * Posts a call-log request for one member (index 1, by user_id) or for the team (any other index,
 * by team_id) on the subscribing thread. It emits the body, or "s" if posting or reading failed.
 */
package unnamed;

import android.content.Context;

import com.calbevo.khgg.activity.CountPhoneActivity;
import com.calbevo.khgg.activity.GroupCountActivity;
import com.calbevo.khgg.network.NetAddress;
import com.calbevo.khgg.network.OkHttp;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/** Loads a page of call records, newest first: 1 a member's, 2 the team's; a refresh is page 1. */
public class RecordsOnSubscribe implements ObservableOnSubscribe<String> {
    public final Object activity;
    public final boolean refresh;
    public final int index;

    public RecordsOnSubscribe(Object activity, boolean refresh, int index) {
        this.activity = activity;
        this.refresh = refresh;
        this.index = index;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) {
        String key = index == 1 ? "user_id" : "team_id";
        // The index must match the activity's type, or the cast throws ClassCastException.
        String value = index == 1 ? ((CountPhoneActivity) activity).memberId : ((GroupCountActivity) activity).teamId;
        // The page is read when subscribing, so the caller must set pageNumber first (1 for a
        // refresh).
        int page = index == 1 ? ((CountPhoneActivity) activity).pageNumber : ((GroupCountActivity) activity).pageNumber;
        try {
            // The page size is fixed at 20, so each step of pageNumber moves one 20-record page.
            emitter.onNext(new OkHttp().post((Context) activity, NetAddress.callLog, "action", "get", key, value,
                    "page_index", "" + page, "page_size", "20").body().string());
        } catch (Exception e) {
            emitter.onNext("s");
        }
    }
}
