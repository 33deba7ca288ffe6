/*
 * Turns on the share-out screen's refresh spinner when run, for posting to a view or handler ahead
 * of a load.
 */
package unnamed;

import com.calbevo.khgg.activity.GiveNumAndGetActivity;

/** 15: shows the share-out list's refresh spinner. */
public class PostRunnable implements Runnable {
    public final int index;
    public final GiveNumAndGetActivity activity;

    public PostRunnable(int index, GiveNumAndGetActivity activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.swipeRefresh.setRefreshing(true);
    }
}
