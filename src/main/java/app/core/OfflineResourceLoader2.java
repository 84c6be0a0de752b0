package app.core;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OfflineResourceLoader2 {
    public static final String TAG = "r2";
    public Context context;
    public HttpClient httpClient;
    public ConfigRepository configStore;
    public OfflineResourceStore resourceCache;

    /**
     * The config of the page being loaded. It is replaced on each load, filled by readFromCache,
     * and captured by each CacheWritingStream when that stream is created.
     */
    public OfflineConfig currentConfig;

    public OfflineResourceLoader2(Context context, ConfigRepository configStore, HttpClient httpClient, OfflineResourceStore resourceCache) {
        this.context = context;
        this.configStore = configStore;
        this.httpClient = httpClient;
        this.resourceCache = resourceCache;
    }

    public InputStream open(String url) {
        // First path: the store says the entry is not expired and a file is present.
        if (!resourceCache.isCacheExpired(url)) {
            InputStream cached = readFromCache(url);
            if (cached != null) {
                return cached;
            }
        }
        OfflineConfig config = configStore.getConfig(url);
        // Reached when the store reports expiry or has no file. The cached file is still used if
        // the config itself counts as expired; otherwise null tells the caller to fetch.
        boolean expired = ConfigExpiry.isExpired(config);
        if (expired) {
            InputStream cached = readFromCache(url);
            if (cached != null) {
                return cached;
            }
        }
        return null;
    }

    public InputStream readResource(String htmlUrl, String resourceUrl) {
        OfflineConfig config = configStore.getConfig(htmlUrl);
        if (config == null) {
            return null;
        }
        OfflineConfig.AssetConfig asset = config.findResource(resourceUrl);
        if (asset == null) {
            Log.e(TAG, String.format("readResourceFromCache error: not found resource '%s' in html '%s", resourceUrl, htmlUrl));
            return null;
        }
        String cachePath = asset.getPath();
        if (cachePath == null) {
            Log.e(TAG, "readResourceFromCache error: not found cache.");
            return null;
        }
        File file = new File(cachePath);
        // A missing, non-regular or empty file gives null.
        if (file.exists() && file.isFile() && file.length() != 0) {
            try {
                file.getName();
                InputStream in = new FileInputStream(file);
                return in;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    public InputStream load(String url, Map<String, String> requestHeaders, boolean cacheToMemory) {
        currentConfig = new OfflineConfig();
        // The config records UrlUtils.stripQuery of the url, while the request below uses the url
        // unchanged.
        currentConfig.setHtmlUrl(UrlUtils.stripQuery(url));
        return fetchFromNetwork(url, requestHeaders, cacheToMemory);
    }

    public final InputStream readFromCache(String url) {
        File file = resourceCache.getResourceFile(url);
        if (file == null || !file.exists() || !file.isFile() || file.length() == 0) {
            return null;
        }
        String name = file.getName();
        try {
            InputStream in = new FileInputStream(file);
            // During a load, the cached file is recorded as the page's HTML asset in
            // currentConfig.
            if (currentConfig != null) {
                OfflineConfig.AssetConfig assetConfig = new OfflineConfig.AssetConfig();
                assetConfig.setUrl(url);
                assetConfig.setPath(file.getPath());
                currentConfig.setHtml(assetConfig);
            }
            OfflineCacheUtils.touch(file);
            return in;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public final InputStream fetchFromNetwork(String url, Map<String, String> requestHeaders, boolean cacheToMemory) {
        HttpResponse response = httpClient.get(context, url, requestHeaders, 5000L);
        // With no response at all, whatever is cached is returned.
        if (response == null) {
            return readFromCache(url);
        }

        Map<String, List<String>> responseHeaders = response.getHeaders();
        int statusCode = response.getStatusCode();
        // On a 304, the cached copy is served, the stored headers are refreshed and the config's
        // HTML asset gets a new update time. The response is closed in every case, and null comes
        // back when nothing is cached.
        if (statusCode == HttpURLConnection.HTTP_NOT_MODIFIED) {
            InputStream cached = readFromCache(url);
            if (cached != null) {
                resourceCache.writeHeaders(url, responseHeaders);
                OfflineConfig config = configStore.getConfig(url);
                if (config != null && config.getHtml() != null) {
                    OfflineConfig.AssetConfig assetConfig = config.getHtml();
                    assetConfig.setUpdateTime(System.currentTimeMillis());
                    configStore.saveConfig(config);
                }
            }
            response.close();
            return cached;
        }

        // On a 2xx with a body, cacheToMemory stores the headers and copies every byte read for
        // saving on close. Otherwise the stream only relays the body.
        if (statusCode >= HttpURLConnection.HTTP_OK && statusCode < HttpURLConnection.HTTP_MULT_CHOICE) {
            if (response.getStream() == null) {
                response.close();
                return null;
            }

            if (cacheToMemory) {
                resourceCache.writeHeaders(url, responseHeaders);
                return new CacheWritingStream(url, response);
            }
            return new ChunkedInputStream(response);
        }

        // Any other status, such as 404 or 500, closes the response and returns null.
        response.close();
        return null;
    }

    /**
     * Uses currentConfig. The private overload lets a caching stream pass the config it captured,
     * so a later load does not change where its save goes.
     */
    public final void saveResources(String htmlUrl, byte[] data) {
        saveResources(htmlUrl, data, this.currentConfig);
    }

    private void saveResources(String htmlUrl, byte[] data, OfflineConfig config) {
        // The resource URLs that extractResources yields are walked below; the third argument is
        // null here.
        Set<String> resourceUrls = OfflineResourceLoader.extractResources(htmlUrl, data, null);

        OfflineConfig remoteConfig = configStore.getConfig(htmlUrl);
        for (String url : resourceUrls) {
            new OfflineConfig.AssetConfig().setUrl(url);
            // A resource known to the stored config keeps that config's path and times. An unknown
            // one is added with a null path and zero times.
            OfflineConfig.AssetConfig remoteAsset = remoteConfig != null ? remoteConfig.findResource(url) : null;
            if (remoteAsset != null) {
                config.putResource(url, remoteAsset);
            } else {
                config.updateResource(url, null, 0);
            }
        }

        // Saves the whole config, including the HTML asset the caller set.
        configStore.saveConfig(config);
    }

    /**
     * Relays the body like its parent and copies each byte read into a growing array. On close it
     * saves the copy if the body is complete.
     */
    public class CacheWritingStream extends ChunkedInputStream {
        public String url;
        public byte[] buffer;
        /**
         * Number of valid bytes in buffer.
         */
        public int count = 0;
        /**
         * Content length from the response. -1 is treated as unknown, which lets any non-empty
         * body be saved.
         */
        public long expectedLength;
        private final OfflineConfig config;

        public CacheWritingStream(String url, HttpResponse httpResponse) {
            super(httpResponse);
            this.url = url;
            this.config = currentConfig;
            expectedLength = httpResponse.getContentLength();
            buffer = new byte[10 * 1024];
        }

        /**
         * Only the single-byte read is overridden. InputStream's default bulk reads call read(),
         * so bytes read in bulk are copied as well.
         */
        @Override
        public int read() {
            int b = super.read();
            if (b >= 0) {
                writeByte((byte) b);
            }
            return b;
        }

        public final void writeByte(byte b) {
            if (count >= buffer.length) {
                // Grows by 4 KB when full. Example: the 10241st byte grows the array from 10240 to
                // 14336 bytes.
                int newCapacity = buffer.length + 4 * 1024;
                buffer = Arrays.copyOf(buffer, newCapacity);
            }
            buffer[count++] = b;
        }

        @Override
        public void close() throws IOException {
            super.close();
            saveToCache();
        }

        public final void saveToCache() {
            // Partial bodies are not saved. With a known length of 5000, a stream closed after
            // 4096 bytes skips the save, and empty bodies are skipped too.
            if (expectedLength != -1 && expectedLength != count) {
                return;
            }
            if (count == 0) {
                return;
            }

            // Saving runs on a new thread so that close returns at once. The byte copy is taken on
            // that thread from the current buffer and count.
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    byte[] data = Arrays.copyOf(buffer, count);
                    String path = resourceCache.saveResource(url, data);
                    OfflineConfig.AssetConfig assetConfig = new OfflineConfig.AssetConfig();
                    assetConfig.setUrl(url);
                    assetConfig.setPath(path);
                    assetConfig.setResponseTime(System.currentTimeMillis());
                    assetConfig.setUpdateTime(System.currentTimeMillis());
                    // The page asset gets fresh response and update times. Its resources are then
                    // recorded in the config captured at construction, and the config is saved.
                    config.setHtml(assetConfig);
                    saveResources(url, data, config);
                }
            }.start();
        }
    }

    /**
     * A background thread reads the response into a queue of chunks of up to 1 KB, which read()
     * drains one byte at a time. lock guards the queue and wakes the reader when data arrives or
     * the source ends.
     */
    public static class ChunkedInputStream extends InputStream {
        public InputStream source;
        public LinkedList<Chunk> chunks = new LinkedList<>();
        public Chunk currentChunk;
        /**
         * Index of the last byte returned from currentChunk, reset to -1 when a new chunk is
         * taken.
         */
        public int chunkPos;
        public int totalRead;
        public int bufferedBytes = 0;
        public volatile Thread readerThread;
        public final Object lock = new Object();
        /**
         * Set by the background thread at end of stream or on a read error.
         */
        public boolean sourceDone = false;
        public HttpResponse response;

        public ChunkedInputStream(HttpResponse response) {
            this.response = response;
            source = response.getStream();
            readerThread = new Thread(new ReaderTask(), "Source reader for ");
            readerThread.start();
        }

        public class ReaderTask implements Runnable {
            @Override
            public void run() {
                fillBuffer();
            }
        }

        @Override
        public int read() {
            // release sets chunks to null, after which reads report end of stream.
            if (chunks == null) {
                return -1;
            }
            int result = readChunkByte();
            if (result >= 0) {
                return result;
            }

            // With no queued byte, waits once for the filler thread to add a chunk or finish, then
            // tries again.
            synchronized (lock) {
                if (!sourceDone) {
                    try {
                        lock.wait();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
            result = readChunkByte();
            if (result >= 0) {
                return result;
            }

            // The queue is released only once the source is done. Otherwise this call still
            // returns -1.
            if (sourceDone) {
                release();
            }
            return -1;
        }

        public final int readChunkByte() {
            advanceChunk();
            // chunkPos is incremented before use, so the test is against length - 1. Example: with
            // length 3, positions 0, 1 and 2 are returned, and then the next chunk is taken.
            if (currentChunk != null && chunkPos < currentChunk.getLength() - 1) {
                totalRead++;
                int v = currentChunk.getData()[++chunkPos];
                // Masking turns the signed byte into 0..255, so only end of data is negative.
                return v & 255;
            } else {
                return -1;
            }
        }

        public final void advanceChunk() {
            // Moves to the next queued chunk only when the current one is used up. The queue is
            // read under the lock because the filler thread appends to it.
            if (currentChunk == null || chunkPos >= currentChunk.getLength() - 1) {
                synchronized (lock) {
                    if (chunks.size() > 0) {
                        chunkPos = -1;
                        currentChunk = chunks.removeFirst();
                        if (currentChunk != null) {
                            currentChunk.getLength();
                        }
                    }
                }
            }

        }

        public final void fillBuffer() {
            byte[] buffer;
            while (true) {
                // The lock is held during the blocking source read, so a read() that needs the
                // lock waits until that source read returns.
                synchronized (lock) {
                    long before = System.currentTimeMillis();
                    buffer = new byte[1024];
                    int n = 0;
                    try {
                        n = source.read(buffer);
                    } catch (IOException e) {
                        sourceDone = true;
                        lock.notify();
                        break;
                    }
                    long after = System.currentTimeMillis();
                    // chunks is read once into a local. After a release on the other thread, the
                    // loop ends through the else branch.
                    LinkedList<Chunk> queue = chunks;
                    // A read of 0 or -1, or a released queue, is treated as end of stream.
                    if (n > 0 && queue != null) {
                        Chunk chunk = new Chunk(buffer, n);
                        queue.addLast(chunk);
                        // Counts every byte queued so far, including bytes already consumed.
                        bufferedBytes += n;
                        lock.notify();
                    } else {
                        sourceDone = true;
                        lock.notify();
                        break;
                    }
                }
            }
        }

        /**
         * Dropping the queue makes later reads return -1 and stops the filler after its next
         * source read.
         */
        public final void release() {
            chunks = null;
            currentChunk = null;
        }

        public Map<String, List<String>> getHeaders() {
            if (response == null) {
                return null;
            } else {
                return response.getHeaders();
            }
        }

        /**
         * Errors while closing the source and the response are ignored, so both closes are
         * attempted.
         */
        @Override
        public void close() throws IOException {
            super.close();
            release();
            try {
                source.close();
            } catch (Exception e) {
            }
            try {
                response.close();
            } catch (Exception e) {
            }
        }

        /**
         * Holds a filled array and the count of valid bytes in it. The array is 1024 long, but
         * only length bytes are used.
         */
        public static class Chunk {
            public byte[] data;
            public int length;

            public Chunk(byte[] data, int length) {
                this.data = data;
                this.length = length;
            }

            public int getLength() {
                return this.length;
            }

            public byte[] getData() {
                return this.data;
            }
        }
    }
}
