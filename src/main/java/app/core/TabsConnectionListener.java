package app.core;

import androidx.browser.customtabs.CustomTabsClient;

/**
 * Notified when a Custom Tabs client becomes available and when it goes away.
 */
public interface TabsConnectionListener {
    void onConnected(CustomTabsClient tabsClient);

    void onDisconnected();
}
