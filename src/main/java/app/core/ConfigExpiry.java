package app.core;

import android.app.Application;
import android.content.Context;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The offline page cache of one process: it records pages to keep offline, loads them with
 * OfflineResourceLoader, removes them, and refreshes stale ones when the app goes to the
 * background (through AppForegroundUpdater).
 */
public class ConfigExpiry {
    /**
     * A page whose HTML was updated longer ago than this is stale.
     */
    public static final long MAX_AGE_MS = 2 * 3600 * 1000L;

    public static ConfigExpiry instance;

    public final Context context;
    public final ConfigRepository repository;
    public final OfflineResourceStore store;
    public final HttpClient httpClient;
    public final AppForegroundUpdater updater;
    public final Set<String> recordedUrls = new CopyOnWriteArraySet<>();

    public ConfigExpiry(Context context) {
        this.context = context.getApplicationContext();
        this.repository = new ConfigRepository(this.context);
        this.store = new OfflineResourceStore(this.context, repository);
        this.httpClient = new HttpClient(store);
        Application application = this.context instanceof Application ? (Application) this.context : null;
        this.updater = new AppForegroundUpdater(application, this, repository);
    }

    public static synchronized ConfigExpiry getInstance(Context context) {
        if (instance == null) {
            instance = new ConfigExpiry(context);
        }
        return instance;
    }

    /**
     * Stale: there is a cached HTML file whose update time is older than MAX_AGE_MS. A config
     * without cached HTML is not stale, since nothing of it can be served.
     */
    public static boolean isExpired(OfflineConfig config) {
        if (config == null || config.getHtml() == null || config.getHtml().getPath() == null) {
            return false;
        }
        return System.currentTimeMillis() - config.getHtml().getUpdateTime() > MAX_AGE_MS;
    }

    /**
     * Fetches the page and what it links into the cache; the listener may be null.
     */
    public void load(String url, OfflineResourceLoader.Listener listener) {
        new OfflineResourceLoader.Builder(context, repository, httpClient, store)
                .setListener(listener)
                .build()
                .load(url, null);
    }

    /**
     * Keeps the page offline from now on and loads it.
     */
    public void record(String url, OfflineResourceLoader.Listener listener) {
        recordedUrls.add(url);
        load(url, listener);
    }

    /**
     * Drops the page and its cached files.
     */
    public void clear(String url) {
        recordedUrls.remove(url);
        store.removePage(url);
    }

    /**
     * Trims the cache and brings stale pages up to date.
     */
    public void refresh() {
        store.trimCache();
        updater.update();
    }
}
