package unnamed;

import android.app.Activity;

/** 8: the popup closed, the screen is no longer dimmed, as PopupDismissListener does. */
public class ActionDismissListener extends PopupDismissListener {
    public ActionDismissListener(int index, Activity activity) {
        super(index, activity);
    }
}
