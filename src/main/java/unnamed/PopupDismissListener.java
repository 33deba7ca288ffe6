package unnamed;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.PopupWindow;

/** The popup closed: the screen it dimmed (0 member, 1 team, 4 invitation menus) is lit again. */
public class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final int index;
    public final Activity activity;

    public PopupDismissListener(int index, Object activity) {
        this.index = index;
        this.activity = (Activity) activity;
    }

    @Override
    public void onDismiss() {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 1f;
        activity.getWindow().setAttributes(lp);
    }
}
