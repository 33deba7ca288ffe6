/*
 * Passes each call-state change from the platform on to a static handler of the screen this
 * callback was made for, chosen by index.
 */
package unnamed;

import android.telephony.TelephonyCallback;

import com.calbevo.khgg.activity.PhoneActivity;
import com.calbevo.khgg.activity.SearchGuestActivity;

/** The phone's call state, for 1 the library screen or 2 the search screen (Android 12 on). */
public class CallStateCallback extends TelephonyCallback implements TelephonyCallback.CallStateListener {
    public final int index;
    /**
     * Must be a PhoneActivity when index is 1 and a SearchGuestActivity for any other index, or
     * the cast below throws.
     */
    public final Object activity;

    public CallStateCallback(int index, Object activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onCallStateChanged(int state) {
        if (index == 1) {
            PhoneActivity.handleCallStateChanged((PhoneActivity) activity, state);
        } else {
            SearchGuestActivity.onCallStateChanged((SearchGuestActivity) activity, state);
        }
    }
}
