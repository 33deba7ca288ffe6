/*
 * Applies the select-all box to the invitations by overwriting each entry of the screen's flag
 * list, then redraws the list and refreshes the selection state.
 */
package unnamed;

import android.widget.CompoundButton;

import com.calbevo.khgg.activity.InviteInfoActivity;

/** 1: select all selects or clears every invitation. */
public class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final InviteInfoActivity activity;
    public final int index;

    public CheckedChangeListener(InviteInfoActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Entries are set in place, so the list keeps its size; with an empty list nothing
        // changes.
        for (int i = 0; i < activity.selectedFlags.size(); i++) {
            activity.selectedFlags.set(i, isChecked);
        }
        activity.inviteAdapter.notifyDataSetChanged();
        activity.updateSelectionState();
    }
}
