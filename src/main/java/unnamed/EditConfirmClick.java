/*
 * Checks the edited SMS template text and saves it. The input is trimmed, so blank or
 * whitespace-only text only shows a toast. Otherwise PhoneActivity.saveMsExample gets the text and
 * the template at the position in msExampleList, so that position must still match the list.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.calbevo.khgg.activity.PhoneActivity;
import com.hjq.toast.Toaster;

/** Saves the SMS template at the position with the text typed. */
public class EditConfirmClick implements View.OnClickListener {
    public final int position;
    public final EditText input;
    public final PhoneActivity activity;

    public EditConfirmClick(int position, EditText input, PhoneActivity activity) {
        this.position = position;
        this.input = input;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String text = input.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            Toaster.show("请输入短信内容");
            return;
        }
        PhoneActivity.saveMsExample(activity, text, activity.msExampleList.get(position));
    }
}
