/*
 * Sends tracking URLs by HTTP POST and keeps URLs whose send failed in a pending list that is
 * persisted to a file store and resent later. Construction reloads the persisted list on an io
 * thread, keeps network URLs and flushes them on the main thread. If the SDK lifecycle tracker
 * exists, it also flushes whenever the app returns to the foreground. trackedUrls remembers
 * recently sent URLs so repeats are skipped unless they are pending. Each change to pendingUrls
 * runs in an Observable subscribed on the main thread, and the resulting snapshot is written to
 * the store on io.
 */
package fenreria.sdk;

import android.webkit.URLUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import app.core.FileJsonStore;
import app.core.HttpClient2;
import app.core.IoExecutor;
import app.core.RequestSingles;
import mainthread.MainScheduler;
import rxbridge.IoScheduler;

public class TrackingManager {
    public final static String TAG = "a";

    /**
     * The holder creates the instance, and so runs the constructor, on the first call.
     */
    public static synchronized TrackingManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static class InstanceHolder {
        public static final TrackingManager INSTANCE = new TrackingManager();
    }

    public interface TrackerListener {
        void onSuccess(String url);

        void onFailure(String url);
    }

    public final List<TrackerListener> listeners = new LinkedList<TrackerListener>();
    public final List<String> trackedUrls = new ArrayList<String>();
    /**
     * Failed sends awaiting retry, mirrored in the file store under the key
     * fenreria.report_failed_trackers.
     */
    public final List<String> pendingUrls = new ArrayList<String>();

    /**
     * Persisted failures are read on io, filtered to network URLs and resent on main. Foreground
     * flushing is only hooked if FenreriaSdk.initialize ran first.
     */
    public TrackingManager() {
        Observable.create(new ObservableOnSubscribe<String[]>() {
            @Override
            public void subscribe(ObservableEmitter<String[]> observable) throws Exception {
                String[] failedTrackers = loadFailedTrackers();
                // A missing store yields null and the stream just completes, so nothing is
                // flushed.
                if (failedTrackers != null) {
                    observable.onNext(failedTrackers);
                }
                observable.onComplete();
            }
        }).subscribeOn(IoScheduler.io()).observeOn(MainScheduler.mainThread()).subscribe(new Consumer<String[]>() {
            @Override
            public void accept(String[] trackers) throws Exception {
                for (String tracker : trackers) {
                    // Entries from the store that aren't http or https URLs are dropped here.
                    if (URLUtil.isNetworkUrl(tracker)) {
                        pendingUrls.add(tracker);
                    }
                }

                flushPending();
            }
        });

        // Because the singleton is built only once, a lifecycle tracker created after this point
        // is never hooked.
        ActivityLifecycleTracker lifecycle = FenreriaSdk.getInstance().getLifecycleTracker();
        if (lifecycle != null) {
            lifecycle.addListener(new ForegroundListener() {

                @Override
                public void onForeground() {
                    flushPending();
                }

                @Override
                public void onBackground() {

                }
            });
        }
    }

    public void sendTrackers(final String[] urls) {
        for (final String url : urls) {
            // A URL is sent if it is not recorded as tracked, or if it is pending. For example,
            // with A recorded and not pending, a second call skips A, but with A also pending it
            // is sent again.
            if (!trackedUrls.contains(url) || pendingUrls.contains(url)) {
                if (!URLUtil.isNetworkUrl(url)) {
                    AdLog.logError(TAG, "invalid tracker: " + url);
                    continue;
                }

                // recordTracked adds the URL on the main thread, and after that later calls skip
                // it unless it is pending.
                recordTracked(url);
                track(url);
            }
        }
    }

