/*
 * Downloads a URL into a local cache file and reports the result to listeners keyed by that URL.
 * enqueue records listeners in listenersByUrl and starts download only for the first request of a
 * URL. Later requests for the same URL, made while it is still pending, just join the listener
 * list. download checks AssetCache first. Otherwise it fetches through RequestSingles on the IO
 * scheduler, streams the body into a .tmp file with streamToFile, passes that file to
 * AssetCache.storeFile and delivers the result on the main scheduler. notifySuccess and
 * notifyFailure call every listener for the URL and then remove the map entry, which ends the
 * pending state that isPending reports.
 */
package app.core;

import android.content.Context;
import android.webkit.URLUtil;

import fenreria.sdk.AdLog;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import mainthread.MainScheduler;
import rxbridge.IoScheduler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public class FileDownloader {

    public static final String LOG_TAG = "r";
    /**
     * Maps each pending URL to its listeners. The presence of the key, not the list, marks a URL
     * as pending, so the value is null when enqueue was called without a listener.
     */
    public final Map<String, List<DownloadListener>> listenersByUrl = new HashMap<>();

    /**
     * Builds a Single source that copies input into tempFilePath in 8 KB chunks and emits the file
     * on success. Disposal is checked before each read, so a cancelled subscription stops the copy
     * early and emits nothing. Both streams are closed in finally on every path, and errors from
     * closing are swallowed.
     */
    public static SingleOnSubscribe<File> streamToFile(final InputStream input, final String tempFilePath) {

        return new SingleOnSubscribe<File>() {
            @Override
            public void subscribe(@NonNull SingleEmitter<File> emitter) {
                OutputStream output = null;
                File resultFile = new File(tempFilePath);

                try {
                    output = new FileOutputStream(resultFile);
                    byte[] data = new byte[8 * 1024];
                    int count;

                    while (!emitter.isDisposed() && (count = input.read(data)) != -1) {
                        output.write(data, 0, count);
                    }
                    output.flush();

                    if (!emitter.isDisposed()) {
                        emitter.onSuccess(resultFile);
                    }

                } catch (Exception e) {
                    // Once disposed, the emitter can no longer deliver, so the error is only
                    // printed.
                    if (!emitter.isDisposed()) {
                        emitter.onError(e);
                    } else {
                        e.printStackTrace();
                    }
                } finally {
                    try {
                        input.close();
                    } catch (Exception e2) { /* ignore */ }
                    if (output != null) {
                        try {
                            output.close();
                        } catch (Exception e2) { /* ignore */ }
                    }
                }
            }
        };
    }

    public static String getLogTag() {
        return LOG_TAG;
    }

    // Singleton
    public static FileDownloader instance;

    /**
     * Error path for download: deletes any partial temp file, then fails every listener for the
     * URL and clears its pending entry.
     */
    private void onDownloadError(String remoteUrl, String tempFile, Throwable throwable) {
        throwable.getMessage();
        File file = new File(tempFile);
        if (file.exists()) {
            file.delete();
        }
        notifyFailure(remoteUrl);
    }

    /**
     * Static relays called from the anonymous subscriber, which pass the captured instance
     * explicitly.
     */
    public static void notifyFailed(FileDownloader fileDownloader, String remoteUrl) {
        fileDownloader.notifyFailure(remoteUrl);
    }

    public static void notifySucceeded(FileDownloader fileDownloader, String remoteUrl, String localUrl) {
        fileDownloader.notifySuccess(remoteUrl, localUrl);
    }

    /**
     * Creates the shared instance lazily on the first call.
     */
    public static FileDownloader getInstance() {
        if (instance == null) {
            instance = new FileDownloader();
        }
        return instance;
    }

    /**
     * Resolves url to a local file path and reports the result through notifySuccess or
     * notifyFailure. A cached file, or a URL that is not a network URL, is answered at once on the
     * calling thread. Otherwise the request runs asynchronously.
     */
    public final void download(Context context, String url) {
        AssetCache assetCache = AssetCache.getInstance(context);

        File file = assetCache.getFile(url);
        if (file != null) {
            notifySuccess(url, file.getAbsolutePath());
            return;
        }

        if (!URLUtil.isNetworkUrl(url)) {
            AdLog.logError(LOG_TAG, "invalid url: " + url);
            notifyFailure(url);
            return;
        }

        // The temp name comes from AssetCache.hashName(url), so repeated downloads of one URL
        // reuse the same path inside the cache directory.
        String tempFile  = AssetCache.hashName(url) + ".tmp";
        String tempFilePath =  new File(assetCache.getDirectory(), tempFile).getAbsolutePath();

        FileDownloader self = this;

        Single.create(RequestSingles.downloadSingle(url))
                .subscribeOn(IoScheduler.io())
                .flatMap(new Function<HttpClient2.HttpResponse<InputStream>, SingleSource<File>>() {
                    @Override
                    public SingleSource<File> apply(@NonNull HttpClient2.HttpResponse<InputStream> response) {

                        // Every status other than 200, including other 2xx codes, becomes an
                        // error, which ends in onDownloadError.
                        if (response.statusCode != 200) {
                            return Single.error(new Throwable(""));
                        }

                        // The File returned by storeFile is what the success consumer receives.
                        // That consumer still fails the URL if the returned file does not exist.
                        return Single.create(streamToFile(response.body, tempFilePath))
                                .map(file -> assetCache.storeFile(url, file))
                                .subscribeOn(IoScheduler.io());
                    }
                })
                .observeOn(MainScheduler.mainThread())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) {
                        getLogTag();
                        if (file.exists()) {
                            notifySucceeded(self, url, file.getAbsolutePath());
                        } else {
                            notifyFailed(self, url);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        self.onDownloadError(url, tempFilePath, throwable);
                    }
                });
    }

    /**
     * enqueue nếu url cần download
     */
    public void enqueue(Context context, String url, DownloadListener listener) {

        // Null or invalid URLs are dropped without notifying the listener.
        if (url == null || !URLUtil.isValidUrl(url)) {
            return;
        }

        // An existing key means a download is already in flight, so the listener is only attached
        // and no second download starts. A null list stored earlier is replaced by a new
        // CopyOnWriteArrayList.
        if (listenersByUrl.containsKey(url)) { // trường hợp được gọi request trước đó download chưa xong -> kích hoạt để register listener

            if (listener != null) {
                List<DownloadListener> listeners = listenersByUrl.get(url);
                if (listeners == null) {
                    listeners = new CopyOnWriteArrayList<>();
                }
                // Registering the same listener again is ignored, so it is notified only once.
                if (!listeners.contains(listener)) { // hỗ trợ trường hợp đăng ký nhiều lần 1 listener
                    listeners.add(listener);
                }
                listenersByUrl.put(url, listeners);
            }
            Objects.toString(listenersByUrl.get(url));
            return;
        }

        // With a null listener the key is still stored, with a null list, so the URL counts as
        // pending.
        List<DownloadListener> listeners = null;
        if (listener != null) {
            listeners = new CopyOnWriteArrayList<>();
            listeners.add(listener);
        }

        listenersByUrl.put(url, listeners);
        Objects.toString(listeners);
        // download must run after the entry is put. A cache hit or a bad URL notifies
        // synchronously and removes the entry, and a put made afterwards would leave a stale
        // pending entry.
        download(context, url);
    }

    /**
     * Detaches a listener from a pending URL. The entry itself stays, so the download still
     * completes and isPending stays true.
     */
    public void removeListener(String url, DownloadListener listener) {
        if (url == null || !URLUtil.isValidUrl(url) || !listenersByUrl.containsKey(url)) {
            return;
        }
        List<DownloadListener> listeners = listenersByUrl.get(url);
        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    /**
     * The lists that enqueue creates are CopyOnWriteArrayList, so a listener may call
     * removeListener during this loop without breaking the iteration. The entry is removed only
     * after every listener has run.
     */
    public final void notifySuccess(String remoteUrl, String fileUrl) {
        List<DownloadListener> listeners = listenersByUrl.get(remoteUrl);
        if (listeners != null) {
            for (DownloadListener listener : listeners) {
                listener.onSuccess(remoteUrl, fileUrl);
            }
        }
        Objects.toString(listeners);
        listenersByUrl.remove(remoteUrl);
    }

    public final void notifyFailure(String remoteUrl) {
        List<DownloadListener> listeners = listenersByUrl.get(remoteUrl);
        if (listeners != null) {
            for (DownloadListener listener : listeners) {
                listener.onFailure(remoteUrl);
            }
        }
        Objects.toString(listeners);
        listenersByUrl.remove(remoteUrl);
    }

    /**
     * True from enqueue until success or failure is notified for the URL.
     */
    public boolean isPending(String url)
    {
        if (url == null) {
            return false;
        }
        return listenersByUrl.containsKey(url);
    }

    public interface DownloadListener {
        void onSuccess(String remoteUrl, String filePath);
        void onFailure(String remoteUrl);
    }
}
