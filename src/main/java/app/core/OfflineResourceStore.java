/*
 * Stores downloaded resources as files in the offline cache directory, each with a JSON "_headers"
 * sibling that holds its response headers plus a Response-Time stamp in seconds. Freshness comes
 * from that stamp and the Cache-Control max-age, and length checks use Content-Length. Cleanup
 * works from the configs held by ConfigRepository: removeUnusedFiles deletes every file that no
 * config references, and trimCache, above a size limit, removes whole pages with their html,
 * resources, header files and config entry. The two cleanup methods share this object's lock.
 */
package app.core;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OfflineResourceStore {
	/**
	 * Captured once at construction for building paths, while removeUnusedFiles and trimCache ask
	 * OfflineCacheUtils for the directory again.
	 */
	public final String cachePath;
	public final ConfigRepository configStore;
	public final Context context;

	public OfflineResourceStore(Context context, ConfigRepository configRepository) {
		this.context = context;
		this.configStore = configRepository;
		this.cachePath = OfflineCacheUtils.getCacheDirectory(context);
	}

	/**
	 * Every Cache-Control entry is visited, so if several keys differ only in case, the last one
	 * in map order wins. Only its first value is parsed, and no such header gives 0.
	 */
	public static int maxAgeOf(Map<String, List<String>> headers) {
		int maxAge = 0;
		if (headers == null)
			return maxAge;
		for (Map.Entry entry : headers.entrySet()) {
			String key = (String) entry.getKey();
			List vals = (List) entry.getValue();
			if ((vals == null) || (vals.size() == 0) || (!key.equalsIgnoreCase("Cache-Control")))
				continue;
			maxAge = parseMaxAge((String) vals.get(0));
		}
		return maxAge;
	}

	/**
	 * The name matches saveResource's file name for the same URL plus "_headers", which equals
	 * headerFileName of that resource's path.
	 */
	public static File headerFile(String cachePath, String url) {
		return new File(
			cachePath,
			OfflineCacheUtils.buildFileName(url, true) + "_headers"
		);
	}

	/**
	 * Matches the key without regard to case and returns the first value of the first matching
	 * entry.
	 */
	public static String getHeader(Map<String, List<String>> headers, String key) {
		if (headers == null)
			return null;
		for (Map.Entry entry : headers.entrySet()) {
			String itemKey = (String) entry.getKey();
			List itemVals = (List) entry.getValue();
			if ((itemVals == null) || (itemVals.size() == 0) || (!itemKey.equalsIgnoreCase(key)))
				continue;
			return (String) itemVals.get(0);
		}

		return null;
	}

	/**
	 * Stops at the first Response-Time value that parses as an int. A non-numeric value moves on
	 * to the next entry, and none at all gives 0.
	 */
	public static int getResponseTime(Map<String, List<String>> headers) {
		if (headers == null)
			return 0;
		for (Map.Entry entry : headers.entrySet()) {
			String key = (String) entry.getKey();
			List values = (List) entry.getValue();
			if ((values == null) || (values.size() == 0) || (!key.equalsIgnoreCase("Response-Time")))
				continue;
			try {
				int n = Integer.parseInt((String) values.get(0));
				return n;
			} catch (Exception e) {
			}

		}

		return 0;
	}

	public static String headerFileName(String fileName) {
		return fileName + "_headers";
	}

	/**
	 * Lowercases, splits on commas and needs a token that is exactly "max-age=N".
	 * "public,max-age=60" gives 60, and so does "public, max-age=60" because each token is
	 * trimmed before the anchored pattern is applied. A number too large for int is skipped.
	 */
	public static int parseMaxAge(String cacheControl) {
		if (cacheControl == null)
			return 0;
		for (String str : cacheControl.toLowerCase().split(",")) {
			Matcher matcher = Pattern.compile(
				"^max-age=(\\d+)$"
			).matcher(str.trim());
			if (!matcher.find())
				continue;
			String ageStr = matcher.group(1);
			try {
				return Integer.parseInt(ageStr);
			} catch (Exception e) {
				continue;
			}
		}
		return 0;
	}

	/**
	 * The file name comes from buildFileName(url, true), the same base headerFile uses, so body
	 * and headers end up side by side. Returns the full path on success and null when the write
	 * fails.
	 */
	public String saveResource(String url, byte[] bytes) {
		String fileName = OfflineCacheUtils.buildFileName(url, true);
		String fullPath = this.cachePath + File.separator + fileName;
		File file = new File(fullPath);
		try {
			FileUtils.writeByteArrayToFile(file, bytes);

			UrlUtils.stripQuery(url);
			file.getAbsolutePath();

			return fullPath;
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Null for a missing file, a read error, or text that is not a JSON object. Keys whose value
	 * is not a JSON array are left out, so each list in the map is non-null.
	 */
	public Map<String, List<String>> readHeaders(String url) {
		File file = headerFile(this.cachePath, url);

		if (!file.exists())
			return null;

		String headersJson = null;
		try {
			headersJson = FileUtils.readFileToString(file, "utf-8");
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (headersJson == null) {
			return null;
		}

		JSONObject json = null;
		try {
			json = new JSONObject(headersJson);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		if (json == null) {
			return null;
		}

		Map headers = new HashMap();

		Iterator<String> keyIterator = json.keys();
		while (keyIterator.hasNext()) {
			String keyStr = keyIterator.next();
			JSONArray valueArr = json.optJSONArray(keyStr);
			if (valueArr == null)
				continue;

			List<String> values = new ArrayList<String>();

			for (int i = 0; i < valueArr.length(); ++i) {
				String opt = valueArr.optString(i);
				if (opt == null)
					continue;
				values.add(opt);
			}

			headers.put(keyStr, values);
		}
		return headers;
	}

	/**
	 * Collects every html and resource path named in the configs, plus each one's header file,
	 * then deletes every other non-config file in the cache directory. Kept names are compared
	 * with absolute paths, so stored paths must be in that same absolute form to survive. With no
	 * configs, every non-config file is deleted.
	 */
	public final synchronized void removeUnusedFiles() {
		Collection configs = this.configStore.getConfigs();

		Set withFile = new HashSet();
		for (Iterator localIterator1 = configs.iterator(); localIterator1.hasNext(); ) {
			OfflineConfig config = (OfflineConfig) localIterator1.next();

			if ((config.getHtml() != null) && (config.getHtml().getPath() != null)) {
				withFile.add(config.getHtml().getPath());
				withFile.add(headerFileName(config.getHtml().getPath()));
			}

			List assets = config.getResources();
			if (assets != null) {
				for (Iterator localIterator2 = assets.iterator(); localIterator2.hasNext(); ) {
					OfflineConfig.AssetConfig asset = (OfflineConfig.AssetConfig) localIterator2.next();
					if ((asset == null) || (asset.getPath() == null))
						continue;
					withFile.add(asset.getPath());
					withFile.add(headerFileName(asset.getPath()));
				}
			}

		}
		String path = OfflineCacheUtils.getCacheDirectory(this.context);
		if (path == null) {
			return;
		}
		File dir = new File(path);
		File[] existsFiles = dir.listFiles();
		if (existsFiles == null) {
			return;
		}
		for (File fileWithoutConfig : existsFiles) {
			String filePath = fileWithoutConfig.getAbsolutePath();
			// Config files are always kept, whether or not the repository knows them.
			if ((filePath.endsWith("_config")) || (withFile.contains(filePath)))
				continue;

			fileWithoutConfig.delete();
			fileWithoutConfig.getName();
		}
	}

	/**
	 * Serialises each header as a JSON array of its values; null keys are skipped.
	 */
	public void writeHeaders(String url, Map<String, List<String>> headers) {
		JSONObject json = new JSONObject();
		for (String key : headers.keySet()) {
			if (key == null) {
				continue;
			}
			List<String> values = headers.get(key);
			JSONArray jsonArr = new JSONArray(values);
			try {
				json.put(key, jsonArr);
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}

		// Old headers must be read before the file is overwritten below. Headers are written for
		// a response just received, so Response-Time is now and the max-age window starts again.
		Map<String, List<String>> oldHeaders = readHeaders(url);
		int responseTime = (int) (System.currentTimeMillis() / 1000L);
		List<String> timeVals = new ArrayList<String>();
		timeVals.add(String.valueOf(responseTime));
		try {
			// Put after the incoming headers, so a Response-Time key among them is replaced.
			json.put("Response-Time", new JSONArray(timeVals));
		} catch (JSONException e1) {
		}
		// Only Content-Type is carried over, and only when the new headers have no key spelled
		// exactly "Content-Type"; the loop stops after the first such entry.
		if (oldHeaders != null) {
			for (Map.Entry<String, List<String>> entry : oldHeaders.entrySet()) {
				try {
					if ((entry.getValue() != null) && (
						"Content-Type".equalsIgnoreCase(entry.getKey()))) {
						if (!json.has("Content-Type")) {
							JSONArray fval2;
							fval2 = new JSONArray(entry.getValue());
							json.put("Content-Type", fval2);
							break;
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
					break;
				}
			}
		}

		File headerFile = headerFile(this.cachePath, url);
		String headerStr = json.toString();

		try {
			FileUtils.writeStringToFile(headerFile, headerStr, "utf-8", false);
			UrlUtils.stripQuery(url);
			headerFile.getAbsolutePath();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Prunes unreferenced files first, and removes pages only if the cache is still above 10485760
	 * bytes (10 MiB). Pages are ordered by their html files with FileAgeComparator and taken from
	 * the end of that order. The size is not measured again after the removals.
	 */
	public synchronized void trimCache() {
		removeUnusedFiles();

		long cachePathSize = OfflineCacheUtils.getCacheSize(this.context);
		ByteFormatter.formatBytes(cachePathSize);
		Map urlMap;

		if (cachePathSize > 10485760L) {
			Collection<OfflineConfig> configs = this.configStore.getConfigs();
			List htmlFiles = new LinkedList();
			urlMap = new HashMap();
			for (OfflineConfig config : configs) {
				String html = null;
				if (config.getHtml() != null)
					html = config.getHtml().getPath();

				if (html != null) {
					htmlFiles.add(new File(html));
					urlMap.put(html, config.getHtmlUrl());
				}
			}

			Collections.sort(htmlFiles, new OfflineCacheUtils.FileAgeComparator());

			// Removes (int)(n * 0.4 + 1) pages: 5 pages give 3 and 1 page gives 1. With none, i is
			// 1 but the trimed bound stops the loop at once.
			int i = (int) (htmlFiles.size() * 0.4D + 1.0D);
			int trimed = 0;
			while (i > 0 && trimed < htmlFiles.size()) {
				File file = (File) htmlFiles.get(htmlFiles.size() - 1 - trimed++);
				String htmlUrl = (String) urlMap.get(file.getAbsolutePath());
				removePage(htmlUrl);
				i -= 1;
			}
		}
	}

	/**
	 * Resolves the path with true, where findResourceCache passes false and then adds a length
	 * check; returns null only when no path resolves.
	 */
	public File getResourceFile(String url) {
		String str = OfflineCacheUtils.resolveCachedPath(this.cachePath, url, true);
		if (str == null)
			return null;
		File file = new File(str);

		return file;
	}

	/**
	 * Rejects the file when a nonzero Content-Length was stored and differs from the file's size:
	 * a stored 1024 against 1000 bytes on disk gives null. A missing or unparseable length leaves
	 * 0 and skips the check.
	 */
	public File findResourceCache(String url) {
		String cachePath = OfflineCacheUtils.resolveCachedPath(this.cachePath, url, false);
		if (cachePath == null) {
			return null;
		}
		Map headers = readHeaders(url);
		String lengthStr = getHeader(headers, "Content-Length");
		long contentLength = 0;
		try {
			contentLength = Long.parseLong(lengthStr);
		} catch (Exception localException) {
		}
		File candidate = new File(cachePath);
		if ((contentLength != 0L) && (contentLength != candidate.length())) {
			Log.e("OfflineStore", String.format(
				Locale.ENGLISH,
				"findResourceCache error, file length: (%d) != contentLength: (%d)",
				candidate.length(),
				contentLength
			));
			return null;
		}

		return candidate;
	}

	/**
	 * Expired unless the headers exist, max-age and Response-Time are both positive, and the
	 * current second is not past their sum. A stamp of 1000 with max-age 60 stays fresh through
	 * second 1060 and is expired at 1061.
	 */
	public boolean isCacheExpired(String key) {
		boolean expired = true;

		Map headers = readHeaders(key);
		if (headers == null) {
			Log.w("OfflineStore", "isCacheExpired, headers is null.");
			return true;
		}

		int maxAge = maxAgeOf(headers);
		int responseTime = getResponseTime(headers);

		if ((maxAge <= 0) || (responseTime <= 0)) {
			expired = true;
		} else {
			int now = (int) (System.currentTimeMillis() / 1000L);
			expired = now > responseTime + maxAge;
		}

		UrlUtils.stripQuery(key);
		long currentTime = System.currentTimeMillis() / 1000L;

		return expired;
	}

	/**
	 * Deletes by file name through OfflineCacheUtils.deleteCached, first the html body and its
	 * header file, then each resource's pair, and then removes the config from the repository.
	 * Returns false only when the repository has no config for the URL; the results of the
	 * deletions are not checked.
	 */
	public boolean removePage(String url) {
		OfflineConfig config = this.configStore.getConfig(url);
		if (config == null) {
			Log.e("OfflineStore", "removePage error: config not found.");
			return false;
		}
		OfflineConfig.AssetConfig mainAsset = config.getHtml();
		String path;
		File file;
		List<OfflineConfig.AssetConfig> assets;
		if (mainAsset != null) {
			path = mainAsset.getPath();
			if (path != null) {
				file = new File(path);
				OfflineCacheUtils.deleteCached(this.context, file.getName());
				file.getName();
				file = new File(headerFileName(path));
				OfflineCacheUtils.deleteCached(this.context, file.getName());
				file.getName();
			}

		}

		assets = config.getResources();
		if (assets != null) {
			for (OfflineConfig.AssetConfig asset : assets) {
				if ((path = asset.getPath()) == null)
					continue;
				file = new File(path);
				OfflineCacheUtils.deleteCached(this.context, file.getName());
				file.getName();
				file = new File(headerFileName(path));
				OfflineCacheUtils.deleteCached(this.context, file.getName());
				file.getName();
			}

		}
		this.configStore.removeConfig(url);

		return true;
	}
}
