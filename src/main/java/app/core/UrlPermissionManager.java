/*
 * Holds permission bit masks per host and checks URLs against them. addPermission merges new bits
 * into a host's stored mask. getPermission walks a URL's host variants in order and returns the
 * first non-zero mask found. The singleton from getInstance holds all of this state.
 */
package app.core;

import android.text.TextUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * @description  : webView视图url权限管理
 */
public class UrlPermissionManager {
    public static UrlPermissionManager instance;

    public static UrlPermissionManager getInstance() {
        if (instance == null) {
            instance = new UrlPermissionManager();
        }
        return instance;
    }

    public final Map<String, Long> permissionMap = new HashMap<>();
    public final Hashtable<String, Long> permissionTable = new Hashtable<>();

    public long getPermission(String url) {
        String[] items = null;
        try {
            items = UrlUtils.getHostVariants(new URL(url));
            for (String key : items) {
                // Masks for the same key from both stores are ORed, so a key present in only one
                // store still counts.
                long table = permissionTable.containsKey(key) ? permissionTable.get(key) : 0;
                long map = permissionMap.containsKey(key) ? permissionMap.get(key) : 0;
                long level = table | map;
                if (level > 0) {
                    return level;
                }
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        Arrays.toString(items);
        // Reached when the URL is malformed or every host variant maps to zero.
        return 0;
    }

    public void addPermission(String url, long permission) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // The new bits are ORed with what the URL already resolves to. For example, adding 2 for a
        // host that resolves to 1 stores 3.
        long level = permission | getPermission(url);

        String host = UrlUtils.getDomain(url);
        if (host == null) {
            return;
        }
        putPermission(host, level);
    }

    public boolean checkPermission(long permission, String url) {
        // Only URLs starting with xblocal are restricted. They pass when the mask's low byte is
        // full or flag 2 is set, and every other URL passes.
        if (url.startsWith("xblocal")) {
            if (BitFlags.isLowByteFull(permission)) {
                return true;
            } else if (BitFlags.hasFlags(permission, 2)) {
                return true;
            } else if (BitFlags.hasFlags(permission, 1)) {
                return false;
            } else {
                return false;
            }
        }
        return true;
    }

    public boolean hasVisitPermission(String originUrl, long reqPermission) {
        long webviewAllowLevel = getInstance().getPermission(originUrl);
        boolean isAllow = BitFlags.hasFlags(webviewAllowLevel, reqPermission);
        String.format(Locale.ENGLISH, "hasVisitPermission, url: %s" +
                        ", permission: %d, webLevel: %d, result: %s",
                originUrl, reqPermission, webviewAllowLevel, isAllow);
        return isAllow;
    }

    public void putPermission(String host, long level) {
        permissionMap.put(host, level);
        Objects.toString(permissionMap);
    }
}
