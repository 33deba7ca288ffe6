/*
 * Returns the dialog the fragment shows: a preset dialog if one is assigned, otherwise a cached or
 * newly built empty AlertDialog, and it passes cancel events to an optional listener.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

public class CancelableDialogFragment extends DialogFragment {
    public AlertDialog alertDialog;
    public DialogInterface.OnCancelListener cancelListener;
    public Dialog dialog;

    public CancelableDialogFragment() {}

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // With no listener set, a cancel does nothing.
        DialogInterface.OnCancelListener callback = this.cancelListener;
        if (callback != null) {
            callback.onCancel(dialogInterface);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = this.dialog;
        // Only the fallback path turns off showsDialog; a preset dialog keeps the fragment's
        // current setting.
        if (dialog == null) {
            this.setShowsDialog(false);
            dialog = alertDialog;
            if (dialog == null) {
                Activity activity = this.getActivity();
                // Throws NullPointerException when the fragment is not attached to an activity.
                java.util.Objects.requireNonNull(activity);
                AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
                dialog = alertDialog;
                // The new dialog is cached, so later calls return it instead of building another.
                this.alertDialog = alertDialog;
            }
        }
        return dialog;
    }

    public CancelableDialogFragment(int i) {}
}
