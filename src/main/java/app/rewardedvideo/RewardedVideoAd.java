/*
 * Loads and shows one rewarded video for a single entry id. Loading sets the loading flag and
 * starts a timeout, then either registers loadCallback with the shared AdCacheManager or, when the
 * SDK is not ready, restarts its proxy and retries from activityListener. Whichever comes first of
 * success, failure or timeout clears the flag, cancels the timer, drops both registrations and
 * reports once. Showing fills the entry-id placeholders, fires the video tracker and opens the
 * cached-video activity with a VideoAdDialog. adEventListener then forwards playback events for
 * the current ad, and the notify methods inform the listener and record latency analytics.
 */
package app.rewardedvideo;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.loader.AdEventListener;
import app.loader.AdLoadCallback;
import app.loader.LoadedAd;

import com.fenreria.sdk.AdModel;
import com.fenreria.sdk.BannerAd;
import com.fenreria.sdk.InterstitialAd;
import com.fenreria.sdk.NativeAd;
import com.fenreria.sdk.NativeField;
import com.fenreria.sdk.NativeVideoAd;
import com.fenreria.sdk.SplashAd;
import com.fenreria.sdk.VideoAd;
import com.fenreria.sdk.core.videoad.VideoAdDialog;
import com.fenreria.sdk.rewardedvideo.RewardedVideoCacheActivity;

import fenreria.sdk.ActivityEventListener;
import fenreria.sdk.AdLog;
import fenreria.sdk.FenreriaSdk;
import fenreria.sdk.TrackingManager;

