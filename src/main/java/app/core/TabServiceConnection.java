/*
 * Forwards Custom Tabs service connect and disconnect events to a listener held through a
 * WeakReference, so the connection does not keep that listener alive. Once the listener has been
 * collected, both events are silently dropped.
 */
package app.core;

import android.content.ComponentName;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;

import java.lang.ref.WeakReference;

public class TabServiceConnection extends CustomTabsServiceConnection {

    public WeakReference<TabsConnectionListener> callbackRef;

    public TabServiceConnection(TabsConnectionListener ref) {
        this.callbackRef = new WeakReference<>(ref);
    }

    @Override
    public void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
        TabsConnectionListener ref = callbackRef.get();
        if (ref != null) {
            ref.onConnected(client);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        TabsConnectionListener ref = callbackRef.get();
        if (ref != null) {
            ref.onDisconnected();
        }
    }
}
