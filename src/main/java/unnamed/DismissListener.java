package unnamed;

import android.content.DialogInterface;

import com.calbevo.khgg.activity.PhoneActivity;

/** 1: the library screen's progress dialog closed: the refresh spinner stops too. */
public class DismissListener implements DialogInterface.OnDismissListener {
    public final int index;
    public final PhoneActivity activity;

    public DismissListener(int index, PhoneActivity activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.swipeRefreshLayout.setRefreshing(false);
    }
}
