/*
 * Loads a popup banner described by a web URL and shows it in an activity. loadAd runs doLoad,
 * which fetches immediately when the SDK is ready or otherwise restarts the SDK proxy and waits
 * for reloadListener to retry; both paths arm a 120-second timeout. A fetch ends in onSuccess or
 * onError, which clear loading, dispose the timer and unregister reloadListener before telling the
 * listener, and onTimeout ends a still-running load the same way. The loading flag guards against
 * overlapping loads, and destroy drops the data and all pending work.
 */
package app.ads.ui;

import android.content.Context;
import android.webkit.URLUtil;

import com.fenreria.sdk.interactive.PopupBannerActivity;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import app.core.AdRequests;
import app.core.Cancellable2;
import app.core.LoadListener;

import fenreria.sdk.ActivityEventListener;
import app.sdk.ActivityLauncher;
import fenreria.sdk.AdError;
import fenreria.sdk.AdIdentity;
import fenreria.sdk.AdLog;
import app.sdk.SdkCore;

import app.data.PopupBannerResponse;

public class PopupBannerAd implements PopupAd {
    public final String placementId;
    public PopupBannerListener listener;
    public PopupBannerResponse adData;

    public final AdIdentity adInfo;
    /**
     * True from doLoad until success, error, timeout or destroy; loadAd refuses to start a new
     * load while it is set.
     */
    public boolean loading = false;
    public Disposable timer;
    public Cancellable2 request;

    public PopupBannerAd(String placementId) {
        this.placementId = placementId;
        this.adInfo = new AdIdentity(placementId);
    }

    @Override
    public String getId() {
        return null;
    }

    @Override
    public synchronized void loadAd() {
        hashCode();
        if (isLoading()) {
            AdLog.logError("PopupBannerAd", "loadAd, is loading, skip.");
            return;
        }
        doLoad();
    }

    @Override
    public boolean hasAdData() {
        return adData != null;
    }

    @Override
    public void setListener(PopupBannerListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isReady() {
        return hasAdData();
    }

    @Override
    public void show() {
        if (!SdkCore.isSdkReady()) {
            AdLog.logWarning("PopupBannerAd", "show, SDK is not initialized.");
            return;
        }

        if (!hasAdData()) {
            AdLog.logWarning("PopupBannerAd", "show, Ad is not loaded.");
            return;
        }
        Context context = SdkCore.getInstance().getAppContext();
        ActivityLauncher.start(context,
                PopupBannerActivity.b(context, adData.getUrl(), true));
    }

    @Override
    public void destroy() {
        // Resetting loading lets a later loadAd start a fresh load.
        adData = null;
        cancelRequest();
        disposeTimer();
        SdkCore.getInstance().removeCallback(reloadListener);
        loading = false;
    }

    public final void cancelRequest() {
        if (request != null) {
            request.cancel();
            request = null;
        }
    }

    public final void fetchAd(Context context, String placementId) {
            // A second call while a query is pending returns without reporting anything to the
            // listener.
            if (request != null) {
                return;
            }
            request = AdRequests.queryPopupBanner(context, placementId, new LoadListener<PopupBannerResponse>() {
                @Override
                public void onSuccess(PopupBannerResponse data) {
                    // Only http or https URLs are kept; null data or any other scheme is reported
                    // as error 5003 and adData stays null.
                    if (data == null || !(URLUtil.isHttpUrl(data.getUrl()) || URLUtil.isHttpsUrl(data.getUrl()))) {
                        AdLog.logError("PopupBannerAd", "Data format error");
                        PopupBannerError error = new PopupBannerError(5003,
                                "Data format is not standardized");
                        onError(error);
                    } else {
                        adData = data;
                        PopupBannerAd.this.onSuccess();
                    }
                    request = null;
                }

                @Override
                public void onFailure(int errorCode, String exceptionName, String errorMessage) {
                    AdLog.logError("PopupBannerAd", "fetch data failed, please check the network");
                    PopupBannerError error;
                    // A code of -1000 maps to 5003, a positive code is passed through with the
                    // exception name as message, and zero or any other negative maps to 5005, e.g.
                    // -7 gives 5005 with "Request Error: -7".
                    if (errorCode == -1000) {
                        error = new PopupBannerError(5003,
                                "Request Error: " + errorCode);
                    } else if (errorCode > 0) {
                        error = new PopupBannerError(errorCode, exceptionName);
                    } else {
                        error = new PopupBannerError(5005,
                                "Request Error: " + errorCode);
                    }
                    request = null;
                    onError(error);
                }
            });
    }

    // Once the SDK becomes ready, restarts a load that is still pending
    public final ActivityEventListener reloadListener = new ActivityEventListener() {
        @Override
        public void onComplete() {
            // Locking the ad prevents restarting a load that ended meanwhile; the old timer is
            // disposed because doLoad arms a new one, so the 120-second timeout starts over.
            synchronized (PopupBannerAd.this) {
                if (!isLoading()) return;
                disposeTimer();
                doLoad();
            }
        }
    };

    /**
     * Clearing loading before notifying lets a listener that calls loadAd again proceed instead of
     * being rejected as still loading.
     */
    public synchronized void onSuccess() {
        loading = false;
        disposeTimer();
        SdkCore.getInstance().removeCallback(reloadListener);

        if (listener != null) {
            listener.onSuccess(adInfo);
        }
    }

    public synchronized void onError(AdError error) {
        loading = false;
        disposeTimer();
        SdkCore.getInstance().removeCallback(reloadListener);

        if (listener != null) {
            listener.onFailure(adInfo, error);
        }
    }

    public final void disposeTimer() {
        if (timer != null) {
            timer.dispose();
            timer = null;
        }
    }

    public final void doLoad() {
        // Clearing old data keeps isReady false for the whole load and makes onTimeout report an
        // error unless this load succeeded.
        adData = null;
        loading = true;
        // With the SDK not ready the fetch is deferred until reloadListener calls doLoad again.
        if (!SdkCore.isSdkReady()) {
            SdkCore.getInstance().restartProxy();
            startTimeout();
            SdkCore.getInstance().addCallback(reloadListener);

            return;
        }
        startTimeout();
        Context context = SdkCore.getInstance().getAppContext();
        fetchAd(context, placementId);
    }

    public final void startTimeout() {
        disposeTimer();
        // Observable.timer emits once after 120 seconds on RxJava's computation scheduler by
        // default, which is why onTimeout is synchronized.
        timer = Observable.timer(120, TimeUnit.SECONDS).subscribe(aLong -> {
            onTimeout(aLong);
        });
    }

    private synchronized void onTimeout(Long aLong) {
        boolean loading = isLoading();
        // A load that already ended returns here, so a timer that fires late does nothing.
        if (!loading) {
            return;
        }
        this.loading = false;
        timer = null;
        SdkCore.getInstance().removeCallback(reloadListener);
        cancelRequest();
        // Reports TIMEOUT only when no data arrived, so a success that raced the timer is not
        // turned into a failure.
        if (!hasAdData()) {
            onError(PopupBannerError.TIMEOUT);
        }
    }

    public final boolean isLoading() {
        return loading;
    }
}
