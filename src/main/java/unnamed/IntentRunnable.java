/*
 * A Runnable with two uses, chosen by index. Index 7 starts the stored intent from the activity.
 * Any other index sends the USSD code in CANCEL_FORWARD through the TelephonyManager and delivers
 * the callback's response on the main looper. Each constructor fills only the fields its own use
 * reads, so the index must match the constructor.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.calbevo.khgg.activity.PhoneActivity;

/** 7: starts the call intent; 8: cancels the busy forwarding of a SIM (the USSD code ##67#). */
public class IntentRunnable implements Runnable {
    public static final String CANCEL_FORWARD = "##67#";

    public PhoneActivity activity;
    public Intent intent;
    public TelephonyManager manager;
    public CancelCallback callback;
    public final int index;

    public IntentRunnable(PhoneActivity activity, int index, Intent intent) {
        this.activity = activity;
        this.index = index;
        this.intent = intent;
    }

    /**
     * The boolean only distinguishes this constructor's signature and is not stored.
     */
    public IntentRunnable(TelephonyManager manager, CancelCallback callback, int index, boolean unused) {
        this.manager = manager;
        this.callback = callback;
        this.index = index;
    }

    @Override
    @SuppressWarnings("MissingPermission")
    public void run() {
        if (index == 7) {
            activity.startActivity(intent);
        } else {
            // The Handler on the main looper makes the callback run on the UI thread.
            // sendUssdRequest exists from Android 8.0 onward.
            manager.sendUssdRequest(CANCEL_FORWARD, callback, new Handler(Looper.getMainLooper()));
        }
    }
}
