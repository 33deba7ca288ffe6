package unnamed;

import android.app.AlertDialog;
import android.view.View;

/** Closes the dialog (20: the reward rules, 24: the update offer). */
public class DialogClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final int index;

    public DialogClickListener(AlertDialog dialog, int index) {
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
