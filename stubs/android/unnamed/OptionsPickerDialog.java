package unnamed;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calbevo.khgg.R;
import com.contrarywind.view.WheelView;

/**
 * Stand-in for the wheel picker library's options picker: a dialog at the bottom with a title,
 * the wheels of the config's layout (R.id.options1..3), and confirm and cancel; confirm reports
 * the wheels' items to the select listener.
 */
public class OptionsPickerDialog {
    public final WheelOptionsHolder wheelOptions = new WheelOptionsHolder();
    private final Dialog dialog;

    /**
     * Only the layout, texts and select listener are taken from the config; its typeface, divider
     * type and visible count never reach the wheels, which the library applies.
     */
    public OptionsPickerDialog(PickerOptionsConfig config) {
        View view = LayoutInflater.from(config.context).inflate(config.layoutRes, null, false);
        wheelOptions.firstWheel = view.findViewById(R.id.options1);
        wheelOptions.secondWheel = view.findViewById(R.id.options2);
        wheelOptions.thirdWheel = view.findViewById(R.id.options3);
        ((TextView) view.findViewById(R.id.tvTitle)).setText(config.titleText);
        TextView submit = view.findViewById(R.id.btnSubmit);
        TextView cancel = view.findViewById(R.id.btnCancel);
        submit.setText(config.confirmText);
        cancel.setText(config.cancelText);
        dialog = new Dialog(config.context);
        dialog.setContentView(view);
        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            dialog.dismiss();
            if (config.selectListener != null) {
                config.selectListener.onOptionsSelect(((WheelView) wheelOptions.firstWheel).getCurrentItem(),
                        ((WheelView) wheelOptions.secondWheel).getCurrentItem(), ((WheelView) wheelOptions.thirdWheel).getCurrentItem(), v);
            }
        });
    }

    public void show() {
        dialog.show();
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
