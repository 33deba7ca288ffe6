package unnamed;

import android.view.View;

/** Marks the focused input as selected, so its underline shows it. */
public class InputFocusListener implements View.OnFocusChangeListener {

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        v.setSelected(hasFocus);
    }
}
