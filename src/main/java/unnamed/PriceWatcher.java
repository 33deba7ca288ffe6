/*
 * Recomputes the cost estimate in tip after each change to the numbers box, passing the three
 * switches on to SwitchListener.showPrice. Only afterTextChanged does anything.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Switch;
import android.widget.TextView;

import com.calbevo.khgg.activity.PhoneActivity;

/** The numbers typed changed: the cost estimate follows (an empty box keeps the last one). */
public class PriceWatcher implements TextWatcher {
    public final PhoneActivity activity;
    public final Switch empty, silent, risk;
    public final TextView tip;

    public PriceWatcher(PhoneActivity activity, Switch empty, Switch silent, Switch risk, TextView tip) {
        this.activity = activity;
        this.empty = empty;
        this.silent = silent;
        this.risk = risk;
        this.tip = tip;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Tests the activity's numberEdit, not the edited text s. When the box is cleared,
        // showPrice is skipped and tip keeps the estimate of the last non-empty text.
        if (activity.numberEdit.length() != 0) {
            SwitchListener.showPrice(activity, empty, silent, risk, tip);
        }
    }
}
