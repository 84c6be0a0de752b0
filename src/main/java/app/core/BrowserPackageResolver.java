package app.core;

import android.content.Context;

import androidx.browser.customtabs.CustomTabsClient;

/**
 * The browser package that serves Custom Tabs, as androidx.browser picks it; null when none does.
 */
public class BrowserPackageResolver {
    public static String getPackageName(Context context) {
        return CustomTabsClient.getPackageName(context, null);
    }
}
