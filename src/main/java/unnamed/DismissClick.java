package unnamed;

import android.app.AlertDialog;

/** Closes the dialog as DialogClickListener does (16 delete template, 18 import result, 19 import). */
public class DismissClick extends DialogClickListener {
    public DismissClick(AlertDialog dialog, int index) {
        super(dialog, index);
    }
}
