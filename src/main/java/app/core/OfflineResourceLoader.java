/*
 * Downloads an HTML page and the images, stylesheets and scripts it references, recording each URL
 * and its local file path in an OfflineConfig. load builds one RxJava chain with these steps:
 * fetch the HTML on the IO scheduler, parse its tags into absolute URLs, register each URL in
 * cacheRecord on MainScheduler, and resolve each URL to a local file through getLocalPath. The
 * chain then scans downloaded stylesheets for background images and writes the local paths back
 * into cacheRecord. The fromCache flag, set while the HTML loads, makes getLocalPath prefer cached
 * files for every resource. On completion the record is saved and the listener is told.
 */
package app.core;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xml.sax.Attributes;

import schedulers.MainScheduler;

/**
 * @description  : 从网络下载资源
 */
public class OfflineResourceLoader {
    public static final String TAG = "q2";

    public final Context context;
    public Listener listener;
    public final ConfigRepository store;
    public final HttpClient httpClient;
    public final OfflineResourceStore fileCache;

    /**
     * Set to true by loadBytes whenever the HTML came from a local file. After that, getLocalPath
     * returns any cached copy of a resource before it checks expiry or the network. Nothing here
     * resets it to false, so it stays set for later load calls on the same instance.
     */
    public boolean fromCache = false;
    public String htmlUrl;

    /**
     * A new record is created at the start of each load. loadBytes and readLocalFile set its HTML
     * entry, and the pipeline adds one entry per page resource before store.saveConfig persists
     * the record.
     */
    public OfflineConfig cacheRecord;

    public OfflineResourceLoader(Context context, ConfigRepository store, HttpClient httpClient, OfflineResourceStore fileCache) {
        this.context = context;
        this.store = store;
        this.httpClient = httpClient;
        this.fileCache = fileCache;
    }

    // 获取绝对路径url
    public static String normalizeUrl(String masterUrl, String src) {
        // Double and single quotes, backslashes and spaces are all removed, so "img/a.png" in quotes
        // becomes img/a.png. data: URIs carry their content inline and yield null.
        String url = src.replaceAll("\"", "");
        url = url.replaceAll("'", "");
        url = url.replace('\\', ' ');
        url = url.replaceAll(" ", "");
        if (TextUtils.isEmpty(src) || url.startsWith("data:")) {
            return null;
        }
        return resolveRelativeUrl(masterUrl, url);
    }

    // 解析相对路径url
    public static String resolveRelativeUrl(String htmlUrl, String relativePath) {
        if (relativePath.startsWith("//")) {
            return htmlUrl.substring(0, htmlUrl.indexOf(':') + 1) + relativePath;
        } else if (relativePath.startsWith("/")) {
            return UrlUtils.getOrigin(htmlUrl) + relativePath;
        } else if (!relativePath.startsWith("http")) {
            int pos = htmlUrl.lastIndexOf("/");
            if (pos > 0 && pos <= htmlUrl.length()) {
                return htmlUrl.substring(0, pos + 1) + relativePath;
            }
        }
        return relativePath;
    }

    // 提取html中引用的资源
    public static Set<String> extractResources(final String masterUrl, byte[] html, String[] ignore) {
        Set<String> excludeSet = new HashSet<>();
        final Set<String> resources = new HashSet<>();
        if (ignore != null && ignore.length > 0) {
            excludeSet.addAll(Arrays.asList(ignore));
        }
        String text = IoUtils.bytesToString(html, "utf-8");
        if (text != null) {
            final boolean includeImg = !excludeSet.contains("img");
            final boolean includeLink = !excludeSet.contains("link");
            final boolean includeScript = !excludeSet.contains("script");
            final boolean includeStyle = !excludeSet.contains("style");
            final String parentUrl = masterUrl;
            HtmlTagHandler.fromHtml(text, new HtmlTagHandler.ElementInterceptor() {
                @Override
                public boolean handleElement(boolean isOpenTag, String elementName, Editable output, Attributes attributes) {
                    if (isOpenTag) {
                        String src = null;
                        if ("img".equals(elementName) && includeImg) {
                            src = HtmlTagHandler.getAttributeValue(attributes, "src");
                        } else if ("link".equals(elementName) && includeLink) {
                            src = HtmlTagHandler.getAttributeValue(attributes, "href");
                        } else if (("script".equals(elementName) && includeScript) || ("style".equals(elementName) && includeStyle)) {
                            src = HtmlTagHandler.getAttributeValue(attributes, "src");
                        }

                        if (src != null) {
                            String filePath = normalizeUrl(parentUrl, src);
                            if (filePath != null) {
                                resources.add(filePath);
                            }
                        }
                    }
                    return false;
                }
            });
        }
        return resources;
    }

