/*
 * The state is two maps keyed by entry id: callbacks holds waiting callers in arrival order, and
 * requests marks a load in flight, from the ad request through the download. add serves from the
 * cache store, or queues the caller and starts fetch. fetch chooses an ad and passes it to
 * download. A successful download serves one caller and starts another fetch for any left, while
 * fail clears the entry and tells every waiting caller.
 */
package app.loader;

import android.content.Context;

import com.fenreria.sdk.AdModel;
import com.fenreria.sdk.NativeField;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import app.core.AdInfo;
import app.core.Cancellable2;
import app.core.FileDownloader;
import app.core.LoadListener;
import app.nativead.NativeAdApi;
import app.rewardedvideo.AdError;
import app.rewardedvideo.CacheStore;
import fenreria.sdk.FenreriaSdk;

/**
 * Loads rewarded videos per entry id: asks the ad API for the entry, downloads the first ad's
 * video into the asset cache, and hands the ready ad to the first waiting callback (or keeps it
 * in the cache store when none waits). One request per entry runs at a time.
 */
public class AdStore {
    public final CacheStore cacheStore;
    public final AdInfo adInfo;
    public final Map<String, Set<AdLoadCallback>> callbacks = new HashMap<>();
    /**
     * An entry stays here until the download succeeds or fail runs, so a second add during either
     * stage starts nothing new.
     */
    public final Map<String, Cancellable2> requests = new HashMap<>();

    public AdStore(CacheStore cacheStore, AdInfo adInfo) {
        this.cacheStore = cacheStore;
        this.adInfo = adInfo;
    }

    public boolean contains(String entryId) {
        return cacheStore.has(entryId);
    }

    public void add(String entryId, AdLoadCallback callback) {
        LoadedAd cached = cacheStore.take(entryId);
        // A cached ad goes straight to this caller without queueing or any request.
        if (cached != null) {
            callback.onLoadSuccess(cached);
            return;
        }
        Set<AdLoadCallback> waiting = callbacks.get(entryId);
        if (waiting == null) {
            // A LinkedHashSet keeps arrival order and holds a callback added twice only once.
            waiting = new LinkedHashSet<>();
            callbacks.put(entryId, waiting);
        }
        waiting.add(callback);
        // Only the first waiting caller starts a request; later ones wait on the one in flight.
        if (!requests.containsKey(entryId)) {
            fetch(entryId);
        }
    }

    public void remove(String entryId, AdLoadCallback callback) {
        Set<AdLoadCallback> waiting = callbacks.get(entryId);
        if (waiting != null) {
            // The request keeps running, and if nobody waits when it finishes, the ad goes to the
            // cache store.
            waiting.remove(callback);
        }
    }

    public final void fetch(final String entryId) {
        final Context context = FenreriaSdk.getInstance().getAppContext();
        requests.put(entryId, NativeAdApi.requestNativeAds(entryId, new LoadListener<com.fenreria.sdk.a_2>() {
            @Override
            public void onSuccess(com.fenreria.sdk.a_2 result) {
                AdModel ad = null;
                if (result != null && result.getAds() != null) {
                    // Takes the first ad whose native ad, creative and creative URL are all
                    // present. If the first ad lacks a creative and the second has a URL, the
                    // second is used.
                    for (AdModel candidate : result.getAds()) {
                        if (candidate != null && candidate.getNativeAd() != null
                                && candidate.getNativeAd().getCreative() != null
                                && candidate.getNativeAd().getCreative().getUrl() != null) {
                            ad = candidate;
                            break;
                        }
                    }
                }
                if (ad == null) {
                    // A null result, a null list or no qualifying ad all end as code 5003.
                    fail(entryId, new AdError(5003, "No fill."));
                    return;
                }
                download(context, entryId, ad);
            }

            @Override
            public void onFailure(int code, String message, String detail) {
                // A code of zero or below becomes 5005, and a null message becomes "Request error:
                // " plus the code, so code 0 gives 5005 with "Request error: 0".
                fail(entryId, new AdError(code > 0 ? code : 5005, message != null ? message : "Request error: " + code));
            }
        }));
    }

    public final void download(Context context, final String entryId, final AdModel ad) {
        final NativeField.Creative creative = ad.getNativeAd().getCreative();
        FileDownloader.getInstance().enqueue(context, creative.getUrl(), new FileDownloader.DownloadListener() {
            @Override
            public void onSuccess(String remoteUrl, String filePath) {
                // Cleared before serving, so the check below can start a new request for callers
                // still waiting.
                requests.remove(entryId);
                LoadedAd loaded = new LoadedAd(ad);
                Set<AdLoadCallback> waiting = callbacks.get(entryId);
                if (waiting == null || waiting.isEmpty()) {
                    // With no one waiting, the ad is kept for the next add of this entry.
                    cacheStore.put(entryId, loaded);
                    return;
                }
                // The earliest caller still waiting gets the ad; each download serves exactly one
                // caller.
                AdLoadCallback first = waiting.iterator().next();
                waiting.remove(first);
                first.onLoadSuccess(loaded);
                // Each further caller needs an ad of its own, so one new request is started for
                // the rest.
                if (!waiting.isEmpty() && !requests.containsKey(entryId)) {
                    fetch(entryId);
                }
            }

            @Override
            public void onFailure(String remoteUrl) {
                // A failed video download fails every caller waiting on this entry, with code
                // 5101.
                fail(entryId, new AdError(5101, "Media download error."));
            }
        });
    }

    public final void fail(String entryId, AdError error) {
        requests.remove(entryId);
        // The set is removed before anyone is told, so a callback that calls add again starts a
        // fresh set and a new fetch.
        Set<AdLoadCallback> waiting = callbacks.remove(entryId);
        if (waiting != null) {
            // An array copy is iterated, so a callback that calls remove does not disturb the
            // loop.
            for (AdLoadCallback callback : waiting.toArray(new AdLoadCallback[0])) {
                callback.onLoadFailed(error);
            }
        }
    }
}
