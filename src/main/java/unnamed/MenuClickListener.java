/*
 * The search button runs EditorActionHandler.search with the search screen and the EditText given
 * at construction; index is stored but not read.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.calbevo.khgg.activity.SearchGuestActivity;

/** 1: the search button searches the text typed. */
public class MenuClickListener implements View.OnClickListener {
    public final int index;
    public final EditText input;
    public final SearchGuestActivity activity;

    public MenuClickListener(int index, EditText input, SearchGuestActivity activity) {
        this.index = index;
        this.input = input;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Reads the stored input, not the clicked view v.
        EditorActionHandler.search(activity, input);
    }
}
