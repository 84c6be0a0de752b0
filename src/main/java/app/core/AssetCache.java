package app.core;

import android.content.Context;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

public class AssetCache {
    public static AssetCache instance;
    public static String directoryPath;

    /**
     * The name depends only on the String hash code and the extension, so storeFile and getFile
     * reach the same file for the same source string.
     */
    public static String hashName(String fileName) {
        return Integer.toHexString(fileName.hashCode()) + FileExtensions.getExtension(fileName);
    }

    /**
     * Both null checks sit inside the class lock, so every call takes the lock. The context of the
     * first caller fixes the directory.
     */
    public static AssetCache getInstance(Context context) {
        synchronized (AssetCache.class) {
            if (instance == null) {
                synchronized (AssetCache.class) {
                    if (instance == null) {
                        instance = new AssetCache(context);
                    }
                }
            }
            return instance;
        }
    }

    public AssetCache(Context context) {
        // Falls back to the external cache directory when the internal one is null. directoryPath
        // is static, so building another instance resets it for all users.
        directoryPath = (context.getCacheDir() != null ? context.getCacheDir() : context.getExternalCacheDir()) + File.separator + "adflyassets";
        File file = new File(directoryPath);
        if (!file.exists()) {
            file.mkdir();
        }
    }

    public File storeFile(String sourceUrl, File tempFile) {
        String fileName = AssetCache.hashName(sourceUrl);
        String filePath = directoryPath + File.separator + fileName;
        File targetFile = new File(filePath);
        // Any existing file for the same source is removed before the rename. A failed rename
        // returns null and skips trimming.
        if (targetFile.exists()) {
            targetFile.delete();
        }
        boolean success = tempFile.renameTo(targetFile);
        if (success) {
            trimCache();
            return targetFile;
        } else {
            return null;
        }
    }

    /**
     * Synchronized on the instance, so trims run one at a time. It is called after each successful
     * store.
     */
    public synchronized void trimCache() {
        File directory = new File(directoryPath);
        File[] files = directory.listFiles();

        if (files == null) return;

        // Sums the sizes in bytes of the top-level entries that listFiles returns.
        int cacheSize = 0;
        for (int i = 0; i < files.length; i++) {
            cacheSize = (int) (cacheSize + files[i].length());
        }

        long maxCacheSize = 150 * 1024 * 1024;
        ByteFormatter.formatBytes(cacheSize);
        if (cacheSize > maxCacheSize) {
            ByteFormatter.formatBytes(maxCacheSize);

            double trimRate = 0.4; //40%
            // Example: 12 files gives (int)(12 * 0.4 + 1) = 5 files deleted.
            int filesToTrim = (int) (files.length * trimRate + 1);
            // Sorts by last-modified time, oldest first, so the least recently stored or touched
            // files are the ones deleted.
            Arrays.sort(files, new LastModifiedComparator());

            for (int i = 0; i < filesToTrim; i++) {
                files[i].delete();
            }
        }
    }

    /**
     * Orders files by last-modified time, ascending, and equal times compare as 0.
     */
    public static class LastModifiedComparator implements Comparator<File> {

        @Override
        public int compare(File file1, File file2) {
            if (file1.lastModified() > file2.lastModified()) {
                return 1;
            } else if (file1.lastModified() == file2.lastModified()) {
                return 0;
            } else {
                return -1;
            }
        }
    }

    public final synchronized void touchFile(File asset) {
        asset.setLastModified(System.currentTimeMillis());
    }

    public File getFile(String source) {
        String fileName = AssetCache.hashName(source);
        String filePath = directoryPath + File.separator + fileName;
        File localFile = new File(filePath);
        if (localFile.exists()) {
            // The fresh modified time keeps this file out of the oldest group at the next trim.
            touchFile(localFile);
            return localFile;
        }
        return null;
    }

    public String getDirectory() {
        return directoryPath;
    }
}