    // 从css文本中提取资源
    public static Set<String> extractCssImages(String cssUrl, String path1) {
        Set<String> result = new HashSet<>();

        String text = null;
        FileInputStream in = null;
        try {
            in = new FileInputStream(path1);
            text = IoUtils.readStringNamed(in, "utf-8");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        if (text == null) {
            return result;
        }
        // The capture stops at the first ')', so each url(...) on a line is read on its own.
        // For example, background: url("img/bg.png") captures "img/bg.png" with its quotes, which
        // normalizeUrl then strips.
        Pattern pattern = Pattern.compile("background(?:-image)?:\\s*url\\(([^)]+)\\)");
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            String url = matcher.group(1);
            if (url != null && url.length() > 0) {
                String filePath = normalizeUrl(cssUrl, url);
                if (filePath != null) {
                    result.add(filePath);
                }
            }
        }
        return result;
    }

    /**
     * Starts the download asynchronously and returns at once. Because of observeOn, the listener
     * is called on MainScheduler. Each call overwrites htmlUrl and cacheRecord on this instance,
     * so overlapping calls on one loader share that state.
     */
    public void load(final String htmlUrl, final String[] ignore) {
        this.htmlUrl = htmlUrl;
        final String cacheDir = OfflineCacheUtils.getCacheDirectory(context);
        final long startTime = System.currentTimeMillis();
        cacheRecord = new OfflineConfig();
        cacheRecord.setHtmlUrl(UrlUtils.stripQuery(htmlUrl));

        Observable.create(new ObservableOnSubscribe<byte[]>() {
            @Override
            public void subscribe(ObservableEmitter<byte[]> e) {
                Thread.currentThread().getName();
                // A null body becomes an error, which routes the chain to the error consumer.
                // RxJava ignores the onComplete that follows it.
                byte[] html = loadBytes(htmlUrl);
                if (null != html) {
                    e.onNext(html);
                } else {
                    e.onError(new IOException("html null"));
                }
                e.onComplete();
            }
        }).subscribeOn(IoExecutor.getScheduler()).flatMap(new Function<byte[], ObservableSource<String>>() {
            @Override
            public ObservableSource<String> apply(@NonNull byte[] bytes) {
                Set<String> resources = extractResources(htmlUrl, bytes, ignore);
                Objects.toString(resources);
                Thread.currentThread().getName();
                return Observable.fromArray(resources.toArray(new String[0]));
            }
        }).flatMap(new Function<String, ObservableSource<String>>() {
            @Override
            public ObservableSource<String> apply(@NonNull final String path) {
                // Each URL is added to cacheRecord on MainScheduler, not on the IO workers that
                // later resolve paths concurrently.
                return Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<String> emitter) {
                        OfflineConfig.AssetConfig record = new OfflineConfig.AssetConfig();
                        record.setUrl(path);
                        cacheRecord.addResource(record);
                        emitter.onNext(path);
                        emitter.onComplete();
                    }
                }).subscribeOn(MainScheduler.getMainScheduler());
            }
        }).flatMap(createPathResolver()).flatMap(new Function<String[], ObservableSource<String[]>>() {
            @Override
            public ObservableSource<String[]> apply(@NonNull String[] input) {
                String resPath = input[0];
                String localPath = input[1];
                // Only pairs whose URL ends in .css are scanned for images. A stylesheet URL
                // carrying a query, such as style.css?v=2, is passed through as is.
                if (resPath.endsWith(".css")) {
                    // Image URLs are resolved against the stylesheet's own URL.
                    Set<String> subResources = extractCssImages(resPath, localPath);
                    Objects.toString(subResources);
                    Thread.currentThread().getName();
                    if (subResources.size() > 0) {
                        Observable<String[]> subObservable = Observable.fromArray(subResources.toArray(new String[0]))
                                .flatMap(createPathResolver());
                        // Emits the stylesheet's own pair together with one pair per image. The
                        // image pairs skip this step, so scanning goes only one level deep.
                        return Observable.just(input).mergeWith(subObservable);
                    }
                }
                return Observable.just(input);
            }
        }).flatMap(new Function<String[], ObservableSource<String[]>>() {
            @Override
            public ObservableSource<String[]> apply(@NonNull final String[] input) {
                return Observable.create(new ObservableOnSubscribe<String[]>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<String[]> emitter) {
                        String resPath = input[0];
                        String localPath = input[1];
                        // When no local path was found, updateResource is skipped, and the entry
                        // stays as it was registered.
                        if (localPath != null) {
                            cacheRecord.updateResource(resPath, localPath, System.currentTimeMillis());
                        }
                        emitter.onNext(input);
                        emitter.onComplete();
                    }
                }).subscribeOn(MainScheduler.getMainScheduler());
            }
        }).observeOn(MainScheduler.getMainScheduler()).subscribe(new Consumer<String[]>() {
            @Override
            public void accept(String[] strings) {
                if (strings.length != 2) {
                    return;
                }
                String resPath = strings[0];
                String localPath = strings[1];
                Thread.currentThread().getName();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                throwable.getMessage();
                // 检查html是否已经离线
                boolean htmlSuccess = OfflineCacheUtils.resolveCachedPath(cacheDir, htmlUrl, true) != null;
                boolean success = false;
                String.format("handle, done offline html: %s" +
                        ", htmlSuccess: %s, success: %s, used: %dms", OfflineResourceLoader.this.htmlUrl, String.valueOf(htmlSuccess), success, (System.currentTimeMillis() - startTime));
                if (htmlSuccess) {
                    if (null != listener) {
                        listener.onSuccess(htmlUrl, null);
                    }
                } else {
                    if (null != listener) {
                        listener.onFailure(htmlUrl);
                    }
                }
            }
        }, new Action() {
            @Override
            public void run() {
                boolean htmlSuccess = true;
                boolean success = true;
                String.format("handle, done offline html: %s" +
                        ", htmlSuccess: %s, success: %s, used: %dms", OfflineResourceLoader.this.htmlUrl, htmlSuccess, success, (System.currentTimeMillis() - startTime));
                // The record is saved only on normal completion. Both success callbacks pass null
                // as the content.
                store.saveConfig(cacheRecord);
                if (null != listener) {
                    listener.onSuccess(htmlUrl, null);
                }
            }
        });
    }

    /**
     * Looks for the page bytes in this order: an unexpired cached file, then a network fetch with
     * timeout argument 10 * 1000. A null response or a 304 falls back to the cached file. A 2xx
     * body is saved with its headers and becomes cacheRecord's HTML entry. Any other status
     * returns null, which load turns into an error.
     */
    public final byte[] loadBytes(String url) {
        byte[] data = null;
        if (!fileCache.isCacheExpired(url) && (data = readLocalFile(url)) != null) {
            fromCache = true;
            return data;
        }

        HttpResponse resp = httpClient.fetch(context, url, null, 10 * 1000);
        if (resp == null) {
            data = readLocalFile(url);
            if (data != null) {
                fromCache = true;
            }
            return data;
        }
        try {
            Map<String, List<String>> header = resp.getHeaders();
            if (resp.getStatusCode() == 304) {
                data = readLocalFile(url);
                if (data != null) {
                    fromCache = true;
                    fileCache.writeHeaders(url, header);
                    // On a 304 the stored headers are refreshed, and the HTML entry's update time
                    // is set to now.
                    cacheRecord.getHtml().setUpdateTime(System.currentTimeMillis());
                }
            } else if (resp.getStatusCode() >= 200 && resp.getStatusCode() < 300) {
                //获取资源，然后放入缓存
                try {
                    data = resp.getBody();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (data != null) {
                    fileCache.writeHeaders(url, header);
                    String cachePath = fileCache.saveResource(url, data);
                    OfflineConfig.AssetConfig assetConfig = new OfflineConfig.AssetConfig();
                    assetConfig.setUrl(url);
                    assetConfig.setPath(cachePath);
                    assetConfig.setResponseTime(System.currentTimeMillis());
                    assetConfig.setUpdateTime(System.currentTimeMillis());
                    cacheRecord.setHtml(assetConfig);
                }
            }
        } finally {
            // Once a response exists, it is closed on every path, including when reading the body
            // throws.
            resp.close();
        }
        return data;
    }

    /**
     * Points cacheRecord's HTML entry at the cached file before reading it, so it must run only
     * after load has created cacheRecord. Returns null when there is no cached file or it cannot
     * be read.
     */
    public final byte[] readLocalFile(String url) {
        File file = fileCache.getResourceFile(url);
        if (file == null) {
            return null;
        }
        file.getName();
        OfflineConfig.AssetConfig assetConfig = new OfflineConfig.AssetConfig();
        assetConfig.setUrl(url);
        assetConfig.setPath(file.getPath());
        cacheRecord.setHtml(assetConfig);
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            byte[] data = IoUtils.readBytes(in);
            return data;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
        }
        return null;
    }

    /**
     * Resolves a resource URL to an absolute local path in this order: any cached file if the page
     * came from the cache, then an unexpired cached file, then a fetch through fetchCached. A
     * missing response or a 304 uses the cached file. A 2xx body is saved and its path returned.
     * Any other status, or a 2xx with no readable body, gives null.
     */
    public final String getLocalPath(String resourcePath) {
        if (fromCache) {
            File file = fileCache.findResourceCache(resourcePath);
            String cachePath = file != null ? file.getAbsolutePath() : null;
            if (cachePath != null) {
                return cachePath;
            }
        }
        //没过期 -》 取缓存
        if (!fileCache.isCacheExpired(resourcePath)) {
            File file = fileCache.findResourceCache(resourcePath);
            String cachePath = file != null ? file.getAbsolutePath() : null;
            if (cachePath != null) {
                return cachePath;
            }
        }

        //过期 -》 走网络
        HttpResponse resp = httpClient.fetchCached(context, resourcePath, null, 8 * 1000);
        if (resp == null) {
            //response异常的 -》尝试取缓存文件
            File file = fileCache.findResourceCache(resourcePath);
            String cachePath = file != null ? file.getAbsolutePath() : null;
            if (file == null) {
                Log.e(TAG, "offlineResource error: response error, cache not found.");
            }
            return cachePath;
        }
        try {
            Map<String, List<String>> header = resp.getHeaders();
            if (resp.getStatusCode() == 304) {
                //未修改 -》 取缓存文件
                File file = fileCache.findResourceCache(resourcePath);
                String cachePath = file != null ? file.getAbsolutePath() : null;

                if (cachePath != null) {
                    fileCache.writeHeaders(resourcePath, header);
                    return cachePath;
                } else {
                    //没有缓存文件 error
                    Log.e(TAG, "offlineResource error: response 304, cache not found.");
                    return cachePath;
                }
            } else if (resp.getStatusCode() >= 200 && resp.getStatusCode() < 300) {
                //已修改 -》 写入缓存  返回新的文件
                byte[] data = null;
                try {
                    data = resp.getBody();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (data == null) {
                    return null;
                } else {
                    fileCache.writeHeaders(resourcePath, header);
                    return fileCache.saveResource(resourcePath, data);
                }
            }
        } finally {
            resp.close();
        }
        return null;
    }

    /**
     * getLocalPath can block on the network, so each lookup is subscribed on the IO scheduler.
     * This lets the surrounding flatMap resolve several URLs at the same time.
     */
    public final Function<String, ObservableSource<String[]>> createPathResolver() {
        return new Function<String, ObservableSource<String[]>>() {
            @Override
            public ObservableSource<String[]> apply(@NonNull final String url) {
                Observable<String[]> observable = Observable.create(new ObservableOnSubscribe<String[]>() {
                    @Override
                    public void subscribe(ObservableEmitter<String[]> emitter) {
                        Thread.currentThread().getName();
                        String resPath = getLocalPath(url);
                        String[] input = new String[]{url, resPath};
                        emitter.onNext(input);
                        emitter.onComplete();
                    }
                });
                return observable.subscribeOn(IoExecutor.getScheduler());
            }
        };
    }

    public interface Listener {
        void onSuccess(String htmlUrl, String content);

        void onFailure(String htmlUrl);
    }

    /**
     * The loader is created in the constructor, and build returns that same instance each time. A
     * listener set after build therefore still applies to it.
     */
    public static class Builder {
        public final OfflineResourceLoader loader;

        public Builder(Context context, ConfigRepository store, HttpClient httpClient, OfflineResourceStore fileCache) {
            loader = new OfflineResourceLoader(context, store, httpClient, fileCache);
        }

        public Builder setListener(Listener listener) {
            loader.listener = listener;
            return this;
        }

        public OfflineResourceLoader build() {
            return loader;
        }
    }
}
