package unnamed;

import com.calbevo.khgg.activity.UserMsgActivity;

/**
 * 0: shows the message list's refresh spinner while the first page has not come; once it has,
 * the spinner would stay on and stop the scroll listener from loading the next page.
 */
public class PostedRunnable implements Runnable {
    public final int index;
    public final UserMsgActivity activity;

    public PostedRunnable(int index, UserMsgActivity activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.messages.isEmpty()) {
            activity.refreshLayout.setRefreshing(true);
        }
    }
}
