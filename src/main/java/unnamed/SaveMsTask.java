/*
 * Sends an SMS template with its text to the server and emits the body, or "s" if anything throws,
 * including a null bean.
 */
package unnamed;

import android.content.Context;

import com.calbevo.khgg.model.MsExample;
import com.calbevo.khgg.network.OkHttp;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/** Saves an SMS template: a new one (id 0) is added, a known one edited. */
public class SaveMsTask implements ObservableOnSubscribe<String> {
    public final Context activity;
    public final String message;
    public final MsExample.DataBean bean;

    public SaveMsTask(Context activity, String message, MsExample.DataBean bean) {
        this.activity = activity;
        this.message = message;
        this.bean = bean;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) {
        try {
            // The id is sent as a string in both cases, so a new template sends "0" with the add
            // action.
            emitter.onNext(new OkHttp().getSmsExample(activity, bean.getId() == 0 ? "add" : "edit", "" + bean.getId(), message).body().string());
        } catch (Exception e) {
            emitter.onNext("s");
        }
    }
}
