/*
 * Closes the given activity on any tap, whatever the index.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

/** Back (1: the call data screen, 4: the share-out list). */
public class ActivityClickListener implements View.OnClickListener {
    public final int index;
    public final Activity activity;

    public ActivityClickListener(int index, Activity activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
