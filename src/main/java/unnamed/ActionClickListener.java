/*
 * Routes a tap by index. Only index 8 acts: it logs the target out through
 * ViewClickListener.logout.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

/** 8: logs out of the profile screen. */
public class ActionClickListener implements View.OnClickListener {
    public final int index;
    public final Object target;

    public ActionClickListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        if (index == 8) {
            // For index 8, target must be an Activity, or this cast throws ClassCastException.
            ViewClickListener.logout((Activity) target);
        }
    }
}
