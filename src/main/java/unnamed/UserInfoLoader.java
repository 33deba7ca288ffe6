/*
 * Requests the current user's profile through OkHttp when subscribed and emits the raw body text.
 * If the request or reading the body throws, it emits "s" instead, so a subscriber gets a value to
 * test rather than an error.
 */
package unnamed;

import com.calbevo.khgg.activity.UserInfoActivity;
import com.calbevo.khgg.network.OkHttp;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/** 1: loads the user's profile; "s" when the request fails. */
public class UserInfoLoader implements ObservableOnSubscribe<String> {
    public final UserInfoActivity activity;
    public final int index;

    public UserInfoLoader(UserInfoActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) {
        try {
            emitter.onNext(new OkHttp().getUserInfo(activity).body().string());
        } catch (Exception e) {
            emitter.onNext("s");
        }
    }
}