    public final void track(final String url) {
        // Posts with a null body; the request runs on the IoExecutor scheduler and its response is
        // handled on the main thread.
        Single.create(RequestSingles.postFormSingle(url, null))
                .subscribeOn(IoExecutor.getScheduler()).observeOn(MainScheduler.mainThread())
                .subscribe(new Consumer<HttpClient2.HttpResponse<String>>() {
                    @Override
                    public void accept(HttpClient2.HttpResponse<String> response) throws Exception {
                        int status = response.code;
                        // Only exactly 200 counts as success; for example 204 gives 204/100 = 2
                        // and falls through to the retry branch.
                        if (status == 200) {
                            removeFromPending(url);
                            notifyListenersSuccess(url);
                        } else if (status / 100 == 3 || status / 100 == 4) {
                            removeFromPending(url);
                        } else {
                            // Any other status, such as 500 or 204, is kept for retry and reported
                            // to listeners as a failure.
                            addToPending(url);
                            notifyListenersFailure(url);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network errors and exceptions are handled like a retryable status.
                        handleError(url, throwable);
                    }
                });
    }

    private void handleError(String url, Throwable error) {
        addToPending(url);
        notifyListenersFailure(url);
    }

    public final void addToPending(final String url) {
        Observable.create(new ObservableOnSubscribe<String[]>() {
            @Override
            public void subscribe(ObservableEmitter<String[]> observableEmitter) throws Exception {
                // A URL that is already pending emits nothing, so the store is not rewritten.
                if (!pendingUrls.contains(url)) {
                    pendingUrls.add(url);
                    // The snapshot array is taken on the main thread and written to the store on
                    // io.
                    observableEmitter.onNext(pendingUrls.toArray(new String[pendingUrls.size()]));
                    observableEmitter.onComplete();
                }
            }
        }).subscribeOn(MainScheduler.mainThread()).observeOn(IoScheduler.io()).subscribe(new Consumer<String[]>() {
            @Override
            public void accept(String[] newItems) throws Exception {
                handleFailedTrackers(newItems);
            }
        });

    }

    public final void removeFromPending(final String url){
        Observable.create(new ObservableOnSubscribe<String[]>() {
            @Override
            public void subscribe(ObservableEmitter<String[]> observableEmitter) throws Exception {
                // If the URL was not pending, no snapshot is written, but completion still runs.
                if (pendingUrls.contains(url)) {
                    pendingUrls.remove(url);
                    observableEmitter.onNext(pendingUrls.toArray(new String[pendingUrls.size()]));
                }
                observableEmitter.onComplete();
            }
        }).subscribeOn(MainScheduler.mainThread()).observeOn(IoScheduler.io()).doOnNext(new Consumer<String[]>() {
                    @Override
                    public void accept(String[] newList) throws Exception {
                        handleFailedTrackers(newList);
                    }
                })
                .observeOn(MainScheduler.mainThread())
                .subscribe(new Consumer<String[]>() {
                    @Override
                    public void accept(String[] newList) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // On completion, back on the main thread, any URLs still pending are
                        // flushed, so one success triggers resends of the rest.
                        if (pendingUrls.size() > 0) {
                            flushPending();
                        }
                    }
                });
    }

    /**
     * Snapshots the list, schedules its clearing (which persists an empty array) and resends the
     * snapshot through sendTrackers; URLs that fail again are re-added by track. An empty list
     * does nothing.
     */
    public void flushPending() {
        if (pendingUrls.size() == 0) {
            return;
        }

        String[] pendingUrls2 = pendingUrls.toArray(new String[]{});
        int counter = pendingUrls2.length;
        clearPending();
        sendTrackers(pendingUrls2);
    }

    public final void clearPending() {
        Observable.create(new ObservableOnSubscribe<String[]>() {
            @Override
            public void subscribe(ObservableEmitter<String[]> observableEmitter) throws Exception {
                pendingUrls.clear();
                observableEmitter.onNext(new String[]{});
                observableEmitter.onComplete();
            }
        }).subscribeOn(MainScheduler.mainThread()).observeOn(IoScheduler.io()).subscribe(new Consumer<String[]>() {
            @Override
            public void accept(String[] newList) throws Exception {
                handleFailedTrackers(newList);
            }
        });

    }

    public final void recordTracked(final String url) {
        Observable.create(new ObservableOnSubscribe<Void>() {
            @Override
            public void subscribe(ObservableEmitter<Void> observableEmitter) throws Exception {
                // The Observable emits nothing; subscribing only runs this add and trim on the
                // main thread.
                trackedUrls.add(url);
                trimTrackedUrls();
            }
        }).subscribeOn(MainScheduler.mainThread()).subscribe();
    }

    // Once more than 200 urls are recorded, only the two newest are kept
    public final void trimTrackedUrls() {
        // Index 0 is the oldest entry, because recordTracked appends.
        if (trackedUrls.size() > 200) {
            while (trackedUrls.size() > 2) {
                trackedUrls.remove(0);
            }
        }
    }

    public boolean isTracked(String url) {
        return trackedUrls.contains(url);
    }

    public boolean isPending(String url) {
        return pendingUrls.contains(url);
    }

    public final void handleFailedTrackers(String[] failedUrls) {
        // Persists the array under a fixed key, using the SDK's Application, which is null before
        // init.
        FileJsonStore.writeObject(FenreriaSdk.getInstance().getApplication(), "fenreria.report_failed_trackers", failedUrls);
    }

    public final String[] loadFailedTrackers() {
        return FileJsonStore.readObject(FenreriaSdk.getInstance().getApplication(), "fenreria.report_failed_trackers", String[].class);
    }

    public final void notifyListenersFailure(String url) {
        // Iterates a snapshot array, so listeners can be added during notification.
        for (TrackerListener listener : listeners.toArray(new TrackerListener[]{})) {
            listener.onFailure(url);
        }
    }

    public final void notifyListenersSuccess(String url) {
        for (TrackerListener listener : listeners.toArray(new TrackerListener[]{})) {
            listener.onSuccess(url);
        }
    }
}
