/*
 * Stores log lines in a store file under a working directory and moves full store files into a
 * ring of up to 20 upload_N.txt files, which wait for upload. insertLog appends one line per
 * entry. Once the store file passes 10240 bytes, it moves every store file to an upload slot
 * through flushAll and starts an upload. The EventStore methods form a lock protocol on one file
 * name: lockFile renames it to name.tmp, readEvents reads that copy, and then deleteFile removes
 * it or markForResume restores it. The instance methods return false, null or an empty list when
 * mStorePath is null.
 */
package app.core;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public class LogFileStore implements StatsManager.EventStore {
    private static final String TAG = "Stats DiskLog";
    public String mStorePath;
    public String mStoreFile;

    /**
     * With multipleProcess set the file is plain store.txt; otherwise the postfix is prepended, so
     * postfix "main" gives main_store.txt. Both forms end in store.txt, which is the suffix
     * listStoreFiles matches.
     */
    public LogFileStore(boolean multipleProcess, String postfix, String workingDir) {
        mStorePath = workingDir;
        if (multipleProcess) {
            mStoreFile = mStorePath + File.separator
                    + "store.txt";
        } else {
            mStoreFile = mStorePath + File.separator + postfix + "_"
                    + "store.txt";
        }
    }

    @Override
    public boolean lockFile(String fileName) {
        if (mStorePath == null) {
            return false;
        }

        File srcFile = new File(mStorePath + File.separator + fileName);
        File destFile = new File(mStorePath + File.separator + fileName + ".tmp");
        // The result reports whether the rename succeeded; readEvents, deleteFile and
        // markForResume all act on the .tmp name it produces.
        return srcFile.renameTo(destFile);
    }

    @Override
    public String readEvents(String fileName) {
        if (mStorePath == null) {
            return null;
        }

        File lockedFile = new File(mStorePath + File.separator + fileName + ".tmp");
        try {
            // Any IO failure is printed and reported as null.
            return FileUtils.readFileToString(lockedFile, Charset.defaultCharset());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public boolean deleteFile(String fileName) {
        if (mStorePath == null) {
            return false;
        }

        File lockedFile = new File(mStorePath + File.separator + fileName + ".tmp");
        return lockedFile.delete();
    }

    @Override
    public boolean markForResume(String fileName) {
        if (mStorePath == null) {
            return false;
        }

        File destFile = new File(mStorePath + File.separator + fileName);
        File srcFile = new File(mStorePath + File.separator + fileName + ".tmp");

        // If renaming back to the original name fails, the events go to the next upload slot
        // instead, so they do not stay under the .tmp name.
        boolean ok = srcFile.renameTo(destFile);
        if (!ok) {
            destFile = nextUploadFile(mStorePath);
            ok = srcFile.renameTo(destFile);
        }
        return ok;
    }

    public List<String> listUploadFiles() {
        if (mStorePath == null) {
            return new ArrayList<>();
        }

        File storeDir = new File(mStorePath);
        List<String> uploadFiles = new ArrayList<>();
        if (storeDir.exists()) {
            File[] children = storeDir.listFiles();
            if (children != null) {
                for (File file : children) {
                    // The .tmp exclusion leaves out files currently locked by lockFile.
                    if (file.getName().startsWith("upload") && !file.getName().endsWith(".tmp")) {
                        uploadFiles.add(file.getName());
                    }
                }
            }
        }
        return uploadFiles;
    }

    public boolean insertLog(int logLevel, String jsonLog) {
        if (mStorePath == null) {
            Log.e(TAG, "insertLog error: mStorePath is null");
            return false;
        }

        File logFile = new File(mStoreFile);
        // The size check runs before the append, so a file can end somewhat above 10240 bytes and
        // is moved on the next insert. After flushAll the store file is gone and is recreated
        // below.
        if (logFile.exists() && logFile.length() > 10240L) {
            // store file is full: move it aside and trigger an upload
            flushAll();
            StatsManager.startUpload();
        }

        // If a directory occupies the path, createNewFile returns false and the entry is dropped.
        if(!logFile.exists() || logFile.isDirectory()) {
            try {
                boolean created = logFile.createNewFile();
                if (!created) return false;
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        }
        return appendLine(logFile, jsonLog);
    }

    public boolean flushAll() {
        if (mStorePath == null) {
            return false;
        }

        boolean someFileMoved = false;
        try {
            // A move that returns false does not stop the others; the result is true if at least
            // one file moved. An exception is printed and ends the loop.
            List<File> storeFiles = listStoreFiles();
            for (File file : storeFiles) {
                boolean moved = moveToUpload(file);
                if(moved) {
                    someFileMoved = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return someFileMoved;
    }

    public final boolean moveToUpload(File fromFile) {
        if (mStorePath == null) {
            return false;
        }

        if(fromFile.exists()) {

            File uploadFile = nextUploadFile(mStorePath);
            return fromFile.renameTo(uploadFile);
        }
        return false;
    }

    /**
     * Returns the first free upload slot; when all slots are taken, the oldest
     * file is dropped and the others shift down by one.
     */
    @SuppressWarnings("ResultOfMethodCallIgnored")
    public static File nextUploadFile(String workingDir) {
        File dstFile = null;
        // Slots are tried from upload_0 upward, so the lowest free index is used first.
        for (int i = 0; i < 20; i++) {
            String fileName = String.format("%s_%d.txt", "upload", i);
            File file = new File(workingDir + File.separator + fileName);
            if (!file.exists()) {
                dstFile = file;
                break;
            }
        }

        // With all 20 slots taken, upload_0 is deleted and each of upload_1 to upload_19 moves
        // down one, e.g. upload_5 becomes upload_4, leaving upload_19 free to return.
        if (dstFile == null) {
            String fileName = String.format("%s_%d.txt", "upload", 0);
            File file = new File(workingDir + File.separator + fileName);
            file.delete();
            for (int i = 1; i < 20; i++) {
                String fromName = String.format("%s_%d.txt", "upload", i);
                File fromFile = new File(workingDir + File.separator + fromName);
                String toName = String.format("%s_%d.txt", "upload", i - 1);
                File toFile = new File(workingDir + File.separator + toName);
                if (fromFile.exists()) {
                    boolean renamed = fromFile.renameTo(toFile);
                    if (!renamed) {
                        Log.e(TAG, "rename: " + fromName + " failed.");
                    }
                }
            }
            dstFile = new File(workingDir + File.separator + String.format("%s_%d.txt", "upload", 19));
        }
        return dstFile;
    }

    public final List<File> listStoreFiles() {
        if (mStorePath == null) {
            return new ArrayList<>();
        }

        File storeDir = new File(mStorePath);
        List<File> storeFiles = new ArrayList<>();
        if (storeDir.exists()) {
            File[] children = storeDir.listFiles();
            for (File file : children) {
                // This matches plain store.txt and every postfix_store.txt in the directory, so
                // flushAll moves store files written under any postfix.
                if (file.getName().endsWith("store.txt")) {
                    storeFiles.add(file);
                }
            }
        }
        return storeFiles;
    }

    public static boolean appendLine(File file, String line) {
        boolean ret = true;
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file, true);
            // With no charset given, the writer encodes with the platform default charset.
            OutputStreamWriter streamWriter = new OutputStreamWriter(fos);
            // The newline goes before every line except the first, so lines are separated without
            // a trailing newline.
            if (file.length() != 0) {
                streamWriter.write("\n");
            }
            streamWriter.write(line);
            streamWriter.flush();
            streamWriter.close();
        } catch (IOException e) {
            Log.e(TAG, e.getMessage());
            ret = false;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    Log.e(TAG, e.getMessage());
                }
            }
        }
        return ret;
    }
}
