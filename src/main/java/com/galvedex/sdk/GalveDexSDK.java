/*
 * Static entry point for an interactive-ad web view flow. The host sets a listener and calls init,
 * which resolves a device ID and preloads a placement on a background thread; placements are then
 * loaded, shown, hidden and opened through PlacementManager and the two web view activities. All
 * state sits in static fields shared across calls, and most public methods throw an Error unless
 * SDKInit was set true through setSDKInit. Opening a placement reuses the preloaded shared WebView
 * when the requested key matches the preloaded one, and otherwise starts a fresh web view activity
 * on a formatted placement URL.
 */
package com.galvedex.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.Keep;

import com.galvedex.sdk.activity.GalveDexPreLoadWebViewActivity;
import com.galvedex.sdk.activity.GalveDexWebViewActivity;
import com.galvedex.sdk.server.dto.PlacementDtoV2;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.safedk.android.utils.Logger;

import d.EventReporter;
import d.PlacementManager;

import e.PlacementPreloader;
import e.AppContextHolder;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;

@Keep
public class GalveDexSDK {
    /**
     * Filled by init's worker thread from getDeviceId and read when building URLs and reports, so
     * it stays null until that thread has run.
     */
    private static String GAID = null;
    /**
     * Gate for most public methods; within this class only setSDKInit changes it, so it must be
     * set true before any guarded call.
     */
    private static boolean SDKInit = false;
    private static String currentPlacement = null;
    private static GalveDexSDKListener listener = null;
    /**
     * Key passed to init; openInteractiveAdsWithoutReport compares against it to decide whether
     * the preloaded WebView can be reused.
     */
    private static String preloadSk = null;
    /**
     * The same set instance is handed to PlacementPreloader.preload on every init call, so its
     * contents persist across inits.
     */
    private static final Set<String> LOADED_PLACEMENT = new HashSet();
    /**
     * Cached by initStartActivity on first non-null lookup and never replaced afterwards.
     */
    private static Activity startActivity = null;

    @Keep
    public interface GalveDexSDKListener {
        void onInitFailed(Error error);

        void onInitSuccess();

        void onInteractiveAdsDisplayed(String str);

        void onInteractiveAdsHidden(String str, int i);

        void onPlacementLoadSuccess(String str);

        void onUserInteraction(String str, String str2);
    }

    private GalveDexSDK() {
    }

    public static String getCurrentPlacement() {
        return currentPlacement;
    }

    /**
     * Returns the stored ID when it is non-blank. Otherwise it queries the advertising ID, and if
     * the query fails or gives a blank or rejected value it falls back to a random UUID with
     * dashes stripped (32 hex characters). The result is persisted, so later calls return the same
     * value. The advertising ID lookup blocks, which is why init calls this on its worker thread.
     */
    public static String getDeviceId() {
        SharedPreferences sharedPreferences = AppContextHolder.getAppContext().getSharedPreferences("galveDex_properties", 0);
        String string = sharedPreferences.getString("galveDex_2020_gaid", null);
        Log.e("GalveDexSDK", "get id: " + string);
        if (StringUtils.isBlank(string)) {
            try {
                string = AdvertisingIdClient.getAdvertisingIdInfo(AppContextHolder.getAppContext()).getId();
                Log.e("GalveDexSDK", "get gaid: " + string);
            } catch (Throwable th) {
                // Any failure leaves string blank, so the random fallback below applies.
                Log.e("GalveDexSDK", "get gaid error,", th);
            }
            if (StringUtils.isBlank(string) || StringUtils.equals(string, "00000000-0000-0000-0000-000000000000")) {
                string = UUID.randomUUID().toString().replaceAll("-", "");
            }
            // commit writes synchronously, so the ID is stored before this method returns.
            sharedPreferences.edit().putString("galveDex_2020_gaid", string).commit();
        }
        return string;
    }

    public static String getGAID() {
        return GAID;
    }

    public static GalveDexSDKListener getListener() {
        return listener;
    }

    public static String getPreloadPlacementUrl() {
        // The placement page lives on the GalveDex server, EventReporter.baseUrl.
        String baseUrl = EventReporter.baseUrl;
        // Template with two %s slots filled by String.format with the key, then the device ID; for
        // example key "abc" and ID "123" give baseUrl + "/scene?sk=abc&lzdid=123&preload=1".
        return baseUrl + "/scene?sk=%s&lzdid=%s&preload=1";
    }

    public static String getPreloadSk() {
        return preloadSk;
    }

    public static PlacementDtoV2 getPlacementInCache(String sk) {
        if (SDKInit) {
            // Returns null when no placement is stored under sk.
            return PlacementManager.placements.get(sk);
        }
        throw new Error("GalveDexSDK init error, listener can not be null.");
    }

    public static Activity getStartActivity() {
        initStartActivity();
        return startActivity;
    }

    public static void hideInteractiveEntrance(Activity activity, String sk) {
        if (SDKInit) {
            PlacementManager.hideEntrance(activity, sk);
            return;
        }
        throw new Error("GalveDexSDK init error, listener can not be null.");
    }

