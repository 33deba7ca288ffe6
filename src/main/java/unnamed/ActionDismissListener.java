package unnamed;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.PopupWindow;

/** 8: the popup closed, the screen is no longer dimmed. */
public class ActionDismissListener implements PopupWindow.OnDismissListener {
    public final int index;
    public final Activity activity;

    public ActionDismissListener(int index, Activity activity) {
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
