/*
 * Hosts a fresh WebView that loads the URL from the "url" extra, with JavaScript and DOM storage
 * enabled, a JsBridge exposed to page scripts as GalveDexActivityInterface, navigation filtered by
 * UrlInterceptingWebViewClient, and downloads handed to an external viewer. It builds the same
 * rounded close bar as the preload activity and passes it to ActivityLayoutHelper.setupCloseView.
 */
package com.galvedex.sdk.activity;

import app.base.BaseAdActivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import c.ActivityLayoutHelper;

import com.galvedex.R;
import com.safedk.android.utils.Logger;

import f.JsBridge;

public class GalveDexWebViewActivity extends BaseAdActivity {
    public WebView webView;

    private void openUrlExternally(String url, String contentDisposition, String userAgent, String mimeType, long contentLength) {
        // Downloads are not fetched inside the WebView; the url argument becomes a VIEW intent so
        // another app handles it.
        Uri uri = Uri.parse(url);
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        safeStartActivity(this, intent);
    }

    /**
     * A null intent is ignored; exceptions from startActivity propagate.
     */
    public static void safeStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public final WebView getWebView() {
        return this.webView;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_luck_web_view);
        // These ids must exist in activity_app_luck_web_view, otherwise findViewById returns null
        // and the calls below throw.
        this.webView = (WebView) findViewById(R.id.webview);
        this.closeButton = (Button) findViewById(R.id.close_view_btn);
        this.bottomBar = (LinearLayout) findViewById(R.id.closeLayout);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(getResources().getDimension(R.dimen.close_view_corner_radius));
        drawable.setColor(-1728053248);
        this.bottomBar.setBackground(drawable);
        this.bottomBar.getX();
        this.titleView = (TextView) findViewById(R.id.close_view_text);
        this.iconView = (ImageView) findViewById(R.id.close_view_reward_img);
        ActivityLayoutHelper.setupCloseView(this);
        // The interface is registered before loadUrl so page scripts can reach it from the first
        // load; the bridge holds this activity.
        this.webView.addJavascriptInterface(new JsBridge(this), "GalveDexActivityInterface");
        this.webView.setWebViewClient(new UrlInterceptingWebViewClient());
        this.webView.setDownloadListener((url, contentDisposition, userAgent, mimeType, contentLength) ->
                openUrlExternally(url, contentDisposition, userAgent, mimeType, contentLength));
        WebSettings settings = this.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Set by GalveDexSDK.openUrl, usually the formatted placement URL.
        String url = getIntent().getStringExtra("url");
        this.webView.loadUrl(url);
    }
}
