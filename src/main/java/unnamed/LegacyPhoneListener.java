/*
 * Passes each call-state change from the older PhoneStateListener callback to
 * PhoneActivity.handleCallStateChanged with its activity. The phone number the system supplies is
 * dropped.
 */
package unnamed;

import android.telephony.PhoneStateListener;

import com.calbevo.khgg.activity.PhoneActivity;

/** 1: the phone's call state for the library screen, before Android 12. */
public class LegacyPhoneListener extends PhoneStateListener {
    public final int index;
    public final PhoneActivity activity;

    public LegacyPhoneListener(int index, PhoneActivity activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
        PhoneActivity.handleCallStateChanged(activity, state);
    }
}
