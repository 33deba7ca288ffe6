/*
 * Closes the confirm dialog first, then sends the delete request for the template id on an IO
 * thread and passes the response body to SaveMsConsumer on the main thread. The subscription is
 * kept in the activity's disposables.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.calbevo.khgg.activity.PhoneActivity;
import com.calbevo.khgg.network.OkHttp;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** 0: deletes the SMS template of that id. */
public class DeleteConfirmClick implements View.OnClickListener {
    public final PhoneActivity activity;
    public final String id;
    public final AlertDialog dialog;
    public final int index;

    public DeleteConfirmClick(PhoneActivity activity, String id, AlertDialog dialog, int index) {
        this.activity = activity;
        this.id = id;
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.disposables.add(Observable.<String>create(emitter -> {
            try {
                emitter.onNext(new OkHttp().deleteSms(activity, id).body().string());
            } catch (Exception e) {
                // Any exception, including a failed request or body read, is emitted as the marker
                // "s" rather than as an error, so it reaches SaveMsConsumer as a normal value.
                emitter.onNext("s");
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SaveMsConsumer(activity), new ErrorConsumer(0)));
    }
}
