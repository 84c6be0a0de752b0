/*
 * Fetches the publisher config with retries, one request at a time. On success it stores the
 * config, clears retry state, drops the connectivity receiver, saves the user id and publisher
 * flag, and notifies the callback. On failure it raises retryCount, schedules the next attempt and
 * registers the receiver. scheduleRetry waits retryCount squared times ten seconds, or requests at
 * once when that is zero. Both outcomes record an init result event. The receiver and the delayed
 * post funnel into initIfIdle, which starts over only when nothing is loaded, pending or timed.
 */
package fenreria.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import app.core.AnalyticsEvent;
import app.core.Cancellable2;
import app.core.InitResultEvent;
import app.core.LoadListener;
import app.core.NetworkUtils;
import app.core.PublisherInfo;
import app.core.SdkInitRequester;
import app.core.StatsManager;

public class InitManager {
    public final Object lock = new Object();
    /**
     * Acts only on a connectivity change while the network is up, and only while the app is in the
     * foreground with no config and no request in flight.
     */
    public final BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE")
                    && NetworkUtils.isNetworkConnected(context)) {
                ActivityLifecycleTracker lifecycleTracker = FenreriaSdk.getInstance().getLifecycleTracker();
                if (lifecycleTracker != null
                        && lifecycleTracker.isForeground()
                        && !isInitialized()
                        && !hasPendingRequest()) {
                    initIfIdle();
                }
            }
        }
    };
    public final Context context;
    public final ConnectivityListener callback;
    public final AdConfig listener;
    public boolean receiverRegistered = false;
    /**
     * Non-null once a request succeeds; isInitialized depends only on this field.
     */
    public PublisherInfo config;
    public Disposable retryTimer;
    /**
     * Goes up by one on each failure and back to zero in resetRetry, and it sets the backoff in
     * scheduleRetry.
     */
    public int retryCount = 0;
    /**
     * Handle of the in-flight request; null means none, which is how requestInit avoids
     * duplicates.
     */
    public Cancellable2 request;

    public InitManager(Context context, AdConfig adConfig, ConnectivityListener listener) {
        this.context = context;
        this.listener = adConfig;
        this.callback = listener;
    }

    public PublisherInfo getConfig() {
        return config;
    }

    public boolean isInitialized() {
        return config != null;
    }

    public final boolean hasPendingRequest() {
        return request != null;
    }

    public synchronized void requestInit() {
        if (request != null) {
            return;
        }
        // The advertiser id is read from SdkState at call time, so it is whatever the background
        // fetch has stored so far.
        request = SdkInitRequester.requestInit(listener.getAppId(), listener.getAppKey(), SdkState.advertiserId, new LoadListener<PublisherInfo>() {
            @Override
            public void onSuccess(PublisherInfo info) {
                // Clearing request first lets later requestInit calls go ahead.
                request = null;
                InitManager.this.config = info;
                InitManager.this.resetRetry();
                InitManager.this.unregisterConnectivityReceiver();
                UserIdStore.setUserId(InitManager.this.context, info.getUid());
                SdkState.publisherConfig = info.getPublisherFlag();
                InitManager.this.callback.onConnectivityChanged();
                StatsManager.saveEventsAsync(new AnalyticsEvent[]{new InitResultEvent(true, 0, null, null)});
            }

            @Override
            public void onFailure(int statusCode, String msg, String errorMsg) {
                AdLog.logError("FenreRia", "init failed: " + statusCode + ", " + errorMsg);
                request = null;
                // Example: after the third failure, retryCount is 3, so the next try waits 90
                // seconds.
                InitManager.this.retryCount = InitManager.this.retryCount + 1;
                InitManager.this.scheduleRetry();
                InitManager.this.registerConnectivityReceiver();
                StatsManager.saveEventsAsync(new AnalyticsEvent[]{new InitResultEvent(false, statusCode, msg, errorMsg)});
            }
        });
    }

    public final void registerConnectivityReceiver() {
        synchronized (lock) {
            // The flag keeps the same receiver from being registered twice.
            if (receiverRegistered) {
                return;
            }
            receiverRegistered = true;
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            context.registerReceiver(connectivityReceiver, filter);
        }
    }

    public final synchronized void initIfIdle() {
        if (isInitialized()
                || hasPendingRequest()
                || retryTimer != null) {
            return;
        }
        // Resetting first sets retryCount to 0, so scheduleRetry calls requestInit at once instead
        // of waiting.
        resetRetry();
        scheduleRetry();
    }

    private void onRetryTimer(Long aLong) {
        retryTimer = null;
        requestInit();
    }

    public void scheduleRetry() {
        // Disposing the old timer keeps at most one pending.
        Disposable disposable = retryTimer;
        if (disposable != null) {
            disposable.dispose();
        }
        // Examples: retryCount 0 gives 0 and an immediate request, 1 gives 10 seconds, and 2 gives
        // 40 seconds.
        int step = ((int) Math.pow(retryCount, 2.0d)) * 10;
        if (step > 0) {
            // Observable.timer uses RxJava's computation scheduler by default, so onRetryTimer and
            // requestInit run there and not on the main thread.
            retryTimer = Observable.timer(step, TimeUnit.SECONDS).subscribe(aLong -> onRetryTimer(aLong));
        } else {
            requestInit();
        }
    }

    public void resetRetry() {
        retryCount = 0; // reset retry count
        if (retryTimer != null) {
            retryTimer.dispose();
            retryTimer = null;
        }
    }

    /**
     * Posts an init attempt to the main thread when no request or retry is pending.
     */
    public void postInitWhenConnected() {
        if (isInitialized()
                || hasPendingRequest()
                || retryTimer != null) {
            return;
        }
        // The delayed call goes back through initIfIdle, which checks the state again after the
        // 200 ms wait.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                initIfIdle();
            }
        }, 200L);
    }

    public final void unregisterConnectivityReceiver() {
        synchronized (lock) {
            if (receiverRegistered) {
                context.unregisterReceiver(connectivityReceiver);
            }
        }
    }

    public interface ConnectivityListener {
        void onConnectivityChanged();
    }
}
