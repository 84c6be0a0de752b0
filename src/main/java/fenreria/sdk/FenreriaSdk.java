/*
 * Process-wide entry point that starts the SDK once, wires lifecycle tracking and delivers an
 * initialized signal to callers. The first init stores the application and config and registers an
 * ActivityLifecycleTracker, whose background event flushes and uploads stats; it then starts the
 * proxy. The proxy's onInitialized sets the initialized flag, applies any queued user id,
 * refreshes config expiry and drains the waiting callbacks. Callers that register after that point
 * are called back at once. A custom user id set before readiness waits in pendingUserId.
 */
package fenreria.sdk;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import app.core.ConfigExpiry;
import app.core.StatsManager;

public class FenreriaSdk {
    private final static String TAG = "FenreRia";
    public AdConfig config;
    public Application application;
    public final List<ActivityEventListener> callbacks = new LinkedList<ActivityEventListener>();
    public ActivityEventListener callback;
    public String processName;
    public ActivityLifecycleTracker lifecycle;
    public boolean initialized;
    public String pendingUserId;
    public fenreria.sdk.FenreRiaSdk proxy;

    /**
     * Holder idiom: INSTANCE is built on the first getInstance call, and JVM class initialization
     * makes that creation thread-safe.
     */
    public static class SingletonHolder {
        public final static FenreriaSdk INSTANCE = new FenreriaSdk();

        public static FenreriaSdk getInstance() {
            return INSTANCE;
        }
    }

    public FenreriaSdk() {
    }

    public static FenreriaSdk getInstance() {
        return SingletonHolder.getInstance();
    }

    public static String getVersion() {
        return "0.10.5";
    }

    /**
     * Synchronized so concurrent calls see a single outcome; a non-null application marks the SDK
     * as started, and later calls only log and register their callback.
     */
    public static synchronized void init(Application application, AdConfig config, final ActivityEventListener callback) {
        if (getInstance().application == null) {
            getInstance().initialize(application, config, callback);
        } else {
            AdLog.logError(TAG, "don't repeat initialize!");
            getInstance().addCallback(callback);
        }
    }

    public final void initialize(final Application application, AdConfig config, final ActivityEventListener callback) {
        this.application = application;
        this.config = config;
        this.callback = callback;
        // Captured before pendingUserId is cleared below, so onInitialized can still tell whether
        // a user id was supplied before init.
        final boolean userIdSetBeforeInit = !TextUtils.isEmpty(pendingUserId);
        if (!TextUtils.isEmpty(pendingUserId)) {
            UserIdStore.setUserId(application, pendingUserId);
            pendingUserId = null;
        }
        // The tracker is registered and given the stats listener before the proxy starts, and is
        // then passed to the proxy.
        application.registerActivityLifecycleCallbacks(lifecycle = new ActivityLifecycleTracker(application));
        lifecycle.addListener(lifecycleListener);
        proxy = new fenreria.sdk.FenreRiaSdk(application, config,
                new fenreria.sdk.ActivityEventListener() {
                    @Override
                    public void onInitialized() {
                        initialized = true;
                        // Warns only when the publisher config reads "1" and no user id was given
                        // before init or is waiting now.
                        if (SdkState.publisherConfig != null
                                && "1".equals(SdkState.publisherConfig.toString())
                                && !userIdSetBeforeInit
                                && TextUtils.isEmpty(pendingUserId)) {
                            AdLog.logError(TAG, "Please setCustomUserId.");
                        }
                        // A user id set after init but before readiness is applied here.
                        if (!TextUtils.isEmpty(pendingUserId)) {
                            UserIdStore.setUserId(application, pendingUserId);
                            pendingUserId = null;
                        }
                        ConfigExpiry.getInstance(application.getApplicationContext()).refresh();
                        notifyAllCallbacks();
                    }
                });
        proxy.start(lifecycle);
    }

