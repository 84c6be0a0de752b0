/*
 * Turns ad targets and URLs into launched activities. openAdAction takes the target from an ad
 * model and passes it to openByType, which picks a custom tab, the in-app web view, a store page
 * or the default route by an integer type. The default route, openUrl, builds its intent through
 * buildIntent and starts it with IntentLauncher. It uses a custom tab only when web handling is
 * asked for and more than one default handler matches. Every method is static and no state is
 * kept, so most failures come back as a false or null result.
 */
package fenreria.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.URLUtil;
import android.widget.Toast;

import com.fenreria.sdk.AdModel;
import com.fenreria.sdk.NativeAd;
import com.fenreria.sdk.R;
import com.fenreria.sdk.core.activity.WebViewActivity;

import java.util.List;

import app.core.CustomTabsHelper;

public class ActionRouter {

    public static Intent buildIntent(Context context, String url) {
        // intent:// urls must resolve to an installed activity; anything else becomes a VIEW intent
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        if (url.startsWith("intent://")) {
            try {
                Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                // Adding BROWSABLE and clearing the parsed component and selector stop the url
                // from naming a target activity directly, so the query below matches only
                // activities that accept browsable intents.
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                PackageManager packageManager = context.getPackageManager();
                // Flags 0 means any matching activity counts, not only those marked as default.
                if (packageManager.queryIntentActivities(intent, 0).size() > 0) {
                    return intent;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    public static void openAdAction(Context context, AdModel adModel) {
        adModel.toString();
        // A null context, native ad or target ends the call silently with nothing opened.
        if (context == null
                || adModel.getNativeAd() == null
                || adModel.getNativeAd().getTarget() == null) {
            return;
        }
        NativeAd.Target target = adModel.getNativeAd().getTarget();
        openByType(context, target.getUrl(), target.getPackageName(), target.getType());
    }

    public static void openInWebView(Context context, String url, boolean enableJS, boolean offlineHtml) {
        // The JS flag goes into the web view intent, and the offline flag travels as an extra for
        // the activity to read.
        Intent intent = WebViewActivity.createIntentWithJs(context, url, false, enableJS);
        intent.putExtra("offline_html", offlineHtml);
        IntentLauncher.launch(context, intent);
    }

    /**
     * Returns false with no toast when context is null or url is empty. When the launch fails, a
     * short toast is shown and false is returned. An empty pkgName leaves the intent unrestricted,
     * so any handler may take it.
     */
    public static boolean openInPackage(Context context, String pkgName, String url) {
        if (context != null && !TextUtils.isEmpty(url)) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            if (!TextUtils.isEmpty(pkgName)) {
                intent.setPackage(pkgName);
            }
            boolean launched = IntentLauncher.launch(context, intent);
            if (!launched) {
                Toast.makeText(context, R.string.fenreria_app_no_install_tips, Toast.LENGTH_SHORT).show();
            }
            return launched;
        }
        return false;
    }

    /**
     * Type 0 opens http and https urls in a custom tab and reports true; other schemes fall back
     * to openUrlDefault. Type 2 sends pkgName as the url, limited to the store package. Type 1
     * opens the in-app web view. Any other value acts like a non-web openUrl. Example: type 2 with
     * pkgName "a.b" launches a VIEW intent whose data is "a.b".
     */
    public static boolean openByType(Context context, String url, String pkgName, int type) {
        if (type == 0) {
            if (URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url)) {
                CustomTabsHelper.getInstance(context).openUrl(context, url);
                return true;
            }
            return openUrlDefault(context, url);
        } else if (type == 2) {
            return openInPackage(context, "com.android.vending", pkgName);
        } else if (type == 1) {
            Intent intent = WebViewActivity.createIntent(context, url, false);
            return IntentLauncher.launch(context, intent);
        }
        return openUrlDefault(context, url);
    }

    public static boolean openUrlDefault(Context context, String url) {
        return openUrl(context, url, false);
    }

    /**
     * Web handling applies only when isWeb is set and the url is http or https. Then the custom
     * tab is used when more than one default activity matches, and true is returned without
     * checking that it opened. Example: two matching browsers give the custom tab and true, while
     * one browser gives the direct launch result.
     */
    public static boolean openUrl(Context context, String url, boolean isWeb) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        if (context == null) {
            return false;
        }

        Intent intent = buildIntent(context, url);
        if (intent == null) {
            return false;
        }

        if (isWeb && (URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url))) {
            PackageManager packageManager = context.getPackageManager();
            int flags = PackageManager.MATCH_DEFAULT_ONLY;
            List<ResolveInfo> infos = packageManager.queryIntentActivities(intent, flags);
            if (infos.size() > 1) {
                CustomTabsHelper.getInstance(context).openUrl(context, url);
            } else {
                return IntentLauncher.launch(context, intent);
            }
        } else {
            return IntentLauncher.launch(context, intent);
        }

        return true;
    }

    /**
     * Always uses the in-app web view, with offline HTML turned off.
     */
    public static void openInWebViewOrExternal(Context context, String url, boolean enableJs) {
        openInWebView(context, url, enableJs, false);
    }
}
