/*
 * Puts the download percentage it was built with into the settings screen's progress dialog.
 * Because progress is final, each update needs a new instance.
 */
package unnamed;

import com.calbevo.khgg.activity.SettingActivity;

/** Shows the download's progress in the setting screen's progress dialog. */
public class ProgressRunnable implements Runnable {
    public final int progress;
    public final int index;
    public final SettingActivity activity;

    public ProgressRunnable(int progress, int index, SettingActivity activity) {
        this.progress = progress;
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void run() {
        // The value is shown as given, so 42 gives "下载中 42%".
        activity.progressDialog.setMessage("下载中 " + progress + "%");
    }
}
