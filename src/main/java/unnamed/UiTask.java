/*
 * Runs one of two main-thread actions chosen by index. Index 0 only starts the refresh spinner;
 * any other index ends automatic dialling.
 */
package unnamed;

import android.widget.ImageView;

import com.calbevo.khgg.R;
import com.calbevo.khgg.activity.PhoneActivity;
import com.hjq.toast.Toaster;

/** 0: shows the refresh spinner; 1: the automatic dialling came to its end. */
public class UiTask implements Runnable {
    public final PhoneActivity activity;
    public final int index;

    public UiTask(PhoneActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void run() {
        if (index == 0) {
            activity.swipeRefreshLayout.setRefreshing(true);
            return;
        }
        // Clears both dialling flags together, as the toolbar's stop does, and deselects the start
        // button tag1, but leaves the timers alone.
        PhoneActivity.isAutoCalling = false;
        CallFlags.active = false;
        ((ImageView) activity.findViewById(R.id.tag1)).setSelected(false);
        Toaster.show("自动拨打已结束");
    }
}
