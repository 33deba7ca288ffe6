/*
 * Closes the search screen when the attached view is tapped.
 */
package unnamed;

import android.view.View;

import com.calbevo.khgg.activity.SearchGuestActivity;

/** 8: back from the search screen. */
public class SearchClickListener implements View.OnClickListener {
    public final int index;
    public final SearchGuestActivity activity;

    public SearchClickListener(int index, SearchGuestActivity activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Finishing the activity returns to the screen below it in the back stack.
        activity.finish();
    }
}
