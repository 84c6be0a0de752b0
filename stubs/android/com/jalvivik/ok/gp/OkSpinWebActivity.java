/*
 * Stand-in for the OkSpin SDK's page screen (com.jalvivik.ok.gp), which no registry here serves:
 * a WebView on the placement's page with the SDK's bridge, JsMediationInterface, attached as
 * window.JsMediation.
 */
package com.jalvivik.ok.gp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalvivik.ok.gp.web.JsMediationInterface;

public class OkSpinWebActivity extends Activity {
    public static final String EXTRA_URL = "url";
    public static final String BRIDGE_NAME = "JsMediation";

    public WebView webView;

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.addJavascriptInterface(new JsMediationInterface(webView), BRIDGE_NAME);
        setContentView(webView);
        String url = getIntent().getStringExtra(EXTRA_URL);
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
