/*
 * Full-screen page that shows one URL in a WebView under a title bar with a white status strip.
 * start packs the url and title into Intent extras. initView, which the base class runs first,
 * binds the views and configures the WebView; initData then loads the url and sets the title. Back
 * presses walk the WebView's history before leaving, and onDestroy tears the WebView down.
 */
package net.youmi.overseas.android.base;

import web.progress.ProgressWebChromeClient;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.safedk.android.utils.Logger;

import core.WebViewClientImpl;

import net.youmi.overseas.android.R;

public class YoumiWebActivity extends YoumiBaseActivity {
    public ProgressBar progressBar;
    public WebView webView;
    public TextView titleView;
    /**
     * The extras are keyed "url" and "title", the same keys initData reads back.
     */
    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, YoumiWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        logAndStartActivity(context, intent);
    }

    /**
     * Logs a fixed message, then starts the activity; a null intent returns after the log without
     * starting anything.
     */
    public static void logAndStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_youmi_web;
    }

    @Override
    public void initData() {
        // A missing url extra leaves the WebView blank; the title is set even when it is null,
        // which shows empty text.
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            webView.loadUrl(url);
        }
        String title = getIntent().getStringExtra("title");
        titleView.setText(title);
    }

    @Override
    public void initView() {

        // This runs after the base class's initStatusBar(3), so the strip ends up white at system
        // bar height.
        initStatusBar(1);

        // webView must be assigned here because initData, onBackPressed, onResume and onDestroy
        // all dereference it.
        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progressBar);
        titleView = findViewById(R.id.tv_title);

        findViewById(R.id.fl_back).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                finish();

            }

        });

        WebSettings webSettings = webView.getSettings();

        webSettings.setJavaScriptEnabled(true);

        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        // 支持自适应屏幕
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        // 设置支持缩放
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        // 兼容模式：允许 https 页面加载部分 http 混合内容
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // Both clients receive this activity.
        webView.setWebChromeClient(new ProgressWebChromeClient(this));
        webView.setWebViewClient(new WebViewClientImpl(this));

    }

    @Override
    public void onBackPressed() {
        // If the WebView has history, back goes to the previous page and the activity stays open;
        // only with no history does the default back handling run.
        boolean isBack = true;
        if (webView.canGoBack()) {
            Log.d("youmiOffersWall", "WebView goBack()");
            webView.goBack(); //返回网页上一页
            isBack = false;
        }
        if (isBack) {
            super.onBackPressed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // resumeTimers acts on all WebViews in the process, not just this one.
        webView.onResume();
        webView.resumeTimers();
    }

    @Override
    public void onDestroy() {
        // Teardown order: load an empty page to stop the current one, clear history, detach from
        // the parent, then destroy. The field is nulled afterwards, so nothing may touch webView
        // once this has run.
        webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        //清空历史记录
        webView.clearHistory();
        ((ViewGroup) webView.getParent()).removeView(webView);
        webView.destroy();
        webView = null;
        super.onDestroy();
    }
}
