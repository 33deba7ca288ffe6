/*
 * Loads the page given by the "url" intent extra in a WebView with JavaScript on, and page scripts
 * can call WebJsInterface under the name JSBridge.
 */
package com.calbevo.khgg.activity;

import android.os.Bundle;
import android.webkit.WebView;

import com.calbevo.khgg.R;

import unnamed.BaseActivity;
import unnamed.WebJsInterface;

public class MyWebViewActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_web_view);
        WebView webView = findViewById(R.id.mWebView);
        webView.getSettings().setJavaScriptEnabled(true);         //支持js

        //关键代码：给定JS接口
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.addJavascriptInterface(new WebJsInterface(this), "JSBridge");

        // getStringExtra returns null when the extra is missing.
        String stringExtra = getIntent().getStringExtra("url");
        webView.loadUrl(stringExtra);
    }

}
