/*
 * Turns on the share list's refresh spinner when run, for posting ahead of a load.
 */
package unnamed;

import com.calbevo.khgg.activity.RecoveryActivity;

/** 14: shows the share list's refresh spinner. */
public class RefreshRunnable implements Runnable {
    public final int index;
    public final RecoveryActivity activity;

    public RefreshRunnable(int index, RecoveryActivity activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.swipeRefresh.setRefreshing(true);
    }
}