    /**
     * Throws an Error synchronously if no listener is set. The worker thread runs in order: store
     * the key, resolve and store the device ID, cache the start activity, then preload; any
     * Throwable there reaches onInitFailed, with non-Error throwables wrapped in an Error. This
     * method returns before that thread finishes.
     */
    public static synchronized void init(final String sk) {
        if (listener == null) {
            throw new Error("GalveDexSDK init error, listener can not be null.");
        }
        try {
            new Thread(() -> {
                try {
                    setPreloadSk(sk);
                    setGAID(getDeviceId());
                    initStartActivity();
                    PlacementPreloader.preload(LOADED_PLACEMENT, sk, GAID);
                } catch (Throwable t) {
                    listener.onInitFailed(t instanceof Error ? (Error) t : new Error(t));
                }
            }).start();
        } catch (Error e) {
            // Reached only for Errors thrown while creating or starting the thread itself.
            listener.onInitFailed(e);
        }
    }

    private static void initStartActivity() {
        if (startActivity == null) {
            startActivity = AppContextHolder.getActivity();
        }
    }

    /**
     * Not guarded by SDKInit; true only if the placement map already holds sk.
     */
    public static boolean isPlacementReady(String sk) {
        return PlacementManager.placements.containsKey(sk);
    }

    public static boolean isSDKInit() {
        return SDKInit;
    }

    public static void loadPlacement(String sk, String matrixId, int webviewType, int webviewStyle) {
        if (SDKInit) {
            initStartActivity();
            PlacementManager.loadPlacement(sk, getGAID(), matrixId, webviewType, webviewStyle);
            return;
        }
        throw new Error("GalveDexSDK init error, listener can not be null.");
    }

    public static void openInteractiveAds(String sk, int orientation, int webviewStyle) {
        if (SDKInit) {
            setCurrentPlacement(sk);
            openInteractiveAdsWithoutReport(sk, orientation, webviewStyle);
            // Report goes out after the activity start is requested, with sk, "-1", "click" and
            // the device ID passed positionally to EventReporter.reportEvent.
            reportPlacementEvent(sk, "-1", "click", getGAID());
            return;
        }
        throw new Error("GalveDexSDK init error, listener can not be null.");
    }

    public static void openInteractiveAdsWithoutReport(String sk, int orientation, int webviewStyle) {
        if (SDKInit) {
            setCurrentPlacement(sk);
            // All three conditions are needed for reuse: after init("abc") with a preloadWebView
            // present, opening "abc" starts the preload activity, while opening "xyz" starts a
            // fresh activity on the formatted URL for "xyz".
            if (StringUtils.isNotEmpty(preloadSk) && StringUtils.equals(preloadSk, sk) && GalveDexPreLoadWebViewActivity.preloadWebView != null) {
                openUrlWithPreloadWebView(orientation, sk, webviewStyle);
                return;
            } else {
                openUrl(String.format(getPreloadPlacementUrl(), sk, GAID), orientation, sk, webviewStyle);
                return;
            }
        }
        throw new Error("GalveDexSDK init error, listener can not be null.");
    }

    public static void openUrl(String url, int orientation, String sk, int webviewStyle) {
        if (SDKInit) {
            initStartActivity();
            Context context = AppContextHolder.getContext();
            Intent intent = new Intent(context, GalveDexWebViewActivity.class);
            // GalveDexWebViewActivity loads the "url" extra; "mode", "sk" and "times" carry the
            // orientation, key and style arguments.
            intent.putExtra("url", url);
            intent.putExtra("mode", orientation);
            intent.putExtra("sk", sk);
            intent.putExtra("times", webviewStyle);
            // The context may not be an Activity, and Android requires FLAG_ACTIVITY_NEW_TASK to
            // start an activity from such a context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            safeStartActivity(context, intent);
            return;
        }
        throw new Error("GalveDexSDK init error, listener can not be null.");
    }

    /**
     * No URL extra is sent, because the preload activity shows the shared WebView with whatever it
     * has already loaded.
     */
    public static void openUrlWithPreloadWebView(int orientation, String sk, int webviewStyle) {
        if (SDKInit) {
            Context context = AppContextHolder.getContext();
            Intent intent = new Intent(context, GalveDexPreLoadWebViewActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("mode", orientation);
            intent.putExtra("sk", sk);
            intent.putExtra("times", webviewStyle);
            safeStartActivity(context, intent);
            return;
        }
        throw new Error("GalveDexSDK init error, listener can not be null.");
    }

    public static void reportPlacementEvent(String sk, String orientation, String webviewStyle, String callback) {
        EventReporter.reportEvent(sk, orientation, webviewStyle, callback);
    }

    /**
     * A null intent is ignored after logging; exceptions from startActivity propagate to the
     * caller.
     */
    public static void safeStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    public static void setCurrentPlacement(String str) {
        currentPlacement = str;
    }

    public static void setGAID(String str) {
        GAID = str;
    }

    public static void setListener(GalveDexSDKListener listener) {
        GalveDexSDK.listener = listener;
    }

    public static void setPreloadSk(String str) {
        preloadSk = str;
    }

    public static void setSDKInit(boolean z) {
        SDKInit = z;
    }

    public static synchronized void showInteractiveEntrance(Activity activity, String sk, float corner, float size, int offset) {
        if (SDKInit) {
            initStartActivity();
            PlacementManager.showEntrance(activity, sk, corner, size);
            return;
        }
        throw new Error("GalveDexSDK init error, listener can not be null.");
    }
}
