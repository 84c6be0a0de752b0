package web.progress;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import net.youmi.overseas.android.base.YoumiWebActivity;

/**
 * Shows a page's loading progress in the web screen's progress bar, hidden once the page is in.
 */
public class ProgressWebChromeClient extends WebChromeClient {
    public final YoumiWebActivity activity;

    public ProgressWebChromeClient(YoumiWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (activity.progressBar == null) return;
        activity.progressBar.setProgress(newProgress);
        activity.progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
    }
}
