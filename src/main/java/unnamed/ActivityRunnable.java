/*
 * When run, turns on the refresh spinner of the given InviteInfoActivity. It touches a view, so it
 * must run on the main thread.
 */
package unnamed;

import com.calbevo.khgg.activity.InviteInfoActivity;

/** 26: shows the invitation list's refresh spinner. */
public class ActivityRunnable implements Runnable {
    public final int index;
    public final InviteInfoActivity activity;

    public ActivityRunnable(int index, InviteInfoActivity activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.swipeRefresh.setRefreshing(true);
    }
}
