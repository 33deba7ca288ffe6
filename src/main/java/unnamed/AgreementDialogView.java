/*
 * Supplies the dialog_agreement layout to a DialogX MessageDialog. onBind wires the layout's four
 * buttons once the dialog's view exists, and the handlers reach into LoginActivity to tick
 * agreeBox or to finish it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.calbevo.khgg.R;
import com.calbevo.khgg.activity.LoginActivity;
import com.calbevo.khgg.activity.MyWebViewActivity;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

/**
 * The consent shown until the user agrees: agreeing stores agree_authorize and ticks the box,
 * refusing closes the app; the two links open the agreement and the privacy policy.
 */
public class AgreementDialogView extends OnBindView<MessageDialog> {
    public final LoginActivity activity;
    public final int index;

    public AgreementDialogView(LoginActivity activity, int index) {
        // The layout id goes to the OnBindView constructor, which inflates it before onBind is
        // called with the resulting view.
        super(R.layout.dialog_agreement);
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onBind(MessageDialog dialog, View v) {
        v.findViewById(R.id.agree).setOnClickListener(view -> {
            // The consent flag is stored before the box is ticked and the dialog closed, so the
            // choice is kept in preferences, not only on screen.
            PrefsUtil.putBoolean(true, "agree_authorize");
            activity.agreeBox.setChecked(true);
            dialog.dismiss();
        });
        v.findViewById(R.id.disagree).setOnClickListener(view -> {
            // The dialog is dismissed before the activity finishes, so it is not left attached to
            // a closing activity.
            dialog.dismiss();
            activity.finish();
        });
        v.findViewById(R.id.protocol).setOnClickListener(view -> open(LoginClickListener.AGREEMENT_URL));
        v.findViewById(R.id.privacy).setOnClickListener(view -> open(LoginClickListener.PRIVACY_URL));
    }

    private void open(String url) {
        // Both links use this helper, which starts MyWebViewActivity with the address in the "url"
        // extra.
        Intent intent = new Intent(activity, MyWebViewActivity.class);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }
}
