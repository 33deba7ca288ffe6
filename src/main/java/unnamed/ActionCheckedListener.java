/*
 * Writes the select-all box's new state into every entry of UserMsgActivity's selectedStates, then
 * redraws the list and updates the selection display.
 */
package unnamed;

import android.widget.CompoundButton;

import com.calbevo.khgg.activity.UserMsgActivity;

/** 2: select all selects or clears every message. */
public class ActionCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final UserMsgActivity activity;
    public final int index;

    public ActionCheckedListener(UserMsgActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        for (int i = 0; i < activity.selectedStates.size(); i++) {
            activity.selectedStates.set(i, isChecked);
        }
        // The adapter is refreshed once, after the loop, so every row redraws with its final
        // state. updateSelectionUi runs last so it reads those final states.
        activity.messageAdapter.notifyDataSetChanged();
        activity.updateSelectionUi();
    }
}
