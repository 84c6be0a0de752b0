package app.base;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * An ad page activity: a WebView under a bar with a reward icon, a title and a close button.
 * Back goes back in the page first.
 */
public abstract class BaseAdActivity extends Activity {
    public Button closeButton;
    public TextView titleView;
    public LinearLayout bottomBar;
    public ImageView iconView;

    public abstract WebView getWebView();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        WebView webView = getWebView();
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void finish() {
        super.finish();
    }
}
