package unnamed;

import com.calbevo.khgg.activity.UserMsgActivity;

/** 0: shows the message list's refresh spinner. */
public class PostedRunnable implements Runnable {
    public final int index;
    public final UserMsgActivity activity;

    public PostedRunnable(int index, UserMsgActivity activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.refreshLayout.setRefreshing(true);
    }
}
