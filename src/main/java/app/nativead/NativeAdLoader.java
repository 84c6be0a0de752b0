/*
 * Loads one native ad for a unit ID, tracks whether a load is in flight, and binds the result to a
 * registered NativeAdView. load starts either a direct request or, when the SDK is not ready, a
 * proxy restart with a retry listener that restarts the load on the next SDK event; a two-minute
 * timer fails the load if neither path finishes. Request results arrive through loadListener,
 * which stores the response, notifies the AdListener, binds the view and prefetches the media
 * file, whose download result triggers further callbacks. The loading, bound and adResponse fields
 * are shared by all these paths, and each handler checks them first, so late events after
 * completion, timeout or destroy are ignored.
 */
package app.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.URLUtil;

import com.fenreria.sdk.AdModel;
import com.fenreria.sdk.NativeAdContent;
import com.fenreria.sdk.NativeField;
import com.fenreria.sdk.NativeImageAd;
import com.fenreria.sdk.NativeMixedAd;
import com.fenreria.sdk.NativeVideoAd;
import com.fenreria.sdk.nativead.MediaView;
import com.fenreria.sdk.nativead.NativeAdView;

import fenreria.sdk.ActivityEventListener;
import fenreria.sdk.AdLog;
import fenreria.sdk.FenreriaSdk;
import app.common.LoadError;
import app.core.FileDownloader;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class NativeAdLoader implements NativeAd {
    /**
     * Non-null only after onLoaded stores a response; startLoad and destroy clear it, and isReady
     * is true exactly while it is set.
     */
    private AdResponse adResponse;
    private final String unitId;
    private AdListener callback;
    /**
     * True from startLoad until success, error, timeout or destroy; load refuses to start another
     * request while it is set.
     */
    private boolean loading = false;
    /**
     * Set when the ad is bound to adView so that attachView does not bind it again; reset by
     * startLoad and unregisterViews.
     */
    private boolean bound = false;
    private NativeAdView adView;
    private LoadRequest loadRequest;
    private Disposable timeoutSubscription;

    public NativeAdLoader(String unitId) {
        this.unitId = unitId;
    }

    @Override
    public void load() {
        System.currentTimeMillis();
        hashCode();
        // A second load while one is pending is only logged, and the pending request and its timer
        // are left as they are.
        if (isLoading()) {
            AdLog.logError("NativeAd", "loadAd, is loading, skip.");
            return;
        }
        startLoad();
    }

    @Override
    public boolean isReady() {
        return adResponse != null;
    }

    @Override
    public boolean isExpired() {
        // The field is read once into a local so that the null check and the isActive call see the
        // same response.
        AdResponse adResponse = this.adResponse;
        return adResponse != null && !adResponse.isActive();
    }

    @Override
    public void setAdListener(AdListener listener) {
        callback = listener;
        // A listener set after loading is pushed straight into the response; otherwise onLoaded
        // passes it on.
        if (adResponse != null) {
            adResponse.setAdListener(callback);
        }
    }

    @Override
    public void destroy() {
        // The callback is cleared first so nothing done during teardown reaches the listener, and
        // cancelRequests runs before adResponse is cleared because it needs the response to find
        // the media URL whose download listener it removes.
        callback = null;
        unregisterViews();
        cancelTimeout();
        cancelRequests();
        adResponse = null;
        FenreriaSdk.getInstance().removeCallback(retryListener);
        loading = false;
    }

    @Override
    public void registerView(NativeAdView adView, MediaView mediaView, List<View> clickableViews) {
        this.adView = adView;
        // Binding is posted to the view's queue; if the ad is not ready yet, notifyAdLoaded binds
        // it later through attachView.
        adView.post(() -> bindViews(adView, mediaView, clickableViews));
    }

    @Override
    public void unregisterViews() {
        if (adView != null) {
            adView.unbindNativeAd();
        }
        adView = null;
        bound = false;
    }

    @Override
    public String getId() {
        return adResponse != null ? adResponse.getId() : null;
    }

    @Override
    public String getUnitId() {
        return unitId;
    }

    /**
     * Returns the action info of the current ad based on its concrete type, or null when there is
     * no response, no model or an unknown content type; the getters below follow the same pattern
     * for other fields.
     */
    public NativeField.Action getAdDetails() {
        AdResponse adResponse = this.adResponse;
        if (adResponse == null) {
            return null;
        }
        AdModel adModel = adResponse.getAdModel();
        if (adModel == null) {
            return null;
        }
        NativeAdContent ad = adModel.getNativeAd();
        if ( ad instanceof NativeVideoAd) {
            NativeVideoAd videoAd = (NativeVideoAd) ad;
            return videoAd.getActionInfo();
        } else if (ad instanceof NativeMixedAd) {
            NativeMixedAd mixedAd = (NativeMixedAd) ad;
            return mixedAd.getActionInfo();
        } else if (ad instanceof NativeImageAd) {
            NativeImageAd imageAd = (NativeImageAd) ad;
            return imageAd.getActionInfo();
        }
        return null;
    }

    public NativeField.VideoInfo getAdMedia() {
        AdResponse adResponse = this.adResponse;
        if (adResponse == null) {
            return null;
        }
        AdModel adModel = adResponse.getAdModel();
        if (adModel == null) {
            return null;
        }
        NativeAdContent ad = adModel.getNativeAd();
        if ( ad instanceof NativeVideoAd) {
            NativeVideoAd videoAd = (NativeVideoAd) ad;
            return videoAd.getPlayableVideo();
        } else if (ad instanceof NativeMixedAd) {
            NativeMixedAd mixedAd = (NativeMixedAd) ad;
            return mixedAd.getPlayableVideo();
        } else if (ad instanceof NativeImageAd) {
            NativeImageAd imageAd = (NativeImageAd) ad;
            return imageAd.getPlayableVideo();
        }
        return null;
    }

    public NativeField.Video getAdOptions() {
        AdResponse adResponse = this.adResponse;
        if (adResponse == null) {
            return null;
        }
        AdModel adModel = adResponse.getAdModel();
        if (adModel == null) {
            return null;
        }
        NativeAdContent ad = adModel.getNativeAd();
        if ( ad instanceof NativeVideoAd) {
            NativeVideoAd videoAd = (NativeVideoAd) ad;
            return videoAd.getVideo();
        } else if (ad instanceof NativeMixedAd) {
            NativeMixedAd mixedAd = (NativeMixedAd) ad;
            return mixedAd.getVideo();
        } else if (ad instanceof NativeImageAd) {
            NativeImageAd imageAd = (NativeImageAd) ad;
            return imageAd.getVideo();
        }
        return null;
    }

    public NativeField.Title getAdAssets() {
        AdResponse adResponse = this.adResponse;
        if (adResponse == null) {
            return null;
        }
        AdModel adModel = adResponse.getAdModel();
        if (adModel == null) {
            return null;
        }
        NativeAdContent ad = adModel.getNativeAd();
        if ( ad instanceof NativeVideoAd) {
            NativeVideoAd videoAd = (NativeVideoAd) ad;
            return videoAd.getTitleInfo();
        } else if (ad instanceof NativeMixedAd) {
            NativeMixedAd mixedAd = (NativeMixedAd) ad;
            return mixedAd.getTitleInfo();
        } else if (ad instanceof NativeImageAd) {
            NativeImageAd imageAd = (NativeImageAd) ad;
            return imageAd.getTitleInfo();
        }
        return null;
    }

    public NativeField.VideoInfo getAdInfo() {
        AdResponse adResponse = this.adResponse;
        if (adResponse == null) {
            return null;
        }
        AdModel adModel = adResponse.getAdModel();
        if (adModel == null) {
            return null;
        }
        NativeAdContent ad = adModel.getNativeAd();
        if ( ad instanceof NativeVideoAd) {
            NativeVideoAd videoAd = (NativeVideoAd) ad;
            return videoAd.getVideoInfo();
        } else if (ad instanceof NativeMixedAd) {
            NativeMixedAd mixedAd = (NativeMixedAd) ad;
            return mixedAd.getVideoInfo();
        } else if (ad instanceof NativeImageAd) {
            NativeImageAd imageAd = (NativeImageAd) ad;
            return imageAd.getVideoInfo();
        }
        return null;
    }

    /**
     * Creative data comes from the base content type, so no type dispatch is needed.
     */
    public NativeAdContent.Creative getAdExtras() {
        AdResponse adResponse = this.adResponse;
        if (adResponse == null) {
            return null;
        }
        AdModel adModel = adResponse.getAdModel();
        if (adModel == null) {
            return null;
        }
        NativeAdContent ad = adModel.getNativeAd();
        return ad != null ? ad.getCreative() : null;
    }

    @Override
    public NativeAdMedia getMedia() {
        return adResponse == null ? null : adResponse.getMediaInfo();
    }

    private final LoadListener loadListener = new LoadListener() {
        @Override
        public void onLoaded(AdResponse response) {
            // Ignores a result when a response is already held or the load was ended by timeout,
            // error or destroy.
            if (isReady() || !isLoading()) {
                return;
            }
            loading = false;
            cancelTimeout();
            loadRequest = null;
            adResponse = response;
            adResponse.setAdListener(callback);
            FenreriaSdk.getInstance().removeCallback(retryListener);
            // Runs after adResponse is set, so any download listener already registered for the
            // new media URL is removed before prefetchMedia registers it again.
            cancelRequests();
            notifyAdLoaded();
            prefetchMedia();
        }

        @Override
        public void onError(LoadError error) {
            if (isReady() || !isLoading()) {
                return;
            }
            loadRequest = null;
            loading = false;
            cancelTimeout();
            FenreriaSdk.getInstance().removeCallback(retryListener);
            cancelRequests();
            // The SDK's error code and message are carried into an AdError unchanged.
            notifyLoadFailed(new AdError(error.getErrorCode(),
                    error.getErrorMessage()));
        }
    };

    private boolean isLoading() {
        return loading;
    }

    private void startLoad() {
        adResponse = null;
        loading = true;
        bound = false;
        // Without a ready SDK no request is made now; the proxy is restarted, retryListener calls
        // startLoad again on the next SDK event, and the timer bounds the wait.
        if (!FenreriaSdk.isSdkReady()) {
            FenreriaSdk.getInstance().restartProxy();
            scheduleTimeout();
            FenreriaSdk.getInstance().addCallback(retryListener);
        } else {
            scheduleTimeout();
            // Cancels any request left from an earlier attempt before creating a new one.
            cancelRequests();
            createLoadRequest();
        }
    }

    private final ActivityEventListener retryListener = new ActivityEventListener() {
        @Override
        public void onEvent() {
            // Events arriving after the load has ended are ignored; otherwise the load restarts
            // from scratch, and startLoad schedules a fresh timeout.
            if (!isLoading()) {
                return;
            }
            cancelTimeout();
            startLoad();
        }
    };

    // Fails the pending load if nothing arrives within two minutes.
    private void scheduleTimeout() {
        cancelTimeout();
        // The timer emits once after 120 s, delivered on the main thread.
        timeoutSubscription = Observable.timer(120, TimeUnit.SECONDS,
                Schedulers.from(new Handler(Looper.getMainLooper())::post))
                .subscribe(this::onTimeout);
    }

    /**
     * The load fails with TIMEOUT_ERROR only if it is still pending and no response is held; the
     * timer has already emitted, so its field is just cleared rather than disposed.
     */
    private void onTimeout(Long l) {
        if (!isLoading()) {
            return;
        }
        loading = false;
        timeoutSubscription = null;
        FenreriaSdk.getInstance().removeCallback(retryListener);
        cancelRequests();
        if (!isReady()) {
            notifyLoadFailed(AdError.TIMEOUT_ERROR);
        }
    }

    private void cancelTimeout() {
        if (timeoutSubscription != null) {
            timeoutSubscription.dispose();
            timeoutSubscription = null;
        }
    }

    private void createLoadRequest() {
        // The request is created on the main thread, so loadRequest is only filled once the posted
        // task runs.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loadRequest = LoadRequestFactory.create(unitId, loadListener);
            }
        });
    }

    private void cancelRequests() {
        if (loadRequest != null) {
            loadRequest.cancel();
            loadRequest = null;
        }
        // URLUtil.isNetworkUrl is false for null, so with no response or no media URL nothing is
        // removed.
        String mediaUrl = getMediaUrl();
        if (URLUtil.isNetworkUrl(mediaUrl)) {
            FileDownloader.getInstance().removeListener(mediaUrl, downloadListener);
        }
    }

    /**
     * Download results count only for a held response after loading has ended; success goes
     * through notifyImpression, and failure goes out as an AdError with code 5101.
     */
    private final FileDownloader.DownloadListener downloadListener = new FileDownloader.DownloadListener() {
        @Override
        public void onSuccess(String url, String path) {
            if (!isReady()) {
                return;
            }
            if (isLoading()) {
                return;
            }
            notifyImpression();
        }

        @Override
        public void onFailure(String url) {
            if (!isReady()) {
                return;
            }
            if (isLoading()) {
                return;
            }
            if (callback != null) {
                callback.onMediaDownloadFailed(NativeAdLoader.this,
                        new AdError(5101, "Media download error."));
            }
        }
    };


    /**
     * The media URL is whatever getVideoTitle returns: the video title for a mixed ad, the URL of
     * the single image of a video or image ad, or null otherwise.
     */
    private String getMediaUrl() {
        if (adResponse == null) {
            return null;
        }
        FenreriaMediaInfo mediaInfo = adResponse.getMediaInfo();
        return mediaInfo == null ? null : mediaInfo.getVideoTitle();
    }

    private void notifyLoadFailed(AdError error) {
        if (callback != null) {
            callback.onAdFailed(this, error);
        }
    }

    /**
     * Also runs as the task posted by registerView; when the ad is not ready, only the media and
     * clickable views are set, and binding waits for attachView.
     */
    private void bindViews(NativeAdView adView, MediaView mediaView, List<View> clickableViews) {
        this.adView = adView;
        adView.setMediaView(mediaView);
        adView.setClickableViews(clickableViews);
        if (isReady()) {
            bound = true;
            adView.bindNativeAd(this);
        }
    }

    private void notifyAdLoaded() {
        if (callback != null) {
            callback.onAdLoaded(this);
        }
        // Binding is posted to the view so it runs on the UI thread after the listener has been
        // told of the load.
        if (adView != null) {
            adView.post(()->attachView());
        }
    }

    private void attachView() {
        // Skips when bindViews already bound the ad or the view was unregistered in the meantime.
        if (isReady() && !bound && adView != null) {
            bound = true;
            adView.bindNativeAd(this);
        }
    }

    private void prefetchMedia() {
        Context context = FenreriaSdk.getInstance().getAppContext();
        String mediaUrl = getMediaUrl();
        // Only network URLs are downloaded; a null or local URL means no download and no
        // impression callback.
        if (URLUtil.isNetworkUrl(mediaUrl)) {
            FileDownloader.getInstance().enqueue(context, mediaUrl, downloadListener);
        }
    }

    /**
     * An impression is reported through the listener's onAdError method once the media file has
     * downloaded.
     */
    private void notifyImpression() {
        if (callback != null) {
            callback.onAdError(this);
        }
    }

    public AdResponse getAdResponse() {
        return adResponse;
    }
}
