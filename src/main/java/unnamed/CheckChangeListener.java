/*
 * Applies the select-all box to the library list: every record takes the box's state, then the
 * pager redraws and the screen recomputes its selection state.
 */
package unnamed;

import android.widget.CompoundButton;

import com.calbevo.khgg.activity.PhoneActivity;
import com.calbevo.khgg.model.RecBean;

/** 0 and 1: select all selects or clears every number of the library. */
public class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final PhoneActivity activity;
    public final int index;

    public CheckChangeListener(PhoneActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        for (RecBean record : activity.recList) {
            record.setChecked(isChecked);
        }
        activity.pagerAdapter.notifyDataSetChanged();
        // Runs after the loop, so it sees every record already updated.
        activity.updateSelectionState();
    }
}
