/*
 * Collects analytics events, filters them through a StatsConfig, stores them and uploads them as
 * JSON bodies over HTTP. init creates the one shared instance, and each public entry point that
 * needs it returns early until it exists. Saving goes to a disk LogFileStore first and falls back
 * to an in-memory EntryStore. A single-thread executor runs queued saves and flushes in order,
 * while a cached pool runs the uploads. Upload tasks group events by module under
 * "productItemsMap" and gzip the body when they can, then delete a stored file on HTTP 200 or
 * otherwise mark it for resume or re-save the events.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.GZIPOutputStream;

public class StatsManager {
    /**
     * Process-wide instance, set once by init and read by the static entry points without locking.
     */
    public static StatsManager instance;
    public final StatsConfig config;
    /**
     * In-memory fallback used when a disk insert fails, and startUpload passes its keys to upload
     * tasks.
     */
    public final EntryStore memoryStore;
    public final LogFileStore diskStore;
    /**
     * One worker thread, so saves, flushes and the disk file listing run in the order they were
     * submitted.
     */
    public final ExecutorService singleExecutor;
    /**
     * Cached pool in which each upload task may get its own thread, so uploads run concurrently
     * and in no fixed order.
     */
    public final ExecutorService uploadExecutor;

    /**
     * Returns the absolute path of a "Stats" folder under the app files dir, creating it when
     * absent. Returns null when neither that folder nor the external-cache fallback can be made.
     */
    public static String getStatsDir(Context context) {
        // The directory is made readable and traversable for all users (ownerOnly false). A failed
        // mkdirs falls back to the external cache dir.
        File dir = new File(context.getFilesDir() + File.separator + "Stats");
        if (!dir.exists() || !dir.isDirectory()) {
            if (dir.mkdirs()) {
                dir.setReadable(true, false);
                dir.setExecutable(true, false);
            }
        }
        // Checked again after mkdirs because mkdirs also fails when the folder already exists, for
        // example when another process created it in the meantime.
        if (!dir.isDirectory()) {
            dir = new File(context.getExternalCacheDir() + File.separator + "Stats");
            if (!dir.exists() || !dir.isDirectory()) {
                if (!dir.mkdirs()) {
                    // Reached only when the fallback folder is missing and cannot be created, so
                    // callers receive null.
                    return null;
                }
                dir.setReadable(true, false);
                dir.setExecutable(true, false);
            }
        }
        return dir.getAbsolutePath();
    }

    /**
     * Builds both stores and both executors, and a null stats dir is passed to LogFileStore as is.
     */
    public StatsManager(Context context, StatsConfig config) {
        this.config = config;
        String statsDir = getStatsDir(context);
        this.memoryStore = new EntryStore();
        String processName = config.getProcessName();
        // When the config names no process, the name is read from /proc instead.
        if (processName == null) {
            processName = getProcessName();
        }
        // The main process is the one named exactly like the package, and a null name counts as
        // not main.
        boolean isMainProcess = TextUtils.equals(processName, context.getPackageName());
        this.diskStore = new LogFileStore(isMainProcess, processName, statsDir);
        this.singleExecutor = Executors.newSingleThreadExecutor();
        this.uploadExecutor = Executors.newCachedThreadPool();
    }

    /**
     * Builds the upload body: common parameters become top-level fields, and events are grouped
     * into arrays keyed by module. Example: common {"v":1} and events {"module":"a","x":1},
     * {"module":"b"}, {"module":"a","x":2} give
     * {"v":1,"productItemsMap":{"a":[{"x":1},{"x":2}],"b":[{}]}}.
     */
    public static String buildRequestBody(StatsConfig config, JsonElement[] elements) {
        JsonObject mainJson = new JsonObject();
        for (Map.Entry<String, Object> cfg : config.getCommonParams().entrySet()) {
            String key = cfg.getKey();
            Object commonParam = cfg.getValue();
            // Only String, Boolean, Number and Character values are copied, and null or other
            // types are left out without notice.
            if (commonParam instanceof String) {
                mainJson.addProperty(key, (String) commonParam);
            } else if (commonParam instanceof Boolean) {
                mainJson.addProperty(key, (Boolean) commonParam);
            } else if (commonParam instanceof Number) {
                mainJson.addProperty(key, (Number) commonParam);
            } else if (commonParam instanceof Character) {
                mainJson.addProperty(key, (Character) commonParam);
            }
        }
        // events are grouped by their "module" field, which is removed from each event
        Map<String, JsonArray> moduleMap = new HashMap<>();
        for (JsonElement element : elements) {
            try {
                // Non-object elements are skipped. An object without module, or whose module
                // cannot be read as a string, throws inside the try and is dropped.
                if (element.isJsonObject()) {
                    JsonObject obj = element.getAsJsonObject();
                    String module = obj.get("module").getAsString();
                    // getAsJsonObject returns the same object, so the removal edits the caller's
                    // JsonObject rather than a copy.
                    obj.remove("module");
                    JsonArray jsonArray = moduleMap.get(module);
                    if (jsonArray == null) {
                        jsonArray = new JsonArray();
                        moduleMap.put(module, jsonArray);
                    }
                    jsonArray.add(obj);
                }
            } catch (Exception ignore) {
            }
        }
        JsonObject productItemsMap = new JsonObject();
        // HashMap gives no ordering, so module keys appear in the body in no fixed order.
        for (Map.Entry entry : moduleMap.entrySet()) {
            productItemsMap.add((String) entry.getKey(), (JsonElement) entry.getValue());
        }
        mainJson.add("productItemsMap", productItemsMap);
        return mainJson.toString();
    }

    /**
     * Reads the first line of /proc/<pid>/cmdline, and trim strips the trailing NUL characters
     * after the name. Any failure, including an empty file where readLine yields null, returns
     * null.
     */
    public static String getProcessName() {
        try {
            File file = new File("/proc/" + android.os.Process.myPid() + "/" + "cmdline");
            BufferedReader mBufferedReader = new BufferedReader(new FileReader(file));
            String processName = mBufferedReader.readLine().trim();
            mBufferedReader.close();
            return processName;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static StatsManager getInstance() {
        return instance;
    }

    public static EntryStore getMemoryStore(StatsManager manager) {
        return manager.memoryStore;
    }

    public static LogFileStore getDiskStore(StatsManager manager) {
        return manager.diskStore;
    }

    public static StatsConfig getConfig(StatsManager manager) {
        return manager.config;
    }

    /**
     * Only the first call creates the instance, and later calls are ignored even when they pass
     * another context or config.
     */
    public static void init(Context context, StatsConfig config) {
        if (StatsManager.instance == null) {
            StatsManager.instance = new StatsManager(context, config);
        }
    }

    /**
     * Runs the save on the caller's thread, whereas saveEventsAsync queues the same work on the
     * single executor.
     */
    public static void addEvent(AnalyticsEvent event) {
        saveEvent(event);
    }

    /**
     * The array is read later on the worker thread, so its contents at run time are what gets
     * saved.
     */
    public static void saveEventsAsync(final AnalyticsEvent[] events) {
        if (!isInitialized()) {
            return;
        }
        instance.singleExecutor.execute(new Runnable() {
            @Override
            public void run() {
                for (AnalyticsEvent event : events) {
                    addEvent(event);
                }
            }
        });
    }

    /**
     * Events the config rejects are logged and left out, and the rest go to one EventUploadTask on
     * the upload pool. An empty result still queues a task, which returns at once.
     */
    public static void uploadEvents(AnalyticsEvent[] events) {
        if (!isInitialized()) {
            return;
        }
        List<AnalyticsEvent> list = new ArrayList<>();
        for (AnalyticsEvent event : events) {
            if (!isEventValid(event)) {
                Log.w("Stats", "event not insert: " + event.getEvent());
            } else {
                list.add(event);
            }
        }
        instance.uploadExecutor.execute(new EventUploadTask(instance.config, list.toArray(new AnalyticsEvent[0])));
    }

    public static ExecutorService getUploadExecutor(StatsManager manager){
        return manager.uploadExecutor;
    }

    public static void startUpload() {
        if (!isInitialized()) {
            return;
        }
        // The URL is requested with null data only to test that one is configured.
        if (instance.config == null || TextUtils.isEmpty(instance.config.getUploadUrl(null))) {
            Log.e("Stats", "startUpload, request url is empty.");
            return;
        }
        // Memory keys are copied now on the caller's thread. Disk files are listed on the single
        // executor, so that listing runs after any saves and flushes queued before it.
        String[] fileNames = instance.memoryStore.listKeys().toArray(new String[0]);
        for (String fileName : fileNames) {
            instance.uploadExecutor.execute(new FileUploadTask(getInstance().config, instance.memoryStore, fileName));
        }
        instance.singleExecutor.execute(new Runnable() {
            @Override
            public void run() {
                for (String fileName : getDiskStore(getInstance()).listUploadFiles()) {
                    getUploadExecutor(getInstance()).execute(new FileUploadTask(getConfig(getInstance()), getDiskStore(getInstance()), fileName));
                }
            }
        });
    }

    public static void flushStore() {
        if (!isInitialized()) {
            return;
        }
        instance.singleExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // The memory buffer is flushed before the disk store, and both run after any save
                // already queued.
                getMemoryStore(getInstance()).flushBuffer();
                getDiskStore(getInstance()).flushAll();
            }
        });
    }

    /**
     * Guard used by the static entry points, and it logs an error on each call made before init.
     */
    public static boolean isInitialized() {
        if (instance == null) {
            Log.e("FenreRia", "Stats not initialized.");
            return false;
        }
        return true;
    }

    /**
     * Assumes instance is set, which callers ensure by checking isInitialized first.
     */
    public static boolean isEventValid(AnalyticsEvent event) {
        return instance.config.accept(event);
    }

    /**
     * Serializes the event to one JSON line and inserts it into the disk store, and only when that
     * insert reports failure does the line go to the memory store.
     */
    public static void saveEvent(AnalyticsEvent event) {
        if (!isInitialized()) {
            return;
        }
        if (!isEventValid(event)) {
            Log.w("Stats", "event not insert: " + event.getEvent());
            return;
        }
        String record = event.toJsonElement().toString();
        if (!instance.diskStore.insertLog(0, record)) {
            Log.e("Stats", "disk log cache insert error");
            instance.memoryStore.appendLog(0, record);
        }
    }

    public static byte[] gzip(byte[] data) {
        return compressGzip(data);
    }

    // Returns null when compression fails.
    public static byte[] compressGzip(byte[] data) {
        OutputStream gzip = null;
        byte[] result;
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            gzip = new GZIPOutputStream(bos);
            gzip.write(data);
            gzip.flush();
            // close finishes the gzip stream and writes its trailer, so the buffer is read only
            // after it.
            gzip.close();
            // Cleared so the finally block closes the stream only when an earlier step threw.
            gzip = null;
            result = bos.toByteArray();
        } catch (Exception e) {
            Log.e("Stats", e.getMessage());
            // A null result makes the upload tasks send the uncompressed bytes without a
            // Content-Encoding header.
            result = null;
        } finally {
            if (gzip != null) {
                try {
                    gzip.close();
                } catch (Exception e2) {
                    Log.e("Stats", e2.getMessage());
                }
            }
        }
        return result;
    }

    public static String buildBodyFromStrings(StatsConfig config, String[] jsonStrings) {
        return parseAndBuild(config, jsonStrings);
    }

    public static String buildBodyFromEvents(StatsConfig config, AnalyticsEvent[] events) {
        return buildAndEncode(config, events);
    }

    /**
     * Each string is parsed on its own, and strings that fail to parse are skipped, so one bad
     * stored line does not stop the rest.
     */
    public static String parseAndBuild(StatsConfig config, String[] jsonStrings) {
        List<JsonElement> list = new LinkedList<>();
        for (String json : jsonStrings){
            try {
                list.add(new JsonParser().parse(json));
            } catch (Exception ignore) {
            }
        }
        return buildRequestBody(config, list.toArray(new JsonElement[0]));
    }

    /**
     * Events whose toJsonElement throws are dropped from the body.
     */
    public static String buildAndEncode(StatsConfig config, AnalyticsEvent[] events) {
        List<JsonElement> list = new LinkedList<>();
        for (AnalyticsEvent event : events){
            try {
                list.add(event.toJsonElement());
            } catch (Exception ignore) {
            }
        }
        return buildRequestBody(config, list.toArray(new JsonElement[0]));
    }

    /**
     * Supplies the process name, the event filter, the common body fields, and the upload URL and
     * headers. getUploadUrl and getHeaders receive the uncompressed body, except that startUpload
     * calls getUploadUrl with null.
     */
    public interface StatsConfig {
        String getProcessName();

        boolean accept(AnalyticsEvent event);

        Map<String, Object> getCommonParams();

        String getUploadUrl(String data);

        Map<String, String> getHeaders(String body);
    }

    /**
     * Storage used by FileUploadTask: lockFile runs before reading, and readEvents returns
     * newline-separated JSON records or null. deleteFile runs after HTTP 200, and markForResume
     * after any other outcome.
     */
    public interface EventStore {
        boolean markForResume(String key);

        boolean lockFile(String fileName);

        String readEvents(String key);

        boolean deleteFile(String fileName);
    }

    /**
     * Uploads a fixed batch of events directly, without reading any store.
     */
    public static class EventUploadTask implements Runnable {
        public final AnalyticsEvent[] events;
        public final StatsConfig config;

        public EventUploadTask(StatsConfig config, AnalyticsEvent[] events) {
            this.config = config;
            this.events = events;
        }

        @Override
        public void run() {
            int size = events.length;
            byte[] data = null;
            byte[] compressedData = null;
            try {
                // An empty batch sends nothing.
                if (events.length == 0){
                    return;
                }
                String body = buildBodyFromEvents(config, events);
                data = body.getBytes();
                compressedData = gzip(data);
                int originLength = data.length;
                String url = config.getUploadUrl(body);
                HttpClient2.HttpRequestBuilder builder =
                        new HttpClient2.HttpRequestBuilder(url);
                builder.header("Content-Type", "application/json;charset=UTF-8");
                if (compressedData != null) {
                    builder.setBody(compressedData);
                    builder.header("Content-Encoding", "gzip");
                } else {
                    builder.setBody(data);
                }
                // Headers from the config are added after the content headers.
                Map<String, String> headersMap = config.getHeaders(body);
                if (headersMap != null) {
                    for (Map.Entry<String, String> entry : headersMap.entrySet()) {
                        builder.header(entry.getKey(), entry.getValue());
                    }
                }
                Objects.toString(headersMap);
                HttpClient2.HttpResponse httpResponse = builder.build().execute();
                // Any status other than 200, or any exception, passes the whole batch to
                // saveEventsAsync. It then goes through the config filter again and lands in a
                // store for a later startUpload.
                if (httpResponse.code != 200) {
                    saveEventsAsync(events);
                    Log.e("Stats", "UploadStats, upload failed: " + httpResponse.code + ", saveEvents2Store.");
                }
            } catch (Exception e) {
                saveEventsAsync(events);
                Log.e("Stats", "UploadStats, upload failed: " + e.getMessage() + ", saveEvents2Store.");
            }
        }
    }

    /**
     * Uploads one stored file of events, named by fileName, from the given EventStore.
     */
    public static class FileUploadTask implements Runnable {
        public final String fileName;
        public final StatsConfig config;
        public final EventStore store;

        public FileUploadTask(StatsConfig config, EventStore store, String fileName) {
            this.config = config;
            this.store = store;
            this.fileName = fileName;
        }

        @Override
        public void run() {
            byte[] data = null;
            byte[] compressedData = null;
            store.lockFile(fileName);
            try {
                String s = store.readEvents(fileName);
                // A null read ends the task, and the file is neither deleted nor marked for
                // resume.
                if (s == null) {
                    return;
                }
                // Each line holds one JSON event, as parseAndBuild expects.
                String[] jsonStrings = s.split("\n");
                String body = buildBodyFromStrings(config, jsonStrings);
                data = body.getBytes();
                compressedData = gzip(data);
                int size = data.length;
                String url = config.getUploadUrl(body);
                HttpClient2.HttpRequestBuilder builder =
                        new HttpClient2.HttpRequestBuilder(url);
                builder.header("Content-Type", "application/json;charset=UTF-8");
                if (compressedData != null) {
                    builder.setBody(compressedData);
                    builder.header("Content-Encoding", "gzip");
                } else {
                    builder.setBody(data);
                }
                Map<String, String> headersMap = config.getHeaders(body);
                if (headersMap != null) {
                    for (Map.Entry<String, String> entry : headersMap.entrySet()) {
                        builder.header(entry.getKey(), entry.getValue());
                    }
                }
                Objects.toString(headersMap);
                HttpClient2.HttpResponse httpResponse = builder.build().execute();
                // Only HTTP 200 deletes the file, while other codes and exceptions call
                // markForResume and log its result with the file name.
                if (httpResponse.code == 200) {
                    store.deleteFile(fileName);
                } else {
                    boolean resumed = store.markForResume(fileName);
                    Log.e("Stats", fileName + ", upload failed: " + httpResponse.code + httpResponse.body + ", resume file name: " + resumed);
                }
            } catch (Exception e) {
                boolean resumed = store.markForResume(fileName);
                Log.e("Stats", fileName + ", upload failed: " + e.getMessage() + ", resume file name: " + resumed);
            }
        }
    }
}
