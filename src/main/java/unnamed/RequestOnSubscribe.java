/*
 * Runs the request when subscribed and emits the raw response body as one string. Any exception
 * while sending it or reading the body is emitted as the marker "s" instead, so a subscriber must
 * test for "s" before parsing.
 */
package unnamed;

import com.calbevo.khgg.activity.GiveNumActivity;
import com.calbevo.khgg.network.OkHttp;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/** 18: loads the user's number libraries for sharing out. */
public class RequestOnSubscribe implements ObservableOnSubscribe<String> {
    public final int index;
    public final GiveNumActivity activity;

    public RequestOnSubscribe(int index, GiveNumActivity activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) {
        try {
            emitter.onNext(new OkHttp().getPhoneType(activity, "get", "", "", "").body().string());
        } catch (Exception e) {
            emitter.onNext("s");
        }
    }
}
