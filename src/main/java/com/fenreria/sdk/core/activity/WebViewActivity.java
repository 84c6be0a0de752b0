/*
 * Opens a URL in a full-screen WebView. The static factories put the URL, the landscape flag and
 * the JavaScript flag into an intent, and onCreate reads them back. Back steps through the page
 * history before leaving, and onDestroy destroys the WebView.
 */
package com.fenreria.sdk.core.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows an ad's page in the app. Without "landscape" the page is held in portrait; JavaScript is on
 * only when asked.
 */
public class WebViewActivity extends Activity {
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_LANDSCAPE = "landscape";
    public static final String EXTRA_JS = "enable_js";

    public WebView webView;

    /**
     * This form always turns JavaScript on; only createIntentWithJs can turn it off.
     */
    public static Intent createIntent(Context context, String url, boolean landscape) {
        return createIntentWithJs(context, url, landscape, true);
    }

    public static Intent createIntentWithJs(Context context, String url, boolean landscape, boolean enableJs) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_LANDSCAPE, landscape);
        intent.putExtra(EXTRA_JS, enableJs);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing landscape extra counts as false and locks portrait. True leaves the
        // orientation free rather than forcing landscape.
        if (!getIntent().getBooleanExtra(EXTRA_LANDSCAPE, false)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        webView = new WebView(this);
        setContentView(webView);
        // A missing extra defaults to true, so intents not built by the factories get JavaScript
        // on.
        webView.getSettings().setJavaScriptEnabled(getIntent().getBooleanExtra(EXTRA_JS, true));
        webView.getSettings().setDomStorageEnabled(true);
        // Setting a WebViewClient keeps followed links inside this WebView instead of handing them
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }

    @Override
    public void onBackPressed() {
        // Back goes to the previous page first. Only with no history left does the activity close.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the activity's own teardown runs.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
