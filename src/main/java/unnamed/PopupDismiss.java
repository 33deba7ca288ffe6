package unnamed;

import android.view.WindowManager;
import android.widget.PopupWindow;

import com.calbevo.khgg.activity.PhoneActivity;

/** 6: the library menu closed, the screen is lit again. */
public class PopupDismiss implements PopupWindow.OnDismissListener {
    public final int index;
    public final PhoneActivity activity;

    public PopupDismiss(int index, PhoneActivity activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 1f;
        activity.getWindow().setAttributes(lp);
    }
}
