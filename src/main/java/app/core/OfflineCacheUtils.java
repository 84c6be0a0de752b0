/*
 * File helpers for the offline web cache, kept in an "offlineweb" folder under the app cache
 * directory, or under the external cache directory when the internal one is null. Cached files are
 * named by the hex hashCode of the URL plus its extension, with the query stripped for HTML, so
 * lookup and deletion recompute the same name from the URL. touch updates a file's modification
 * time, and FileAgeComparator orders files by that time, oldest first; AppForegroundUpdater uses
 * this order to refresh the least recently written pages first.
 */
package app.core;

import android.content.Context;

import java.io.File;
import java.util.Comparator;

public class OfflineCacheUtils {

    public static long getCacheSize(final Context context){
        final String dir = getCacheDirectory(context);
        return getDirSize(dir);
    }

    public static long getDirSize(String checkPath) {
        // A null path, such as the one returned when directory creation fails, or a missing
        // directory counts as size 0.
        if (checkPath == null) return 0;

        File path = new File(checkPath);
        if (path.exists() && path.isDirectory())
             return FileUtils.sizeOfDirectory(path);

        return 0;
    }

    /**
     * Return a path to the cached resource.
     *
     * @param context used to get cache directory.
     * @param url     key to look up cached assets.
     * @return the absolute path of loaded cached file.
     */
    public static String getCachedPath(final Context context, final String url, final boolean isHtml) {
        final String dir = getCacheDirectory(context);
        // Returns null when no file with the computed name exists.
        return resolveCachedPath(dir, url, isHtml);
    }

    public static String resolveCachedPath(final String cacheDir, final String url, final boolean isHtml) {
        String fileName = buildFileName(url, isHtml);
        File file = new File(cacheDir, fileName);
        if (file.exists()) {
            return file.getAbsolutePath();
        } else {
            return null;
        }
    }

    public static String buildFileName(String url, boolean isHtml) {
        if (isHtml) {
            url = UrlUtils.stripQuery(url);
        }
        String fileName = Integer.toHexString(url.hashCode()) + FileExtensions.getExtension(url);
        return fileName;
    }

    /**
     * Setting lastModified to now moves the file to the newest end of FileAgeComparator's order.
     */
    public synchronized static void touch(File file) {
        long now = System.currentTimeMillis();
        file.setLastModified(now);
    }

    public static boolean deleteCached(final Context context, String fileName) {
        String cacheDir = getCacheDirectory(context);
        File file = new File(cacheDir, fileName);
        if (file.exists())
            return file.delete();
        return false;
    }

    /**
     * Compares the times explicitly rather than subtracting them, so a large difference cannot
     * overflow an int result.
     */
    public static class FileAgeComparator implements Comparator<File> {
        @Override
        public int compare(File lhs, File rhs) {
            if (lhs.lastModified() > rhs.lastModified()) {
                return 1;
            } else if (lhs.lastModified() == rhs.lastModified()) {
                return 0;
            } else {
                return -1;
            }
        }
    }

    public static String getCacheDirectory(final Context context) {
        String cacheDir =
                (context.getCacheDir() != null
                        ? context.getCacheDir() : context.getExternalCacheDir())
                        + File.separator + "offlineweb";
        File dir = new File(cacheDir);
        if (!dir.exists()) {
            // mkdir creates only the final folder; when it fails, callers get null, and getDirSize
            // then reports 0.
            boolean result = dir.mkdir();
            String path = dir.getAbsolutePath();
            if (!result) {
                cacheDir = null;
            }
        }
        return cacheDir;
    }
}
