/*
 * The invitation menu's delete entry turns on the adapter's delete mode, redraws the rows, shows
 * the selection toolbar and updates it, then closes the popup; index is stored but not read.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import com.calbevo.khgg.activity.InviteInfoActivity;

/** 12: the menu's delete entry starts select mode on the invitation list. */
public class PopupClickListener implements View.OnClickListener {
    public final InviteInfoActivity activity;
    public final int index;
    public final PopupWindow popup;

    public PopupClickListener(InviteInfoActivity activity, int index, PopupWindow popup) {
        this.activity = activity;
        this.index = index;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        // The mode must be set before the redraw so rows show their selection state.
        activity.inviteAdapter.setDeleteMode(true);
        activity.inviteAdapter.notifyDataSetChanged();
        activity.toolbar.setVisibility(View.VISIBLE);
        activity.updateSelectionState();
        popup.dismiss();
    }
}
