/*
 * Same flow as AddMsClick, but for SearchGuestActivity: trims the text, rejects blank input, and
 * passes the text with a new, empty MsExample.DataBean to SearchGuestActivity.updateMs.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.calbevo.khgg.activity.SearchGuestActivity;
import com.calbevo.khgg.model.MsExample;
import com.hjq.toast.Toaster;

/** Adds the SMS template typed on the search screen. */
public class AddMsClickListener implements View.OnClickListener {
    public final SearchGuestActivity activity;
    public final EditText input;

    public AddMsClickListener(SearchGuestActivity activity, EditText input) {
        this.activity = activity;
        this.input = input;
    }

    @Override
    public void onClick(View v) {
        String text = input.getText().toString().trim();
        // Because the text is trimmed first, input of only spaces counts as empty and gets the
        // same toast.
        if (text.isEmpty()) {
            Toaster.show("请输入短信内容");
            return;
        }
        SearchGuestActivity.updateMs(activity, text, new MsExample.DataBean());
    }
}
