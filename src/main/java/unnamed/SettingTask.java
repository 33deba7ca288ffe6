/*
 * Supplies the update check's reply. When subscribed, it posts action get to the upgrade address
 * on the subscribing thread and emits the body text once, or the marker "s" if the request or the
 * read throws. It never calls onComplete or onError, so the observer acts only on the single
 * value.
 */
package unnamed;

import com.calbevo.khgg.activity.SettingActivity;
import com.calbevo.khgg.network.NetAddress;
import com.calbevo.khgg.network.OkHttp;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/** 1: asks for the newest version and emits the reply ("s" on a network error) to SimpleObserver. */
public class SettingTask implements ObservableOnSubscribe<String> {
    public final SettingActivity activity;
    public final String version;
    public final int index;

    public SettingTask(SettingActivity activity, String version, int index) {
        this.activity = activity;
        this.version = version;
        this.index = index;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) {
        try {
            emitter.onNext(new OkHttp().post(activity, NetAddress.upgrade, "action", "get").body().string());
        } catch (Exception e) {
            emitter.onNext("s");
        }
    }
}
