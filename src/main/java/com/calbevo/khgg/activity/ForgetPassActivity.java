/*
 * Sets up a form with name, pass and code inputs, a realCode text and a progress dialog labelled
 * 请求中. ForgetPassClickListener instances with codes 0 to 2 handle the login view, the realCode
 * text and the reg view, each given this activity. canSubmit starts true and retryCount starts at
 * 0.
 */
package com.calbevo.khgg.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.calbevo.khgg.R;

import unnamed.BaseActivity;
import unnamed.CommonUtils;
import unnamed.ForgetPassClickListener;

public class ForgetPassActivity extends BaseActivity {

    public TextView realCodeText;
    public EditText nameInput;
    public EditText passInput;
    public EditText codeInput;
    public ProgressDialog progressDialog;
    public boolean canSubmit = true;
    public int retryCount = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forger_pass);
        // Built once here and kept in a field for the listeners to show and hide.
        progressDialog = CommonUtils.createProgressDialog(this, "请求中");

        nameInput = findViewById(R.id.name);
        passInput = findViewById(R.id.pass);
        codeInput = findViewById(R.id.code);
        realCodeText = findViewById(R.id.realCode);

        findViewById(R.id.login).setOnClickListener(new ForgetPassClickListener(this, 0));
        realCodeText.setOnClickListener(new ForgetPassClickListener(this, 1));
        findViewById(R.id.reg).setOnClickListener(new ForgetPassClickListener(this, 2));
    }
}
