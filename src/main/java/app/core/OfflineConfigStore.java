/*
 * Keeps one JSON config per cached page in the offline cache directory, named from the page URL
 * plus a "_config" suffix, and reads, validates, merges, writes and deletes these files with Gson
 * using snake_case field names. Validation checks that each cached file a config points to still
 * exists, along with its "_headers" sibling, and clears the entry when either is gone; loadConfigs
 * writes such repaired configs back. An optional FileObserver on the same directory passes
 * creation, finished writes and deletion of config files to one listener, read afresh on each
 * event.
 */
package app.core;

import android.content.Context;
import android.os.FileObserver;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class OfflineConfigStore {
	public Context context;
	public ConfigFileObserver observer;
	public Gson gson;
	public ConfigChangeListener listener;

	public OfflineConfigStore(Context context) {
		this(context, true);
	}

	/**
	 * The watcher starts only when the cache directory path is known and watching is requested;
	 * otherwise observer stays null.
	 */
	public OfflineConfigStore(Context context, boolean observeFileChanges) {
		this.context = context;
		this.gson = new GsonBuilder()
			.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
			.create();

		String cachePath = OfflineCacheUtils.getCacheDirectory(this.context);
		if ((cachePath != null) && (observeFileChanges)) {
			this.observer = new ConfigFileObserver(cachePath);
			this.observer.startWatching();
		}
	}

	/**
	 * Uses the same buildFileName(url, true) base that saved resources and their header files use,
	 * then adds the suffix that isConfigFileName and removeUnusedFiles look for.
	 */
	public static String configFileName(String url) {
		return OfflineCacheUtils.buildFileName(url, true) + "_config";
	}

	public static boolean isConfigFileName(String path) {
		return (path != null) && (path.endsWith("_config"));
	}

	/**
	 * Mutates the config while checking it: an entry whose file or header file is missing gets a
	 * null path and a zero response time, so a caller that persists the config drops the broken
	 * entry. Returns false if any entry was cleared; entries with no path are skipped and count as
	 * valid.
	 */
	public static boolean isConfigValid(OfflineConfig config) {
		if (config == null) {
			return false;
		}

		boolean valid = true;

		OfflineConfig.AssetConfig assetConfig = config.getHtml();
		if ((assetConfig != null) && (assetConfig.getPath() != null)) {
			String path = assetConfig.getPath();

			File cached = new File(path);
			if ((!cached.exists()) || (!cached.isFile())) {
				valid = false;

				cached.getPath();

				assetConfig.setPath(null);
				assetConfig.setResponseTime(0L);
			}

			// The header file is the asset path plus "_headers", as written next to each resource,
			// so a missing header file invalidates the entry even when the body exists.
			File cachedHeaders = new File(OfflineResourceStore.headerFileName(path));
			if ((!cachedHeaders.exists()) || (!cachedHeaders.isFile())) {
				valid = false;

				cachedHeaders.getPath();

				assetConfig.setPath(null);
				assetConfig.setResponseTime(0L);
			}
		}

		// Resources get the same two checks; null entries are passed over.
		List assets = config.getResources();
		if (assets != null) {
			for (Iterator localIterator = assets.iterator(); localIterator.hasNext(); ) {
				OfflineConfig.AssetConfig sub = (OfflineConfig.AssetConfig) localIterator.next();
				if ((sub == null) || (sub.getPath() == null)) {
					continue;
				}
				String path = sub.getPath();

				File cached = new File(path);
				if ((!cached.exists()) || (!cached.isFile())) {
					valid = false;

					cached.getPath();

					sub.setPath(null);
					sub.setResponseTime(0L);
				}

				File cachedHeaders = new File(OfflineResourceStore.headerFileName(path));
				if ((!cachedHeaders.exists()) || (!cachedHeaders.isFile())) {
					valid = false;

					cachedHeaders.getPath();

					sub.setPath(null);
					sub.setResponseTime(0L);
				}
			}
		}

		return valid;
	}

	public static ConfigChangeListener getListener(OfflineConfigStore cacheManager) {
		return cacheManager.listener;
	}

	/**
	 * Takes a file name inside the cache directory, not a URL; loadConfig passes a config file
	 * name here. Returns null for a missing directory, a missing file, or a directory with that
	 * name.
	 */
	public File findConfigFile(String url) {
		String parentPath = OfflineCacheUtils.getCacheDirectory(this.context);
		if (parentPath == null) {
			return null;
		}

		File configFile = new File(parentPath, url);
		if ((configFile.exists()) && (configFile.isFile())) {
			return configFile;
		}

		return null;
	}

	@Nullable
	public List<OfflineConfig> getAllConfigs() {
		return loadConfigs(true);
	}

	@Nullable
	public List<OfflineConfig> loadConfigs(boolean validateConfig) {
		String cachePath = OfflineCacheUtils.getCacheDirectory(this.context);
		if (cachePath == null) {
			return null;
		}
		File cacheDir = new File(cachePath);
		if ((!cacheDir.exists()) || (!cacheDir.isDirectory())) {
			return null;
		}

		File[] files = cacheDir.listFiles();
		if (files == null) {
			return null;
		}

		List configs = new ArrayList();
		for (File configFile : files) {
			String fileName = configFile.getName();
			if (!isConfigFileName(fileName)) {
				continue;
			}
			OfflineConfig config = readConfig(configFile);
			if (config == null) {
				continue;
			}

			// The repaired config is written back so the cleared paths persist, and lastModified
			// is refreshed from the new file time. If the write fails, the repaired object is
			// still added to the result.
			if ((validateConfig) && (!isConfigValid(config))) {
				try {
					FileUtils.writeStringToFile(configFile, this.gson.toJson(config), Charset.forName("utf-8"), false);
					config.setLastModified(configFile.lastModified());
				} catch (IOException e) {
					Log.e("OfflineConfigStore", "loadConfigs error", e);
				}
			}

			configs.add(config);
		}

		return configs;
	}

	/**
	 * Any read or Gson parse failure gives null. On success lastModified comes from the file's
	 * modification time, not from the JSON.
	 */
	public final OfflineConfig readConfig(File configFile) {
		String jsonStr = null;
		try {
			jsonStr = FileUtils.readFileToString(configFile, "utf-8");
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
		try {
			OfflineConfig config = (OfflineConfig) this.gson.fromJson(jsonStr, OfflineConfig.class);
			if (config != null) {
				config.setLastModified(configFile.lastModified());
			}
			return config;
		} catch (Exception localException) {
		}
		return null;
	}

	public void setListener(ConfigChangeListener listener) {
		this.listener = listener;
	}

	/**
	 * Keyed by the html asset's URL, so a config without html is refused. An existing file for
	 * that URL is read and passed to merge, and the merged result is what gets written and
	 * returned. Null means some step failed; lastModified reflects the write.
	 */
	public OfflineConfig saveConfig(OfflineConfig config) {
		OfflineConfig.AssetConfig assetConfig = config.getHtml();
		if (assetConfig == null) {
			Log.e("OfflineConfigStore", "saveConfig error: htmlAssetConfig is null.");
			return null;
		}
		String cachePath = OfflineCacheUtils.getCacheDirectory(this.context);
		if (cachePath == null) {
			Log.e("OfflineConfigStore", "saveConfig error: cachePath is null.");
			return null;
		}
		String pageUrl = assetConfig.getUrl();
		String fileName = configFileName(pageUrl);
		String fullPath = cachePath + File.separator + fileName;
		File configFile = new File(fullPath);
		if (configFile.exists()) {
			OfflineConfig oldConfig = readConfig(configFile);
			if (oldConfig != null) {
				config.toString();
				oldConfig.toString();

				config = config.merge(oldConfig);
			}
		}
		Objects.toString(config);
		String configJsonStr = this.gson.toJson(config);
		if (configJsonStr == null) {
			Log.e("OfflineConfigStore", "saveConfig error: convert config to json error.");
			return null;
		}
		try {
			FileUtils.writeStringToFile(configFile, configJsonStr, Charset.forName("utf-8"), false);
		} catch (IOException e) {
			Log.e("OfflineConfigStore", "saveConfig error", e);
			return null;
		}
		config.setLastModified(configFile.lastModified());

		configFile.getName();

		return config;
	}

	/**
	 * Returns false when the directory or the file is missing, otherwise the result of
	 * File.delete.
	 */
	public boolean deleteConfig(String url) {
		String cachePath = OfflineCacheUtils.getCacheDirectory(this.context);
		if (cachePath == null) {
			Log.e("OfflineConfigStore", "deleteConfig error: cachePath is null.");
			return false;
		}
		String fileName = configFileName(url);
		String fullPath = cachePath + File.separator + fileName;
		File file = new File(fullPath);
		if (!file.exists()) {
			Log.e("OfflineConfigStore", "deleteConfig error: file '" + fileName + "' not exists.");
			return false;
		}

		return file.delete();
	}

	/**
	 * Looks a config up by page URL, whereas loadConfig takes a file name already built with
	 * configFileName.
	 */
	public OfflineConfig getConfig(String url) {
		String cachePath = OfflineCacheUtils.getCacheDirectory(this.context);
		if (cachePath == null) {
			Log.e("OfflineConfigStore", "getConfig error: cachePath is null.");
			return null;
		}

		String configFileName = configFileName(url);
		String fullPath = cachePath + File.separator + configFileName;
		File configFile = new File(fullPath);
		if (!configFile.exists()) {
			Log.e("OfflineConfigStore", "getConfig error: file not exists.");
			return null;
		}
		return readConfig(configFile);
	}

	public OfflineConfig loadConfig(String configFileName) {
		File configFile = findConfigFile(configFileName);

		if (configFile == null) {
			return null;
		}
		return readConfig(configFile);
	}

	/**
	 * Receives the bare file name from ConfigFileObserver, which filters out every name without
	 * the "_config" suffix.
	 */
	public static interface ConfigChangeListener {
		void onConfigChanged(String fileName);

		void onConfigDeleted(String fileName);

		void onConfigCreated(String fileName);
	}

	public class ConfigFileObserver extends FileObserver {
		public ConfigFileObserver(String path) {
			// FileObserver IN_CREATE|IN_DELETE|IN_CLOSE_WRITE
			super(path, FileObserver.CREATE | FileObserver.DELETE | FileObserver.CLOSE_WRITE);
		}

		/**
		 * Runs on FileObserver's own background thread, so listener callbacks arrive off the main
		 * thread. 256, 8 and 512 are the FileObserver CREATE, CLOSE_WRITE and DELETE values
		 * registered in the constructor, and a finished write is reported as a change.
		 */
		@Override
		public void onEvent(int event, String filename) {
			if (!isConfigFileName(filename)) {
				return;
			}
			if (event == 256) {
				if (getListener(OfflineConfigStore.this) != null) {
					getListener(OfflineConfigStore.this).onConfigCreated(filename);
				}
			} else if (event == 8) {
				if (getListener(OfflineConfigStore.this) != null) {
					getListener(OfflineConfigStore.this).onConfigChanged(filename);
				}
			} else if (event == 512 && getListener(OfflineConfigStore.this) != null) {
				getListener(OfflineConfigStore.this).onConfigDeleted(filename);
			}
		}
	}
}
