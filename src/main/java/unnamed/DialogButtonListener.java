package unnamed;

import android.app.AlertDialog;
import android.view.View;

/** Closes the team screen's dialog (4: the name input, 11: the result). */
public class DialogButtonListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final int index;

    public DialogButtonListener(AlertDialog dialog, int index) {
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
