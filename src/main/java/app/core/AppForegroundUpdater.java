/*
 * Refreshes cached offline web pages when the app moves to the background. The constructor
 * registers lifecycle callbacks that count started activities. When that count falls back to zero
 * and more than two hours have passed since lastCheckTime, update() runs. update() orders the
 * cached configs from oldest to newest html file, drops the ones that need no refresh, and hands
 * the rest to updateNext, which loads them one at a time and starts each load from the previous
 * load's callback. The updating flag is set by update() and cleared by updateNext when the list
 * runs out, and it keeps a second run from starting meanwhile.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class AppForegroundUpdater {
    public static final String TAG = "t2";
    /**
     * Loader whose load() fetches each page and whose isExpired() decides whether a valid but not
     * fresh config is fetched again.
     */
    public ConfigExpiry loader;
    /**
     * Source of the configs: getAll() supplies the candidates and getConfig(url) maps each sorted
     * file back to its config.
     */
    public ConfigRepository cache;
    public Context appContext;
    /**
     * True from the start of update() until updateNext runs out of configs; while it is true,
     * update() returns early.
     */
    public boolean updating = false;
    public long lastUpdateTime = 0;
    /**
     * Time of the last background-triggered check; 0 means none yet, so the first background
     * transition always passes the two-hour test.
     */
    public long lastCheckTime = 0;

    public AppForegroundUpdater(Application application,
                                ConfigExpiry loader, ConfigRepository cache) {
        // With a null application, appContext stays null and no callbacks are registered; update()
        // then always stops at the network check, because isNetworkAvailable returns false for a
        // null context.
        if (application != null) {
            appContext = application.getApplicationContext();
            if (ContextValidator.isValid(appContext)) {
                application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
            }
        }
        this.loader = loader;
        this.cache = cache;
    }

    public Application.ActivityLifecycleCallbacks lifecycleCallbacks =
            new Application.ActivityLifecycleCallbacks() {
                // Number of currently started activities: raised in onActivityStarted and lowered
                // in onActivityStopped, so zero means no activity is visible.
                public int startedCount = 0;

                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                }

                @Override
                public void onActivityStarted(Activity activity) {
                    // Reads the count before raising it so the 0 -> 1 transition, the app entering
                    // the foreground, can be detected.
                    int count = startedCount;
                    startedCount = count + 1;
                    if (count <= 0) {
                        if (startedCount > 0) {
                            getTag();
                        }
                    }
                }

                @Override
                public void onActivityResumed(Activity activity) {
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                    startedCount--;
                    // Reaching zero means the last visible activity stopped, so the app has gone
                    // to the background.
                    if (startedCount <= 0) {
                        getTag();
                        // The window is 2*3600*1000 = 7,200,000 ms, which fits in an int; going to
                        // the background 90 minutes after the last check gives 5,400,000 ms and no
                        // refresh. lastCheckTime is set before update() is called, so a run that
                        // update() skips for lack of network still restarts the window.
                        long now = System.currentTimeMillis();
                        // refresh at most every two hours when the app goes to background
                        if (now - lastCheckTime > 2 * 3600 * 1000) {
                            lastCheckTime = now;
                            update();
                        }
                    }
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                }
            };

    public static String getTag() {
        return TAG;
    }

    /**
     * Handles one config per call and recurses from the load callback, so loads run one after
     * another; the same iterator is advanced across the whole chain.
     */
    public final void updateNext(final Iterator<OfflineConfig> configs) {

        // End of the chain: clearing updating here is what lets the next update() start.
        if (!configs.hasNext()) {
            long currentTimeMillis = System.currentTimeMillis();
            setUpdating(false);

            return;
        }

        final OfflineConfig config = configs.next();

        final long start = System.currentTimeMillis();

        // Success and failure both continue with the next config, so one failing page does not
        // stop the rest.
        loader.load(config.getHtmlUrl(), new OfflineResourceLoader.Listener() {
            @Override
            public void onFailure(final String url) {
                String tag = TAG;
                String url1 = config.getHtmlUrl();
                long tcost = System.currentTimeMillis() - start;
                updateNext(configs);
            }

            @Override
            public void onSuccess(final String url, final String resolvedPath) {
                String tag = TAG;
                String url1 = config.getHtmlUrl();
                long tcost = System.currentTimeMillis() - start;
                updateNext(configs);
            }
        });
    }

    public final void setUpdating(boolean updating) {
        this.updating = updating;
    }

    public boolean isUpdating() {
        return this.updating;
    }

    /**
     * True only when the html asset was updated less than 3,600,000 ms ago; for example, 40
     * minutes ago gives 2,400,000 ms, which is fresh. A null config or a null html asset counts as
     * not fresh.
     */
    public static boolean isFresh(OfflineConfig config) {
        if (config == null)
            return false;

        OfflineConfig.AssetConfig html = config.getHtml();

        if (html == null)
            return false;

        long updateTime = html.getUpdateTime();

        return System.currentTimeMillis() - updateTime < 3600 * 1000;
    }

    // check offline content status
    public synchronized void update() {
        // The method lock covers only this setup; the updating flag is what keeps out a second run
        // until the load chain finishes.
        if (isUpdating()) {
            Log.e(TAG, "already updating.");
            return;
        }

        if (!NetworkUtils.isNetworkAvailable(appContext)) {
            Log.e(TAG, "network not avaliable.");
            return;
        }

        // Set before any work is done, so a later call, such as one from the lifecycle callback,
        // sees the run in progress.
        setUpdating(true);
        long currentTimeMillis = System.currentTimeMillis();
        lastUpdateTime = currentTimeMillis;
        // When update() is called directly before any background check, this seeds lastCheckTime
        // so the two-hour window starts now.
        if (lastCheckTime == 0)
            lastCheckTime = lastUpdateTime;
        Collection<OfflineConfig> configs = cache.getAll();
        List<File> files = new LinkedList<File>();
        Map<String, String> htmlMap = new HashMap<String, String>();
        // Configs without an html path are skipped here and are not refreshed in this run.
        for (OfflineConfig config : configs) {
            String htmlPath = config.getHtml() != null ? config.getHtml().getPath() : null;
            if (htmlPath != null) {
                files.add(new File(htmlPath));
                htmlMap.put(htmlPath, config.getHtmlUrl());
            }
        }

        // FileAgeComparator sorts by lastModified in ascending order, so the least recently
        // written page is refreshed first.
        Collections.sort(files, new OfflineCacheUtils.FileAgeComparator());

        List<OfflineConfig> orderedConfigList = new ArrayList<OfflineConfig>();

        // Maps each sorted file back to its config through the html url; configs the cache no
        // longer returns are dropped.
        for (File file : files) {
            String url = htmlMap.get(file.getAbsolutePath());
            OfflineConfig config = cache.getConfig(url);
            if (config != null) {
                orderedConfigList.add(config);
            }
        }

        for (OfflineConfig config : orderedConfigList) {
            Objects.toString(config);
        }

        Iterator<OfflineConfig> iterator = orderedConfigList.iterator();

        // Invalid configs stay in the list and are reloaded. A valid config is removed if it is
        // fresh, or if the loader reports it as not expired, so only invalid configs and valid,
        // stale, expired ones are left to load.
        while (iterator.hasNext()) {
            OfflineConfig config = iterator.next();
            if (!config.isValid()) {
                String html = config.getHtmlUrl();
            } else {
                if (isFresh(config)) {
                    iterator.remove();
                    String html = config.getHtmlUrl();
                    long age = (System.currentTimeMillis() - config.getHtml().getUpdateTime()) / 1000;
                } else {
                    if (!loader.isExpired(config)) {
                        iterator.remove();
                        String html = config.getHtmlUrl();
                    }
                }
            }
        }
        int total = orderedConfigList.size();
        List<OfflineConfig> selected = orderedConfigList.subList(0, orderedConfigList.size());
        int selected_size = selected.size();

        // Starts the chain; with an empty list, updateNext clears updating at once.
        updateNext((selected).iterator());
    }
}
