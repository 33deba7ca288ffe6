package unnamed;

import android.app.AlertDialog;

/** Closes the team screen's dialog as DialogClickListener does (4: the name input, 11: the result). */
public class DialogButtonListener extends DialogClickListener {
    public DialogButtonListener(AlertDialog dialog, int index) {
        super(dialog, index);
    }
}
