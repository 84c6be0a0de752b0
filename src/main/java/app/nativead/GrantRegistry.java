/*
 * Process-wide record of keys whose tracking URLs were sent, so each key's trackers fire once
 * unless the tracking manager still reports a URL as unsent or pending.
 */
package app.nativead;

import fenreria.sdk.TrackingManager;

import java.util.HashSet;
import java.util.Set;

public class GrantRegistry {
    public static class InstanceHolder {
        public static final GrantRegistry instance = new GrantRegistry();
    }

    public static synchronized GrantRegistry getInstance() {
        return InstanceHolder.instance;
    }

    public final Set<String> grantedKeys = new HashSet<>();

    /**
     * True only if, for every URL, the key is recorded or the URL is tracked, and no URL is
     * pending; an empty array gives true, so grant then sends nothing.
     */
    public boolean isGranted(String key, String[] trackingUrls) {
        for (String url : trackingUrls) {
            boolean isSubmitted = grantedKeys.contains(key)
                    || TrackingManager.getInstance().isTracked(url);
            boolean isPending = TrackingManager.getInstance().isPending(url);
            if (!isSubmitted || isPending) {
                return false;
            }
        }
        return true;
    }

    public void grant(String key, String[] trackingUrls) {
        if (isGranted(key, trackingUrls)) {
            return;
        }
        grantedKeys.add(key);
        TrackingManager.getInstance().sendTrackers(trackingUrls);
    }

}
