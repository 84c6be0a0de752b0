/*
 * Offers one static helper that wraps a given Custom Tabs session in a weak reference.
 */
package app.core;

import androidx.browser.customtabs.CustomTabsSession;

import java.lang.ref.WeakReference;

public class CustomTabsSessionHelper {
    public static void wrapSessionWeakly(final CustomTabsSession session) {
        new WeakReference<>(session);
    }
}
