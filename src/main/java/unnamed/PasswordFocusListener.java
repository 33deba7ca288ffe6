package unnamed;

import android.view.View;

import com.calbevo.khgg.activity.LoginActivity;

/** Marks the password field while it has focus and trims the account typed before it. */
public class PasswordFocusListener implements View.OnFocusChangeListener {
    public final LoginActivity activity;

    public PasswordFocusListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        v.setSelected(hasFocus);
        if (hasFocus) {
            String account = activity.accountInput.getText().toString();
            if (!account.equals(account.trim())) {
                activity.accountInput.setText(account.trim());
            }
        }
    }
}
