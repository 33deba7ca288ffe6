package unnamed;

import com.calbevo.khgg.activity.PhoneActivity;

/** The SIM's forwarding is set: it is marked open, and one's own number is called after the wait. */
public class PlaceCallRunnable implements Runnable {
    public final PhoneActivity activity;
    public final int sim;
    public final int position;

    public PlaceCallRunnable(PhoneActivity activity, int sim, int position) {
        this.activity = activity;
        this.sim = sim;
        this.position = position;
    }

    @Override
    public void run() {
        PrefsUtil.putBoolean(true, "sim" + (sim + 1) + "_transfer_open");
        activity.redialPosition = position;
        activity.transferTimer.start();
    }
}
