package unnamed;

import android.app.AlertDialog;
import android.view.View;

/** Closes the dialog (16 delete template, 18 import result, 19 import). */
public class DismissClick implements View.OnClickListener {
    public final AlertDialog dialog;
    public final int index;

    public DismissClick(AlertDialog dialog, int index) {
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
