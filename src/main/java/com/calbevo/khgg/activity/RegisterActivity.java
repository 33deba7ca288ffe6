/*
 * Registration form with name, password and code inputs and an agreement box; each button gets a
 * RegisterClickListener with codes 0 to 4. Back always opens the login screen and closes this one.
 */
package com.calbevo.khgg.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calbevo.khgg.R;

import unnamed.BaseActivity;
import unnamed.RegisterClickListener;
import unnamed.UiHelper;

public class RegisterActivity extends BaseActivity {
    public EditText nameInput, passwordInput, codeInput;
    public TextView realCodeView;
    public ProgressDialog progressDialog;
    public CheckBox agreeBox;
    public boolean agreed = true;
    public int retryCount = 0;

    public static final int NONE = 0;
    @Override
    public final void onBackPressed() {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regist);
        ((LinearLayout) findViewById(R.id.otherLin)).setVisibility(View.GONE);
        // Created once with the label "请求中" ("requesting") but not shown here.
        progressDialog = UiHelper.createProgressDialog(this, "请求中");
        nameInput = findViewById(R.id.name);
        passwordInput = findViewById(R.id.pass);
        codeInput = findViewById(R.id.code);
        realCodeView = findViewById(R.id.realCode);
        agreeBox = findViewById(R.id.cb_agree);

        findViewById(R.id.login).setOnClickListener(new RegisterClickListener(this, 0));
        realCodeView.setOnClickListener(new RegisterClickListener(this, 1));
        findViewById(R.id.reg).setOnClickListener(new RegisterClickListener(this, 2));
        findViewById(R.id.protocol).setOnClickListener(new RegisterClickListener(this, 3));
        findViewById(R.id.privacy).setOnClickListener(new RegisterClickListener(this, 4));
    }

}
