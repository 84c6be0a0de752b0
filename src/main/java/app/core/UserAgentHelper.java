/*
 * Keeps a process-wide user agent string in a volatile static field. The first value comes from
 * the file "fenreria.useragent" in the app's files directory. The first getUserAgent call also
 * starts a background thread that asks WebView for its default user agent (falling back to the
 * http.agent property), stores the result in the cache, and writes it to the file. Because
 * getUserAgent returns without waiting for that thread, the very first call on a fresh install can
 * return null.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebSettings;

import java.io.File;
import java.io.IOException;

public class UserAgentHelper {
    public static volatile String userAgent;
    public static boolean userAgentInitStarted;

    public static String getCachedUserAgent() {
        return userAgent;
    }

    public static String getSystemUserAgent(Context context) {
        return fetchWebViewUserAgent(context);
    }

    public static String setUserAgent(String value) {
        userAgent = value;
        return value;
    }

    public static boolean saveUserAgent(Context context, String value) {
        return writeUserAgentFile(context, value);
    }

    /**
     * Being synchronized means only one caller can see the flag unset, so the refresh thread
     * starts at most once per process; the flag is never reset.
     */
    public static synchronized String getUserAgent(final Context context) {
        System.currentTimeMillis();
        // The file is read only while the cache is empty, so a value that is already cached is
        // kept.
        if (TextUtils.isEmpty(userAgent)) {
            userAgent = readUserAgentFile(context);
        }
        if (!userAgentInitStarted) {
            userAgentInitStarted = true;
            new Thread() {
                @Override
                public void run() {
                    UserAgentHelper.setUserAgent(UserAgentHelper.getSystemUserAgent(context));
                    UserAgentHelper.saveUserAgent(context, UserAgentHelper.getCachedUserAgent());
                    UserAgentHelper.getCachedUserAgent();
                }
            }.start();
        }
        System.currentTimeMillis();
        return userAgent;
    }

    public static boolean writeUserAgentFile(Context context, String value) {
        // If createNewFile reports false, the method returns false. If it throws, the error is
        // only printed and the write is still attempted.
        File file = new File(context.getFilesDir(), "fenreria.useragent");
        if (!file.exists()) {
            try {
                if (!file.createNewFile()) {
                    return false;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            FileUtils.writeStringToFile(file, value, "utf-8");
            return true;
        } catch (IOException e2) {
            e2.printStackTrace();
            return false;
        }
    }

    public static String readUserAgentFile(Context context) {
        File file = new File(context.getFilesDir(), "fenreria.useragent");
        if (!file.exists()) {
            return null;
        }
        try {
            return FileUtils.readFileToString(file, "utf-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * If WebSettings throws, the method falls back to the JVM's http.agent property, which can be
     * null.
     */
    public static String fetchWebViewUserAgent(Context context) {
        try {
            // 获取 WebView 的默认 UserAgent
            return WebSettings.getDefaultUserAgent(context);
        } catch (Exception e) {
            // 如果无法获取 WebView UserAgent，使用系统默认的 UserAgent
            return System.getProperty("http.agent");
        }
    }
}
