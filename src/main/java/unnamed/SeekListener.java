/*
 * Keeps the shared automatic-call interval in step with a seek bar. Every progress change, whether
 * from the user or from code, writes PhoneActivity.callInterval and rewrites the label.
 */
package unnamed;

import android.widget.SeekBar;
import android.widget.TextView;

import com.calbevo.khgg.activity.PhoneActivity;

/** The interval between automatic calls, in seconds (at least 1), shown as it is chosen. */
public class SeekListener implements SeekBar.OnSeekBarChangeListener {
    public final TextView label;

    public SeekListener(TextView label) {
        this.label = label;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress 0 is raised to 1, so a bar at its left end still gives a one-second interval;
        // progress 5 stays 5.
        PhoneActivity.callInterval = Math.max(progress, 1);
        label.setText("拨打间隔时间（" + PhoneActivity.callInterval + "秒）");
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
