/*
 * Login screen: when a saved token exists it opens MainActivity and finishes without showing a
 * layout. Otherwise it sets the title and the last account and, while "agree_authorize" is false,
 * shows an agreement dialog that cannot be cancelled. Each button gets a LoginClickListener with
 * its own code.
 */
package com.calbevo.khgg.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.calbevo.khgg.MainActivity;
import com.calbevo.khgg.R;
import com.kongzue.dialogx.dialogs.MessageDialog;

import unnamed.AgreementDialogView;
import unnamed.BaseActivity;
import unnamed.InputFocusListener;
import unnamed.LoginClickListener;
import unnamed.LoginStore;
import unnamed.PasswordFocusListener;
import unnamed.PrefsUtil;

public class LoginActivity extends BaseActivity {
    public TextView titleView, realCodeView;
    public EditText accountInput, passwordInput;
    public ProgressDialog progressDialog;
    public CheckBox agreeBox;
    public boolean rememberAccount = true;
    public static final int NONE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any token other than the empty string counts as logged in; return skips setContentView,
        // so none of the view lookups below run.
        if (!"".equals(LoginStore.getToken(this))) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_login);
        TextView codeView = findViewById(R.id.code);
        titleView = findViewById(R.id.tag);
        accountInput = findViewById(R.id.account);
        passwordInput = findViewById(R.id.pass);
        realCodeView = findViewById(R.id.realCode);
        ImageView logoView = findViewById(R.id.logo);
        agreeBox = findViewById(R.id.cb_agree);
        accountInput.setOnFocusChangeListener(new InputFocusListener());
        passwordInput.setOnFocusChangeListener(new PasswordFocusListener(this));
        titleView.setText("欢迎登录" + getResources().getString(R.string.app_name));

        // setCancelable(false) stops back and outside taps from closing the dialog, so closing it
        // is left to AgreementDialogView.
        if (!PrefsUtil.getBoolean("agree_authorize")) {
            MessageDialog.show((CharSequence) null, (CharSequence) null)
                    .setCancelable(false)
                    .setCustomView(new AgreementDialogView(this, 0));
        }

        // Prefills the account field only when a non-empty account was saved.
        if (!TextUtils.isEmpty(PrefsUtil.getString("login_account"))) {
            accountInput.setText(PrefsUtil.getString("login_account"));
        }
        if (PrefsUtil.getBoolean("agree_authorize")) {
            agreeBox.setChecked(true);
        }

        // Codes 0 to 5 tell the login, code, real-code, register, protocol and privacy controls
        // apart.
        findViewById(R.id.login).setOnClickListener(new LoginClickListener(this, 0));
        codeView.setOnClickListener(new LoginClickListener(this, 1));
        realCodeView.setOnClickListener(new LoginClickListener(this, 2));
        findViewById(R.id.reg).setOnClickListener(new LoginClickListener(this, 3));
        findViewById(R.id.protocol).setOnClickListener(new LoginClickListener(this, 4));
        findViewById(R.id.privacy).setOnClickListener(new LoginClickListener(this, 5));
    }
}
