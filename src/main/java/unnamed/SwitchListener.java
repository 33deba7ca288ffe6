package unnamed;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.calbevo.khgg.activity.PhoneActivity;
import com.hjq.toast.Toaster;

/**
 * The import dialog's number checks (empty, silent, risky): none may be turned on without numbers;
 * with one on, the tip shows the estimated cost, lines times the price of a check.
 */
public class SwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final PhoneActivity activity;
    public final Switch empty, silent, risk;
    public final TextView tip;

    public SwitchListener(PhoneActivity activity, Switch empty, Switch silent, Switch risk, TextView tip) {
        this.activity = activity;
        this.empty = empty;
        this.silent = silent;
        this.risk = risk;
        this.tip = tip;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (activity.numberEdit.length() == 0) {
            if (isChecked) {
                Toaster.show("当前没有号码无法开启");
                buttonView.setChecked(false);
            }
            return;
        }
        showPrice(activity, empty, silent, risk, tip);
    }

    static void showPrice(PhoneActivity activity, Switch empty, Switch silent, Switch risk, TextView tip) {
        if (!empty.isChecked() && !silent.isChecked() && !risk.isChecked()) {
            tip.setVisibility(View.GONE);
            tip.setText("");
        } else {
            tip.setVisibility(View.VISIBLE);
            tip.setText("预计消耗" + activity.numberEdit.getLineCount() * activity.checkPriceData.getComplex() + "果豆");
        }
    }
}
