/*
 * Shows the shared, already-loaded preload WebView full screen under a close bar, and reloads the
 * preload placement URL into it on finish so the next open finds a fresh page. The static
 * preloadWebView and bridge are assigned outside this class and read by GalveDexSDK to decide
 * whether this activity can be used. onCreate detaches the WebView from any earlier parent, points
 * the bridge at this activity and adds the WebView beneath the close bar views before passing them
 * to ActivityLayoutHelper.
 */
package com.galvedex.sdk.activity;

import app.base.BaseAdActivity;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import c.ActivityLayoutHelper;

import com.galvedex.R;
import com.galvedex.sdk.GalveDexSDK;

import d.EventReporter;

import f.JsBridge;

public class GalveDexPreLoadWebViewActivity extends BaseAdActivity {
    /**
     * Must be non-null whenever preloadWebView is, because onCreate writes its activity field.
     */
    public static JsBridge bridge = null;
    public static WebView preloadWebView = null;

    @Override
    public final void finish() {
        WebView webView = preloadWebView;
        if (webView != null) {
            // The placement page lives on the GalveDex server, EventReporter.baseUrl.
            String baseUrl = EventReporter.baseUrl;
            // Same template as GalveDexSDK.getPreloadPlacementUrl, filled with the preload key
            // then the device ID, and issued before super.finish.
            webView.loadUrl(String.format(baseUrl + "/scene?sk=%s&lzdid=%s&preload=1", GalveDexSDK.getPreloadSk(), GalveDexSDK.getGAID()));
        }
        super.finish();
    }

    @Override
    public final WebView getWebView() {
        return preloadWebView;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_luck_pre_load_web_view);
        try {
            // When null, only the layout is set and the close bar is not wired.
            if (preloadWebView != null) {
                ViewParent parent = preloadWebView.getParent();
                if (parent != null && (parent instanceof ViewGroup)) {
                    ViewGroup viewGroup = (ViewGroup) parent;
                    // A View can have only one parent; without this, addView below throws
                    // IllegalStateException if the WebView is still attached to an earlier
                    // activity's layout.
                    viewGroup.removeView(preloadWebView);
                }
                bridge.activity = this;
                ConstraintLayout webviewActivity = (ConstraintLayout) findViewById(R.id.preloadWebviewActivity);
                // -1 is MATCH_PARENT for both sizes, and the 0 constraints are ConstraintLayout's
                // PARENT_ID, pinning the WebView to the parent's start and top.
                ConstraintLayout.LayoutParams preLoadLayoutParams = new ConstraintLayout.LayoutParams(-1, -1);
                preLoadLayoutParams.startToStart = 0;
                preLoadLayoutParams.topToTop = 0;
                preloadWebView.setLayoutParams(preLoadLayoutParams);
                // Index 0 puts the WebView first in child order, so the close bar views from the
                // layout draw over it.
                webviewActivity.addView(preloadWebView, 0);
                this.closeButton = (Button) findViewById(R.id.close_view_btn);
                this.titleView = (TextView) findViewById(R.id.close_view_text);
                this.bottomBar = (LinearLayout) findViewById(R.id.closeLayout);
                GradientDrawable drawable = new GradientDrawable();
                drawable.setCornerRadius(getResources().getDimension(R.dimen.close_view_corner_radius));
                drawable.setColor(-1728053248);
                this.bottomBar.setBackground(drawable);
                this.bottomBar.getX();
                this.iconView = (ImageView) findViewById(R.id.close_view_reward_img);
                ActivityLayoutHelper.setupCloseView(this);
            }
        } catch (Throwable th) {
            // Any setup failure is logged and the activity finishes, which also triggers the
            // reload in finish.
            Log.e("GalveDexPreLoad", "Failed to set up preload web view", th);
            finish();
        }
    }
}
