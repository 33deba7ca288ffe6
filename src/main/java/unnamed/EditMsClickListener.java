/*
 * Uses the same check-then-save flow for the search screen. The trimmed input must not be empty;
 * then SearchGuestActivity.updateMs gets the text and the template at the position in msList.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.calbevo.khgg.activity.SearchGuestActivity;
import com.calbevo.khgg.model.MsExample;
import com.hjq.toast.Toaster;

/** Saves the search screen's SMS template at the position with the text typed. */
public class EditMsClickListener implements View.OnClickListener {
    public final int position;
    public final EditText input;
    public final SearchGuestActivity activity;

    public EditMsClickListener(int position, EditText input, SearchGuestActivity activity) {
        this.position = position;
        this.input = input;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String text = input.getText().toString().trim();
        if (text.isEmpty()) {
            Toaster.show("请输入短信内容");
            return;
        }
        // msList holds plain objects, so the entry is cast to MsExample.DataBean; an entry of
        // another type would throw ClassCastException here.
        SearchGuestActivity.updateMs(activity, text, (MsExample.DataBean) activity.msList.get(position));
    }
}
