/*
 * Preloads a placement's page once per sk into a WebView that GalveDexPreLoadWebViewActivity picks
 * up, then marks the SDK ready and notifies the listener. shouldIntercept keeps web pages in the
 * WebView and sends other schemes to outside apps.
 */
package e;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import com.galvedex.sdk.GalveDexSDK;
import com.galvedex.sdk.activity.GalveDexPreLoadWebViewActivity;
import com.galvedex.sdk.activity.UrlInterceptingWebViewClient;

import java.util.Set;

import f.JsBridge;

/**
 * Starts GalveDex: loads the placement's page in a WebView kept for GalveDexPreLoadWebViewActivity,
 * marks the SDK ready and tells the listener.
 */
public class PlacementPreloader {
    public static void preload(final Set<String> loaded, final String sk, final String gaid) {
        // A WebView must be built on the main thread, so all the work is posted there.
        new Handler(Looper.getMainLooper()).post(() -> {
            Context context = AppContextHolder.getAppContext();
            // Without an application, the listener gets onInitFailed and the SDK is not marked
            // ready.
            if (context == null) {
                if (GalveDexSDK.getListener() != null) {
                    GalveDexSDK.getListener().onInitFailed(new Error("GalveDexSDK init error, no application."));
                }
                return;
            }
            // A second preload for the same sk keeps the existing WebView and only repeats the
            // ready callback.
            if (!loaded.contains(sk)) {
                WebView webView = new WebView(context);
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setDomStorageEnabled(true);
                webView.setWebViewClient(new UrlInterceptingWebViewClient());
                // The bridge starts with no activity, so its close does nothing until one is set.
                JsBridge bridge = new JsBridge(null);
                webView.addJavascriptInterface(bridge, "GalveDexActivityInterface");
                webView.loadUrl(String.format(GalveDexSDK.getPreloadPlacementUrl(), sk, gaid));
                GalveDexPreLoadWebViewActivity.preloadWebView = webView;
                GalveDexPreLoadWebViewActivity.bridge = bridge;
                loaded.add(sk);
            }
            GalveDexSDK.setSDKInit(true);
            if (GalveDexSDK.getListener() != null) {
                GalveDexSDK.getListener().onInitSuccess();
            }
        });
    }

    /**
     * Pages stay in the WebView; any other scheme (market:, intent: ...) is handed to the app that
     * handles it, and the WebView does not load it.
     */
    public static boolean shouldIntercept(String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        // A URL with no scheme, or with http or https, returns false, so the WebView loads it
        // itself.
        if (scheme == null || scheme.equals("http") || scheme.equals("https")) {
            return false;
        }
        Context context = AppContextHolder.getAppContext();
        if (context != null) {
            try {
                Intent intent = url.startsWith("intent:") ? Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                        : new Intent(Intent.ACTION_VIEW, uri);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                // Clearing the component and selector and adding BROWSABLE limits an intent: URL
                // to apps that accept browser links.
                intent.setComponent(null);
                intent.setSelector(null);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception ignored) {
            }
        }
        // Returns true even with no context or a failed launch, so the WebView never loads a
        // non-web scheme.
        return true;
    }
}
