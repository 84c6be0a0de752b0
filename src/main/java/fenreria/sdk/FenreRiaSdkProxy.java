/*
 * Drives SDK startup. initSdkAsync gathers the session token, user id and advertising id on an IO
 * thread, then on the main thread marks the SDK initialized and asks InitManager for the publisher
 * config. registerRequestConfig gives the analytics layer common parameters and an upload URL
 * built from that config; before the config arrives it returns no URL. start wires up both steps
 * plus a foreground listener, and InitManager reports success through onConnectivityChanged, which
 * forwards to the activity callback. State is shared through the static fields of SdkState and
 * UserIdStore.
 */
package fenreria.sdk;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import app.core.AnalyticsEvent;
import app.core.ConnectionUtils;
import app.core.CustomTabsHelper;
import app.core.Hashing;
import app.core.PrefsStore;
import app.core.PublisherInfo;
import app.core.SecretStore;
import app.core.StatsManager;
import rxbridge.IoScheduler;
import rxbridge.MainScheduler;

/**
 * The initialized flag is set only after the background fetch emits, and it gates the foreground
 * retries and onResume.
 */
class FenreRiaSdk implements InitManager.ConnectivityListener {
    public final ActivityEventListener callback;

    public final Application application;

    public final InitManager initManager;

    public boolean initialized = false;

    public FenreRiaSdk(Application app, AdConfig adConfig, ActivityEventListener callback) {
        this.application = app;
        this.callback = callback;
        initManager = new InitManager(app, adConfig, this);
    }

    /**
     * The signature is the hash of the token followed by the secret; buildSignature and hashConcat
     * give the same result.
     */
    public static String buildSignature(String sessionToken, String secret) {
        return hashConcat(sessionToken, secret);
    }

    public static void logBuildInfo(Context context) {
        String str = "FenreRia SDK\n" +
                "======Build Info======\n" +
                "Version: 0.10.5\n" +
                "Time: 2022-03-22 11:56:15\n" +
                "Commit: d84080d\n" +
                "======Device Info======\n" +
                "GAID: " + SdkState.advertiserId + "\n" +
                "======User Info======\n" +
                "UserId: " + UserIdStore.getUserId(context);
        Log.i("FenreRia", str);
    }

