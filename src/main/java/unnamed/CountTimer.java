package unnamed;

import android.os.CountDownTimer;

import com.calbevo.khgg.activity.PhoneActivity;

/**
 * The library screen's two waits: 0 after the call forwarding is set, the call to one's own number
 * is placed; 1 between automatic calls, the next number is dialled.
 */
public class CountTimer extends CountDownTimer {
    public final PhoneActivity activity;
    public final int index;

    public CountTimer(PhoneActivity activity, long millis, long interval, int index) {
        super(millis, interval);
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        if (index == 0) {
            activity.placeCall(activity.redialPosition, true);
        } else if (PhoneActivity.isAutoCalling) {
            activity.callItem(activity.clickedIndex + 1);
        }
    }
}
