/*
 * Trims the typed text and rejects blank input with a toast. Otherwise it passes the text and a
 * new, empty MsExample.DataBean to PhoneActivity.saveMsExample.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.calbevo.khgg.activity.PhoneActivity;
import com.calbevo.khgg.model.MsExample;
import com.hjq.toast.Toaster;

/** Adds the SMS template typed. */
public class AddMsClick implements View.OnClickListener {
    public final PhoneActivity activity;
    public final EditText input;

    public AddMsClick(PhoneActivity activity, EditText input) {
        this.activity = activity;
        this.input = input;
    }

    @Override
    public void onClick(View v) {
        String text = input.getText().toString().trim();
        // TextUtils.isEmpty covers both null and an empty string. Trimming first means input of
        // only spaces is rejected too.
        if (TextUtils.isEmpty(text)) {
            Toaster.show("请输入短信内容");
            return;
        }
        PhoneActivity.saveMsExample(activity, text, new MsExample.DataBean());
    }
}
