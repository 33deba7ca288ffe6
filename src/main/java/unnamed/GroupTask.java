/*
 * A Runnable posted on the activity's handler. Index 0 only turns on the refresh spinner; any
 * other index updates the invitation badge from Utils.inviteCount and may reschedule itself.
 */
package unnamed;

import android.view.View;

import com.calbevo.khgg.Utils;
import com.calbevo.khgg.activity.GroupManageActivity;

/** 0: shows the refresh spinner; 1: every second, shows the unread invitation count. */
public class GroupTask implements Runnable {
    public final GroupManageActivity activity;
    public final int index;

    public GroupTask(GroupManageActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void run() {
        if (index == 0) {
            activity.swipeRefresh.setRefreshing(true);
            return;
        }
        // "0" hides the badge. Any other value, null included, shows the badge with that text.
        if ("0".equals(Utils.inviteCount)) {
            activity.redPointView.setVisibility(View.GONE);
        } else {
            activity.redPointView.setVisibility(View.VISIBLE);
            activity.redPointView.setText(Utils.inviteCount);
        }
        // Only the instance stored in pollTask reposts itself, so replacing or clearing pollTask
        // ends the one-second loop after its next run.
        if (activity.pollTask == this) {
            activity.handler.postDelayed(this, 1000);
        }
    }
}