    /**
     * Runs on the IO scheduler. The session token is the hash of the stored secret, or null when
     * there is none. The saved advertiser id is loaded into SdkState before the blocking lookup. A
     * missing user id is replaced by the installation id and persisted. If the advertising id
     * lookup throws, an empty id is stored.
     */
    private void fetchAdvertisingInfo(Context context, ObservableEmitter<Boolean> emitter) {
        String pkgName = SecretStore.getSecret(application);
        SdkState.sessionToken = pkgName == null ? null : Hashing.hash(pkgName);

        SdkState.advertiserId = PrefsStore.getPref(context, "advertiser_id", null);

        String uid = UserIdStore.getUserId(context);
        if (TextUtils.isEmpty(uid)) {
            uid = InstallationIdStore.getInstallationId(context);
            if (uid != null) {
                UserIdStore.setUserId(context, uid);
            }
        }

        AdvertisingIdClient.Info adInfo = null;
        try {
            adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String advertiserId = adInfo != null ? adInfo.getId() : "";
        SdkState.advertiserId = advertiserId;
        PrefsStore.putPref(context, "advertiser_id", advertiserId);
        logBuildInfo(context);
        // Emits a single true and then completes, so onInitSuccess runs once for each initSdkAsync
        // call.
        emitter.onNext(true);
        emitter.onComplete();
    }

    public static String hashConcat(String sessionToken, String secret) {
        return Hashing.hash(sessionToken + secret);
    }

    /**
     * Runs on the main scheduler. Setting the flag lets the foreground listener and onResume start
     * retries, and requestInit begins the first config request.
     */
    private void onInitSuccess(Boolean aBoolean) {
        CustomTabsHelper.initInstance(application);
        initialized = true;
        initManager.requestInit();
    }

    @Override
    public void onConnectivityChanged() {
        callback.onReady();
    }

    /**
     * initSdkAsync returns at once, so registerRequestConfig runs before the advertising info is
     * fetched. Until initialized is set, the foreground listener does nothing. After that, a
     * foreground event with no config schedules a retry, and a background event clears the retry
     * count and timer.
     */
    public void start(ActivityLifecycleTracker tracker) {
        initSdkAsync();
        registerRequestConfig();

        tracker.addListener(new ForegroundListener() {
            @Override
            public void onForeground() {
                if (initialized) {
                    if (!initManager.isInitialized()) {
                        initManager.scheduleRetry();
                    }
                }
            }

            @Override
            public void onBackground() {
                initManager.resetRetry();
            }
        });
    }

    /**
     * Initialize SDK in background.
     */
    public final void initSdkAsync() {
        SdkState.sdkVersion = "0.10.5";
        // For example, Android release 12 gives "android_12".
        SdkState.platform = "android_" + Build.VERSION.RELEASE;

        Context context = application.getApplicationContext();
        Observable.create((ObservableOnSubscribe<Boolean>) emitter ->
                FenreRiaSdk.this.fetchAdvertisingInfo(context, emitter))
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .subscribe(integer -> FenreRiaSdk.this.onInitSuccess(integer));
    }

    public final void registerRequestConfig() {
        StatsManager.init(application, new StatsManager.StatsConfig() {
            @Override
            public Map<String, Object> getCommonParams() {
                // Builds a fresh map on each call. key and publisherName appear only once the
                // config is loaded, while the 6-character nonce, the current time and the user id
                // are always added.
                Map<String, Object> map = new HashMap<>();
                PublisherInfo info = initManager.getConfig();
                if (info != null) {
                    if (info.getEasyLogInfo() != null) {
                        map.put("key", info.getEasyLogInfo().getKey());
                    }
                    map.put("publisherName", info.getPublisherName());
                }
                map.put("noce", ConnectionUtils.randomString(6));
                map.put("requestMs", System.currentTimeMillis());
                map.put("uid", UserIdStore.getUserId(application));
                return map;
            }

            @Override
            public String getProcessName() {
                return FenreriaSdk.getInstance().getProcessName();
            }

            @Override
            public Map<String, String> getHeaders(String str) {
                return null;
            }

            // Returns null unless the config and its log info exist and scheme, host, path and
            // secret are all non-empty. A custom host from CustomHostResolver replaces the
            // configured one before that check. With a non-null sign, the query ?sign= is added
            // with the hash of sign followed by secret.
            @Override
            public String getUploadUrl(String sign) {
                PublisherInfo info = initManager.getConfig();
                if (info != null && info.getEasyLogInfo() != null) {
                    String scheme = info.getEasyLogInfo().getScheme();
                    String host = info.getEasyLogInfo().getHost();
                    String path = info.getEasyLogInfo().getPath();
                    String secret = info.getEasyLogInfo().getSecret();
                    String customHost = CustomHostResolver.getCustomHost();
                    if (customHost != null) {
                        host = customHost;
                    }
                    if (TextUtils.isEmpty(scheme)
                            || TextUtils.isEmpty(host)
                            || TextUtils.isEmpty(path)
                            || TextUtils.isEmpty(secret)) {
                        return null;
                    }

                    String uploadUrl = null;
                    try {
                        // The URL constructor throws for an unknown scheme, and that failure
                        // leaves uploadUrl null.
                        uploadUrl = new URL(scheme, host, path).toString();
                    } catch (Exception e) {
                    }

                    if (uploadUrl == null) {
                        return null;
                    }

                    if (sign != null) {
                        return uploadUrl + "?sign=" + FenreRiaSdk.buildSignature(sign, secret);
                    }

                    return uploadUrl;
                }
                return null;
            }

            // Every event is accepted.
            @Override
            public boolean accept(AnalyticsEvent event) {
                return true;
            }
        });
    }

    /**
     * Does nothing before initialization. After it, InitManager skips the call when the config is
     * loaded or a request or timer is pending.
     */
    public void onResume() {
        if (initialized) {
            initManager.postInitWhenConnected();
        }
    }
}