import app.core.AnalyticsEvent;
import app.core.AssetCache;
import app.core.LoadEvent;
import app.core.RewardEvent;
import app.core.RewardVideoShowEvent;
import app.core.StatsManager;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class RewardedVideoAd implements RewardedAd {

    /**
     * Holds the entry id; its request id keys the cache-manager registration and the analytics
     * events, and the request is what the listener callbacks receive.
     */
    private final AdRequest request;
    /**
     * Non-null means an ad is loaded; cleared on close, show failure, destroy and at the start of
     * every new load.
     */
    private LoadedAd currentAd;
    private VideoAdDialog videoAdDialog;
    private RewardedVideoListener         listener;
    /**
     * Latency timestamps; a value of zero means never set, and the notify methods then skip their
     * analytics event.
     */
    private long loadStartTime;
    private long showStartTime;

    /**
     * True from doLoad until success, failure, timeout or destroy; it blocks duplicate loads and
     * makes late callbacks return early.
     */
    private boolean loading = false;

    public RewardedVideoAd(String entryId) {
        request = new AdRequest(entryId);
    }

    /**
     * Synchronized, so two concurrent loadAd calls cannot both pass the loading check and start
     * two loads.
     */
    @Override
    public synchronized void loadAd() {
        // Reset even when the call is skipped, so the reported latency is measured from the latest
        // loadAd call.
        loadStartTime = System.currentTimeMillis();
        if (isLoading()) {
            AdLog.logError("RewardedVideoAd", "loadAd, is loading, skip.");
            return;
        }
        doLoad();
    }

    private boolean isLoading() {
        return loading;
    }

    @Override
    public boolean isAdLoaded() {
        return currentAd != null;
    }

    @Override
    public boolean isAdExpired() {
        // A local copy keeps the null check and isValid on the same object if currentAd is
        // replaced meanwhile.
        LoadedAd ad = currentAd;
        return ad != null && !ad.isValid();
    }

    @Override
    public void show() {
        // A null entry id makes replaceEntryId return at once, so the ad's URLs keep their
        // placeholder.
        showWithEntry(null);
    }

    @Override
    public void showWithEntry(String entryId) {
        // Set before the checks, so failed shows are also reported with a latency.
        showStartTime = System.currentTimeMillis();
        AdError error = null;

        // Checks run in this order: SDK readiness, then a dialog already on screen (5009), then a
        // loaded ad; anything else fails with 5003.
        if (!FenreriaSdk.isSdkReady()) {
            error = AdError.SDK_NOT_READY;
        } else if (VideoAdDialog.isShowing()) {
            error = new AdError(5009, "Ad is already showing.");
        } else if (isAdLoaded()) {
            // Substitution runs before the tracker fires, so the tracked video URL already carries
            // the entry id.
            replaceEntryId(entryId);
            AdModel adData = currentAd.getAdModel();
            if (adData.getVideoData() != null && !TextUtils.isEmpty(adData.getVideoData().getUrl())) {
                TrackingManager.getInstance().sendTrackers(new String[]{adData.getVideoData().getUrl()});
            }
            // startVideoActivity reports its own failures, so returning here avoids a second
            // notifyShowFailed.
            startVideoActivity();
            return;
        } else {
            error = new AdError(5003, "Ad is not loaded.");
        }
        notifyShowFailed(error);
    }

    @Override
    public boolean isReady() {
        // Example: a loaded ad whose isValid is false gives false. SDK readiness is not checked
        // here, so show can still fail with SDK_NOT_READY.
        return (isAdLoaded() && !isAdExpired() && !VideoAdDialog.isShowing());
    }

    @Override
    public boolean hasCachedAd() {
        // Queries the shared store by request id, whether or not this instance holds a loaded ad.
        return AdCacheManager.getInstance().hasAd(request.getRequestId());
    }

    /**
     * Clearing loading and currentAd makes any late load callback return early, and dropping the
     * listener stops further reports.
     */
    @Override
    public void destroy() {
        listener = null;
        currentAd = null;
        AdCacheManager.getInstance().removeListener(request.getRequestId(), loadCallback);
        if (videoAdDialog != null) {
            videoAdDialog.dismiss();
        }
        cancelTimeout();
        FenreriaSdk.getInstance().removeCallback(activityListener);
        loading = false;
    }

    @Override
    public void setListener(RewardedVideoListener listener) {
        this.listener = listener;
    }

    /**
     * Null when no ad is loaded.
     */
    @Override
    public String getId() {
        String adId = null;
        if (currentAd != null) {
            adId = currentAd.getId();
        }
        return adId;
    }

    /**
     * Non-null only while a timeout timer is pending.
     */
    private Disposable timeoutSubscription;

    // Gives up on the load if nothing arrives within two minutes.
    private void startTimeout() {
        // Cancelling first keeps a single timer alive when doLoad runs again from
        // activityListener.
        cancelTimeout();
        // Handler::post serves as the executor, so onTimeout runs on the main thread.
        timeoutSubscription = Observable.timer(120, TimeUnit.SECONDS,
                        Schedulers.from(new Handler(Looper.getMainLooper())::post))
                .subscribe(this::onTimeout);
    }

    private void cancelTimeout() {
        if (timeoutSubscription != null) {
            timeoutSubscription.dispose();
            timeoutSubscription = null;
        }
    }

    /**
     * Returns if the load already finished; the tick value is not used.
     */
    private void onTimeout(Long tick) {
        if (!isLoading()) {
            return;
        }
        loading = false;
        // Nulled without dispose because the timer has already fired.
        timeoutSubscription = null;
        FenreriaSdk.getInstance().removeCallback(activityListener);
        AdCacheManager.getInstance().removeListener(request.getRequestId(), loadCallback);
        // TIMEOUT is reported only when no ad arrived.
        if (!isAdLoaded()) {
            notifyLoadFailed(AdError.TIMEOUT);
        }
    }

    /**
     * Kept in a field so the same instance is passed to both addListener and removeListener.
     */
    private final AdLoadCallback loadCallback = new AdLoadCallback() {

        @Override
        public void onLoadSuccess(LoadedAd ad) {
            // Together the two guards let only the first outcome count; callbacks after success,
            // timeout or destroy are dropped.
            if (isAdLoaded()) {
                return;
            }
            if (!isLoading()) {
                return;
            }
            loading = false;
            cancelTimeout();

            currentAd = ad;
            // Routes later playback events for this ad into adEventListener.
            currentAd.setEventListener(adEventListener);

            FenreriaSdk.getInstance().removeCallback(activityListener);
            AdCacheManager.getInstance().removeListener(request.getRequestId(), loadCallback);
            notifyLoaded();
        }

        @Override
        public void onLoadFailed(fenreria.sdk.AdError error) {
            if (isAdLoaded()) {
                return;
            }
            if (!isLoading()) {
                return;
            }
            loading = false;
            cancelTimeout();

            FenreriaSdk.getInstance().removeCallback(activityListener);
            AdCacheManager.getInstance().removeListener(request.getRequestId(), loadCallback);
            // Wraps the SDK error in this package's AdError before reporting it.
            notifyLoadFailed(new AdError(error));
        }
    };


    /**
     * A new load is refused with 5009 while the current ad is on screen; otherwise the old ad is
     * discarded, so isAdLoaded stays false until the new one arrives.
     */
    private void doLoad() {
        if (currentAd != null && currentAd.isShowing()) {
            notifyLoadFailed(new AdError(5009, "Video is showing"));
            return;
        }
        currentAd = null;

        loading = true;
        // When the SDK is not ready, the load waits for onActivityClosed, which calls doLoad
        // again; each retry restarts the timer.
        if (!FenreriaSdk.isSdkReady()) {
            FenreriaSdk.getInstance().restartProxy();
            startTimeout();
            FenreriaSdk.getInstance().addCallback(activityListener);
        } else {
            startTimeout();
            // On this path only the cache-manager callback is registered, not activityListener.
            AdCacheManager.getInstance().addListener(request.getRequestId(), loadCallback);
        }

    }

    /**
     * Each handler ignores the event when no ad is loaded or when the event is for an ad other
     * than currentAd, so events from a replaced ad are dropped.
     */
    private final AdEventListener adEventListener = new AdEventListener() {

        @Override
        public void onClosed(LoadedAd ad) {
            if (!isAdLoaded()) {
                return;
            }
            if (currentAd != ad) {
                return;
            }
            // Cleared before the dialog is dismissed, so the instance counts as unloaded and a new
            // load can begin.
            currentAd = null;
            videoAdDialog.dismiss();
            if (listener != null) {
                listener.onClosed(request);
            }
        }

        @Override
        public void onClicked(LoadedAd ad) {
            if (!isAdLoaded()) {
                return;
            }
            if (currentAd != ad) {
                return;
            }
            if (listener != null) {
                listener.onClicked(request);
            }
        }

        @Override
        public void onRewarded(LoadedAd ad) {
            if (!isAdLoaded()) {
                return;
            }
            if (currentAd != ad) {
                return;
            }
            if (listener != null) {
                listener.onRewarded(request);
            }
        }

        @Override
        public void onPlayed(LoadedAd ad) {
            if (!isAdLoaded()) {
                return;
            }
            if (currentAd != ad) {
                return;
            }
            // notifyPlayed records the show latency, measured from showStartTime.
            notifyPlayed();
        }

        @Override
        public void onShowFailed(LoadedAd ad, fenreria.sdk.AdError error) {
            if (!isAdLoaded()) {
                return;
            }
            if (currentAd != ad) {
                return;
            }

            // The ad is dropped after a failed show, so it must be loaded again before the next
            // show.
            currentAd = null;
            videoAdDialog.dismiss();
            notifyShowFailed(new AdError(error));
        }
    };

    private final ActivityEventListener activityListener = new ActivityEventListener() {
        @Override
        public void onActivityClosed() {
            // Acts only while a load is pending. It cancels the old timer, and doLoad then starts
            // a fresh one and either waits again or registers with the cache manager.
            if (!isLoading()) {
                return;
            }

            cancelTimeout();
            doLoad();
        }
    };

    /**
     * Failures: a null context or missing native data give 5003; a missing creative, uncached file
     * or null intent give NOT_CACHED.
     */
    private void startVideoActivity() {
        AdError error = null;
        Context context = FenreriaSdk.getInstance().getAppContext();
        if (context != null) {
            AdModel adModel = currentAd.getAdModel();

            NativeAd nativeData = adModel.getNativeAd();
            if (nativeData == null) {
                notifyShowFailed(new AdError(5003, "Ad data is invalid."));
                return;
            }

            NativeField.Creative creative = currentAd.getCreative();
            if (creative != null) {
                String mp4Url = creative.getUrl();
                String mainTitle = creative.getTitle();
                // Stays 0 unless the native ad is one of the listed subtypes and has a format;
                // example: a VideoAd whose getFormat is null gives 0.
                int format = 0;
                if (adModel.getNativeAd() instanceof InterstitialAd) {
                    InterstitialAd nativeAd = (InterstitialAd) adModel.getNativeAd();
                    format = nativeAd.getFormat() == null ? 0 : nativeAd.getFormat().getStyle();
                } else if (adModel.getNativeAd() instanceof VideoAd) {
                    VideoAd nativeAd = (VideoAd) adModel.getNativeAd();
                    format = nativeAd.getFormat() == null ? 0 : nativeAd.getFormat().getStyle();
                } else if (adModel.getNativeAd() instanceof SplashAd) {
                    SplashAd nativeAd = (SplashAd) adModel.getNativeAd();
                    format = nativeAd.getFormat() == null ? 0 : nativeAd.getFormat().getStyle();
                } else if (adModel.getNativeAd() instanceof BannerAd) {
                    BannerAd nativeAd = (BannerAd) adModel.getNativeAd();
                    format = nativeAd.getFormat() == null ? 0 : nativeAd.getFormat().getStyle();
                } else if (adModel.getNativeAd() instanceof NativeVideoAd) {
                    NativeVideoAd nativeAd = (NativeVideoAd) adModel.getNativeAd();
                    format = nativeAd.getFormat() == null ? 0 : nativeAd.getFormat().getStyle();
                }

                AssetCache assetCache = AssetCache.getInstance(context);
                // Plays from the local asset cache; a null file means the video is not cached.
                File videoFile = assetCache.getFile(mp4Url);
                if (videoFile != null) {
                    Uri videoUri = Uri.fromFile(videoFile);
                    Intent data = RewardedVideoCacheActivity.createIntent(context,
                            null, null, "sharp",
                            mp4Url,
                            videoUri.toString(),
                            mainTitle,
                            format,
                            adModel);
                    if (data != null) {
                        // These flags are set before launch; doLoad checks the ad's flag and show
                        // checks the dialog's flag, so neither can proceed mid-playback.
                        currentAd.setShowing(true);
                        VideoAdDialog.setShowing(true);
                        // Any earlier dialog is dismissed before it is replaced.
                        if (videoAdDialog != null) {
                            videoAdDialog.dismiss();
                        }
                        videoAdDialog = new VideoAdDialog(context, currentAd);
                        videoAdDialog.show();

                        // Records a reward event with true, the creative id and the placement id
                        // at the moment the video opens.
                        RewardEvent rewardEvent = new RewardEvent(true, adModel.getCreativeId(), null, adModel.getPlacementId());
                        StatsManager.saveEventsAsync(new AnalyticsEvent[]{rewardEvent});
                        // Android requires this flag when an activity is started from a context
                        // that is not an Activity.
                        data.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(data);
                        return;
                    }
                }
                // Reached when the file is not cached or the intent could not be built.
                error = AdError.NOT_CACHED;
            } else {
                error = AdError.NOT_CACHED;
            }

        } else {
            error = new AdError(5003, "Sdk initialize error, context is null.");
        }

        notifyShowFailed(error);
    }



    /**
     * The listener hears first, then a LoadEvent is saved; example: loadAd at 1000 ms and success
     * at 3500 ms give a latency of 2500.
     */
    public void notifyLoaded() {
        if (listener != null) {
            listener.onLoaded(request);
        }

        if (request != null && loadStartTime > 0) {
            long loadLatency = System.currentTimeMillis() - loadStartTime;
            LoadEvent.LoadResult result = new LoadEvent.LoadResult(true, 0, null, loadLatency);
            StatsManager.saveEventsAsync(new AnalyticsEvent[]{new LoadEvent(request.getRequestId(), result)});
        }
    }

    public void notifyLoadFailed(AdError error) {
        if (listener != null) {
            listener.onLoadFailed(request, error);
        }

        if (request != null && loadStartTime > 0) {
            long loadLatency = System.currentTimeMillis() - loadStartTime;
            // When the error is null, the code defaults to 0 and the message to null.
            LoadEvent.LoadResult result = new LoadEvent.LoadResult(false,
                    error != null ? error.getErrorCode() : 0,
                    error != null ? error.getMessage() : null,
                    loadLatency);
            StatsManager.saveEventsAsync(new AnalyticsEvent[]{new LoadEvent(request.getRequestId(), result)});
        }
    }

    /**
     * Show latency runs from showStartTime until the onPlayed event reaches this method.
     */
    public void notifyPlayed() {
        if (listener != null) {
            listener.onPlayed(request);
        }

        if (request != null && showStartTime > 0) {
            long showLatency = System.currentTimeMillis() - showStartTime;
            RewardVideoShowEvent.ShowResult result = new RewardVideoShowEvent.ShowResult(true,
                    0, null, showLatency);
            StatsManager.saveEventsAsync(new AnalyticsEvent[]{new RewardVideoShowEvent(request.getRequestId(), result)});
        }
    }

    public void notifyShowFailed(AdError error) {
        if (listener != null) {
            listener.onShowFailed(request, error);
        }

        if (request != null && showStartTime > 0) {
            long showLatency = System.currentTimeMillis() - showStartTime;
            RewardVideoShowEvent.ShowResult result = new RewardVideoShowEvent.ShowResult(false,
                    error != null ? error.getErrorCode() : 0,
                    error != null ? error.getMessage() : null,
                    showLatency);
            StatsManager.saveEventsAsync(new AnalyticsEvent[]{new RewardVideoShowEvent(request.getRequestId(), result)});
        }
    }

    // Puts the given entry id in place of the XB_ENTRY_ID placeholder in the ad's URLs.
    private void replaceEntryId(String entryId) {
        // A null or empty entry id leaves every URL unchanged.
        if (TextUtils.isEmpty(entryId)) {
            return;
        }
        if (currentAd == null) {
            return;
        }
        AdModel adModel = currentAd.getAdModel();
        if (adModel == null) {
            return;
        }

        AdModel.VideoData video = adModel.getVideoData();

        // Trimmed so surrounding spaces are not inserted; example: " e1 " becomes "e1".
        entryId = entryId.trim();

        String tmp = video != null ? video.getUrl() : null;
        if (tmp != null) {
            // The video URL is written back through its setter, while asset and tracking URLs are
            // replaced inside the arrays that the getters return.
            video.setUrl(tmp.replace("XB_ENTRY_ID", entryId));
        }

        AdModel.Asset[] ass = adModel.getAssets();
        if (ass != null) {
            for (AdModel.Asset as : ass) {
                String[] urls = as.getUrls();
                if (urls != null) {
                    for (int i=0; i< urls.length; i++) {
                        if (urls[i] != null) {
                            // String.replace swaps every occurrence; example:
                            // "a/XB_ENTRY_ID?x=XB_ENTRY_ID" with "e1" becomes "a/e1?x=e1".
                            urls[i] = urls[i].replace("XB_ENTRY_ID", entryId);
                        }
                    }
                }
            }
        }

        String[] trackUrls = adModel.getTrackingUrls();
        if (trackUrls != null) {
            for (int i=0; i< trackUrls.length; i++) {
                if (trackUrls[i] != null) {
                    trackUrls[i] = trackUrls[i].replace("XB_ENTRY_ID", entryId);
                }
            }
        }

        NativeAd nativeAd = adModel.getNativeAd();
        // The media URL is rewritten only when both the media object and its URL are present.
        if (nativeAd != null && nativeAd.getMedia() != null) {
            String mediaUrl = nativeAd.getMedia().getUrl();
            if (mediaUrl != null) {
                mediaUrl = mediaUrl.replace("XB_ENTRY_ID", entryId);
                nativeAd.getMedia().setUrl(mediaUrl);
            }
        }
    }

}
