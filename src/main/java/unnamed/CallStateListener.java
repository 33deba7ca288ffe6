/*
 * Hands every call-state change from the older listener to the search screen's static handler; the
 * index and the reported phone number go unused.
 */
package unnamed;

import android.telephony.PhoneStateListener;

import com.calbevo.khgg.activity.SearchGuestActivity;

/** 2: the phone's call state for the search screen, before Android 12. */
public class CallStateListener extends PhoneStateListener {
    public final int index;
    public final SearchGuestActivity activity;

    public CallStateListener(int index, SearchGuestActivity activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
        SearchGuestActivity.onCallStateChanged(activity, state);
    }
}
