/*
 * Closes whatever dialog the search activity holds in its dialog field at tap time; the stored
 * index does not change what the tap does.
 */
package unnamed;

import android.view.View;

import com.calbevo.khgg.activity.SearchGuestActivity;

/** 0 and 2: closes the search screen's template dialog. */
public class DialogCancelListener implements View.OnClickListener {
    public final SearchGuestActivity activity;
    public final int index;

    public DialogCancelListener(SearchGuestActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
    }
}
