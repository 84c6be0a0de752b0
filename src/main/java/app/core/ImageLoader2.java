/*
 * Loads an image as a Bitmap or Drawable for a URL, tries a cached file first and downloads it
 * otherwise, then hands the result to a weakly held ImageView and callback. load() concatenates
 * the cache and network observables and keeps only the first decoded item. The network path writes
 * the response to a numbered temp file, decodes it, and passes the temp file to saveToCache on a
 * shared single-thread executor. Both paths decode through createDecoder, which emits nothing when
 * decoding fails, so an empty result falls through to the next source or to onLoadError.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ImageLoader2<T> {
    public final Context context;
    public final String url;
    public final int width;
    public final int height;
    public final Class<T> type;
    /**
     * Held weakly so a pending load does not keep the view or callback alive; if either has been
     * collected, delivery to it is skipped.
     */
    public WeakReference<ImageView> imageView;
    public WeakReference<Callback2<T>> callback;

    /**
     * Shared by all loaders, so saveToCache calls from every instance run one at a time.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Shared across instances and incremented under the class lock so that concurrent downloads
     * get different temp suffixes.
     */
    public static int tmpCounter = 0;

    public ImageLoader2(Context context, String url, int width, int height, Class<T> type) {
        // Only the application context is kept, so the loader does not hold on to an Activity.
        this.context = context.getApplicationContext();
        this.url = url;
        this.width = width;
        this.height = height;
        this.type = type;
    }

    public void setImageView(ImageView view) {
        this.imageView = new WeakReference<>(view);
    }

    public void setCallback(Callback2<T> callback) {
        this.callback = new WeakReference<>(callback);
    }

    @SuppressWarnings("unchecked")
    public RequestHandle load() {
        // concat subscribes to the network source only after the cache source completes empty, and
        // a cache error becomes an empty completion so it falls through to the download.
        // loadFromNetwork still runs its setup here, which bumps tmpCounter even when the cache
        // hits.
        Observable<T> source = Observable.concat(
                loadFromCache(url).onErrorResumeNext((Throwable e) -> emptyOnError(e)),
                loadFromNetwork(url)
        );

        // firstOrError takes the first decoded item and cancels the rest. If both sources complete
        // empty it signals NoSuchElementException, and onLoadError runs instead of deliver.
        Disposable disposable = source.firstOrError()
                .observeOn(MainScheduler.mainThread())
                .subscribe(r -> deliver(r), e -> onLoadError(e));

        return new DisposableHandle(disposable);
    }

    public final void deliver(T result) {
        if (imageView != null) {
            ImageView view = imageView.get();
            if (view != null) {
                // type decides the cast. For any other type the view is left alone, but the
                // callback still receives the result.
                if (type == Bitmap.class) {
                    view.setImageBitmap((Bitmap) result);
                } else if (type == Drawable.class) {
                    Drawable drawable = (Drawable) result;
                    view.setImageDrawable(drawable);
                    if (drawable instanceof AnimatedDrawable) {
                        ((AnimatedDrawable) drawable).start();
                    }
                }
            }
        }

        if (callback != null) {
            Callback2<T> cb = callback.get();
            if (cb != null) {
                cb.onResult(result);
            }
        }
    }

    private void checkCache(String url, ObservableEmitter<File> emitter) {
        final AssetCache cache = AssetCache.getInstance(context);
        final String name = AssetCache.hashName(url);
        final File file = new File(cache.getDirectory(), name);

        // A missing file just completes, which lets concat move on to the network.
        if (file.exists()) {
            emitter.onNext(file);
        }
        emitter.onComplete();
    }

    private void saveToCache(String tmpName, AssetCache cache, Object t) {
        final File tmpFile = new File(tmpName);
        // No temp file means nothing was written under this name, so there is nothing to store.
        if (!tmpFile.exists()) {
            return;
        }

        final File cacheFile = cache.getFile(url);
        // A cached file of the same length is taken as the same image and the temp copy is
        // deleted. Otherwise the temp file is handed to the cache under the url.
        if (cacheFile != null && cacheFile.length() == tmpFile.length()) {
            Log.w("SampleSdk", "save image, already exists.");
            tmpFile.delete();
        } else {
            cache.storeFile(url, new File(tmpName));
        }
    }

    public final Observable<T> loadFromCache(String url) {
        return Observable.create((ObservableOnSubscribe<File>) emitter -> checkCache(url, emitter))
                .flatMap(this::decodeSource)
                .subscribeOn(IoScheduler.io());
    }

    public final Observable<T> loadFromNetwork(String url) {
        final AssetCache cache = AssetCache.getInstance(context);
        final int curTmp;
        synchronized (ImageLoader2.class) {
            // Modulo 100 keeps the suffix to two digits. The 101st call gives 1 and the name hash
            // plus ".01.tmp", so names repeat after 100 downloads.
            curTmp = (++tmpCounter) % 100;
        }
        final String name = AssetCache.hashName(url);
        final String tmpName = name + String.format(Locale.ENGLISH, ".%02d.tmp", curTmp);
        final File downloadTmpFile = new File(cache.getDirectory(), tmpName);

        // The temp path is fixed before subscription, so saveResponse, the decoder and saveToCache
        // all use the same file. saveToCache runs only when decoding emitted an item, so a failed
        // decode leaves the temp file out of the cache.
        return Single.create(RequestSingles.downloadSingle(this.url))
                .subscribeOn(IoScheduler.io())
                .toObservable()
                .flatMap(response -> saveResponse(downloadTmpFile.getAbsolutePath(), response))
                .flatMap(this::decodeObservable)
                .observeOn(IoScheduler.from(executor))
                .doOnNext(t -> saveToCache(downloadTmpFile.getAbsolutePath(), cache, t));
    }

    @SuppressWarnings("unchecked")
    public final ObservableOnSubscribe<T> createDecoder(final Context context,
                                                        final File file,
                                                        final int maxWidth, final int maxHeight) {
        return new ObservableOnSubscribe<T>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<T> emitter) {
                T data = null;
                // Types other than Bitmap and Drawable produce no item, and the subscriber only
                // sees completion.
                if (type == Bitmap.class) {
                    Bitmap raw = decodeBitmap(context, file, maxWidth, maxHeight);
                    if (raw != null) {
                        data = (T) raw;
                    }
                } else if (type == Drawable.class) {
                    // GIFs become an AnimatedDrawable. If construction throws, the error is
                    // printed and no item is emitted.
                    if (isGif(file)) {
                        try {
                            data = (T) new AnimatedDrawable(file);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Bitmap raw = decodeBitmap(context, file, maxWidth, maxHeight);
                        if (raw != null) {
                            data = (T) new BitmapDrawable(context.getResources(), raw);
                        }
                    }
                }
                if (data != null) {
                    emitter.onNext(data);
                }
                emitter.onComplete();
            }
        };
    }

    public static ObservableSource<File> saveResponse(final String path,
                                                final HttpClient2.HttpResponse response) {
        // Any status other than 200 yields an empty source, which ends the network path with no
        // item and leads to onLoadError.
        if (response.code == 200) {
            return Single.create(FileDownloader.streamToFile((InputStream) response.body, path))
                    .subscribeOn(IoScheduler.io())
                    .toObservable();
        }
        return Observable.empty();
    }

    public static ObservableSource emptyOnError(Throwable e) {
        return Observable.empty();
    }

    public final void onLoadError(Throwable throwable) {
        throwable.printStackTrace();
        if (callback != null) {
            // On failure the callback is told it is complete instead of being given a result.
            Callback2 cb = callback.get();
            if (cb != null) {
                cb.onComplete();
            }
        }
    }

    private ObservableSource decodeObservable(File file) {
        return Observable.create(createDecoder(context, file, width, height));
    }

    private ObservableSource decodeSource(File file) {
        return Observable.create(createDecoder(context, file, width, height));
    }

    public static boolean checkGifHeader(File file) {
        byte[] bytes = new byte[10];
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            int read = fis.read(bytes);
            fis.close();
            // Files shorter than ten bytes count as not GIF, even when they start with the
            // signature.
            if (read == 10) {
                byte b0 = bytes[0], b1 = bytes[1], b2 = bytes[2];
                //47 49 46
                if (b0 == 'G' && b1 == 'I' && b2 == 'F') {
                    return true;
                }
            }
        } catch (Exception e) {
            // an unreadable file is treated as not a GIF
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    public static boolean isGif(File file) {
        return checkGifHeader(file);
    }

    public static Bitmap decodeFile(Context ctx, File file, int width, int height) {
        return BitmapDecoder.decode(ctx, Uri.fromFile(file), width, height);
    }

    public static Bitmap decodeBitmap(Context ctx, File file, int width, int height) {
        return decodeFile(ctx, file, width, height);
    }
}
