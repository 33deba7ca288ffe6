package unnamed;

import com.calbevo.khgg.activity.PhoneActivity;

/** 4: before a number is dialled, the list shows its row as dialled. */
public class CallRunnable implements Runnable {
    public final int position;
    public final int index;
    public final PhoneActivity activity;

    public CallRunnable(int position, int index, PhoneActivity activity) {
        this.position = position;
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.pagerAdapter.notifyDataSetChanged();
        activity.recyclerView.scrollToPosition(position);
    }
}
