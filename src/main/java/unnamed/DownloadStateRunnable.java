/*
 * Drives the settings screen's progress dialog by index: 0 resets its message to 0% and shows it,
 * and any other index dismisses it. The activity's progressDialog must exist before run is called.
 */
package unnamed;

import com.calbevo.khgg.activity.SettingActivity;

/** 0: the download started, the progress dialog shows; 1: it ended, the dialog closes. */
public class DownloadStateRunnable implements Runnable {
    public final SettingActivity activity;
    public final int index;

    public DownloadStateRunnable(SettingActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void run() {
        if (index == 0) {
            activity.progressDialog.setMessage("下载中 0%");
            activity.progressDialog.show();
        } else {
            activity.progressDialog.dismiss();
        }
    }
}