    public void addCallback(ActivityEventListener callback) {
        // If this is the same listener passed to init, it is removed from the single slot, so the
        // list holds it and a drain calls it only once.
        if (callback == this.callback) {
            this.callback = null;
        }
        callbacks.add(callback);
        // Once initialized, the callback fires immediately and also stays in the list.
        if (isSdkReady()) {
            callback.onInitialized();
        }
    }

    public final boolean isInitialized() {
        return initialized;
    }

    /**
     * Each callback fires at most once per drain: the init slot is nulled and each list entry is
     * removed after its call, which the snapshot array allows during iteration.
     */
    public final void notifyAllCallbacks() {
        if (this.callback != null) {
            this.callback.onInitialized();
            this.callback = null;
        }
        for (ActivityEventListener callback : callbacks.toArray(new ActivityEventListener[]{})) {
            callback.onInitialized();
            callbacks.remove(callback);
        }
    }

    @Nullable
    public ActivityLifecycleTracker getLifecycleTracker(){
        return lifecycle;
    }

    /**
     * Caches the name on the first call; API 28 and above use Application.getProcessName, and
     * older releases read /proc. A null result is not cached, so a failed lookup is retried on the
     * next call.
     */
    public String getProcessName() {
        if (processName == null) {
            if (Build.VERSION.SDK_INT >= 28) {
                processName = Application.getProcessName();
            } else {
                processName = readProcessCmdline();
            }
        }
        return processName;
    }

    /**
     * Reads the first line of this process's /proc cmdline file; any exception, including the one
     * raised when readLine returns null on an empty file, is printed and yields null.
     */
    public static String readProcessCmdline() {
        try {
            File statusFile = new File("/proc/" + android.os.Process.myPid() + "/cmdline");
            BufferedReader reader = new BufferedReader(new FileReader(statusFile));
            String result = reader.readLine().trim();
            reader.close();
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    @Nullable
    public Application getApplication() {
        return application;
    }

    @Nullable
    public Context getAppContext() {
        return application != null ? application.getApplicationContext() : null;
    }

    public AdConfig getConfig() {
        return config;
    }

    /**
     * Going to the background writes out stored stats and starts their upload, while foreground
     * does nothing.
     */
    public final ForegroundListener lifecycleListener = new ForegroundListener() {
        @Override
        public void onForeground() {
        }

        @Override
        public void onBackground() {
            StatsManager.flushStore();
            StatsManager.startUpload();
        }
    };

    public void removeCallback(ActivityEventListener callback) {
        callbacks.remove(callback);
    }

    /**
     * Resumes the proxy only while initialization has not completed.
     */
    public void restartProxy() {
        if (!initialized && proxy != null) {
            proxy.onResume();
        }
    }

    public static boolean isSdkReady() {
        return getInstance().isInitialized();
    }

    /**
     * 合作者id
     */
    public static void setPublisherId(String newId) {
        SdkState.configPayload = newId;
    }

    /**
     * 自定义域名
     */
    public static void setCustomHosts(Map<String, String> customHosts) {
        // Overrides are refused only when the publisher config reads "0"; with no publisher config
        // yet, they are accepted.
        if (SdkState.publisherConfig != null && "0".equals(SdkState.publisherConfig.toString())) {
            AdLog.logError(TAG, "setCustomHosts, invalid publisher.");
            return;
        }
        CustomHostResolver.hostOverrides = customHosts;
    }

    /**
     * 自定义UserId
     */
    public static void setCustomUserId(String userId) {
        if (userId == null) {
            AdLog.logError(TAG, "setCustomUserId can't be empty.");
            return;
        }
        // Input is trimmed first, so a blank string such as "  " is rejected like an empty one.
        String id = userId.trim();
        if (TextUtils.isEmpty(id)) {
            AdLog.logError(TAG, "setCustomUserId can't be empty.");
            return;
        }
        // Before readiness only the latest id is kept, so an earlier queued id is overwritten.
        if (isSdkReady()) {
            UserIdStore.setUserId(getInstance().getAppContext(), id);
        } else {
            getInstance().pendingUserId = id;
        }
    }
}
