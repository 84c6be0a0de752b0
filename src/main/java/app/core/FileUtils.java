/*
 * File helpers check a path before opening it, then read or write whole strings or byte arrays,
 * and measure files or directory trees. Writes go through openOutputStream, which rejects
 * directories and unwritable files and creates missing parent directories, while reads go through
 * openInputStream with the matching checks. The string-encoding overloads convert the name with
 * CharsetUtils and funnel into one Charset-based method. When reading, a null Charset means the
 * platform default.
 */
package app.core;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

public class FileUtils {
    /**
     * Fails before opening when the target is a directory or is not writable, and append false
     * truncates an existing file.
     */
    public static FileOutputStream openOutputStream(File file, boolean append) throws IOException {
        if (file.exists()) {
            if (file.isDirectory()) {
                throw new IOException("File '" + file + "' exists but is a directory");
            }
            if (!file.canWrite()) {
                throw new IOException("File '" + file + "' cannot be written to");
            }
        } else {
            File parent = file.getParentFile();
            // mkdirs also returns false when the directory already exists or another thread
            // created it first, so isDirectory decides whether this is a failure, and a bare file
            // name has a null parent and creates nothing.
            if (parent != null && !parent.mkdirs() && !parent.isDirectory()) {
                throw new IOException("Directory '" + parent + "' could not be created");
            }
        }
        return new FileOutputStream(file, append);
    }

    public static String readFileToString(File file, String encoding) throws IOException {
        return readFileToString(file, CharsetUtils.toCharset(encoding));
    }

    public static String readFileToString(File file, Charset encoding) throws IOException {
        try (InputStream in = openInputStream(file)) {
            return IoUtils.readString(in, chooseCharset(encoding));
        }
    }

    public static Charset chooseCharset(Charset charset) {
        return charset == null ? Charset.defaultCharset() : charset;
    }

    public static void checkDirectory(File directory) {
        if (!directory.exists()) {
            throw new IllegalArgumentException(directory + " does not exist");
        }
        if (!directory.isDirectory()) {
            throw new IllegalArgumentException(directory + " is not a directory");
        }
    }

    public static void writeStringToFile(File file, CharSequence content, String encoding) throws IOException {
        writeStringToFile(file, content, encoding, false);
    }

    public static void writeStringToFile(File file, CharSequence content, String encoding, boolean append) throws IOException {
        writeStringToFile(file, content, CharsetUtils.toCharset(encoding), append);
    }

    public static void writeStringToFile(File file, CharSequence content, Charset encoding, boolean append) throws IOException {
        // A null content stays null rather than becoming the text "null".
        writeStringToFile(file, content == null ? null : content.toString(), encoding, append);
    }

    public static void writeStringToFile(File file, String data, String encoding, boolean append) throws IOException {
        writeStringToFile(file, data, CharsetUtils.toCharset(encoding), append);
    }

    public static void writeStringToFile(File file, String data, Charset encoding, boolean append) throws IOException {
        FileOutputStream out = null;
        try {
            out = openOutputStream(file, append);
            IoUtils.writeString(data, out, encoding);
            // Closing inside the try lets a close failure surface as this method's IOException,
            // and the finally call still runs when an earlier step threw.
            out.close();
        } finally {
            IoUtils.closeOutput(out);
        }
    }

    public static void writeByteArrayToFile(File file, byte[] data) throws IOException {
        writeByteArrayToFile(file, data, false);
    }

    public static void writeByteArrayToFile(File file, byte[] data, int off, int len, boolean append) throws IOException {
        FileOutputStream out = null;
        try {
            out = openOutputStream(file, append);
            out.write(data, off, len);
            out.close();
        } finally {
            IoUtils.closeOutput(out);
        }
    }

    public static void writeByteArrayToFile(File file, byte[] data, boolean append) throws IOException {
        // Writes the whole array from offset 0, and a null array fails here with
        // NullPointerException at data.length.
        writeByteArrayToFile(file, data, 0, data.length, append);
    }

    public static FileInputStream openInputStream(File file) throws IOException {
        if (file.exists()) {
            if (file.isDirectory()) {
                throw new IOException("File '" + file + "' exists but is a directory");
            }
            if (!file.canRead()) {
                throw new IOException("File '" + file + "' cannot be read");
            }
            return new FileInputStream(file);
        }
        // A missing file is reported as FileNotFoundException, a subclass of IOException, so
        // callers can tell that case apart.
        throw new FileNotFoundException("File '" + file + "' does not exist");
    }

    /**
     * Recurses through directorySize for directories, and for a path that does not exist
     * File.length gives 0.
     */
    public static long sizeOf(File file) {
        return file.isDirectory() ? directorySize(file) : file.length();
    }

    public static long sizeOfDirectory(File directory) {
        // Unlike sizeOf, this rejects a missing path or a plain file with IllegalArgumentException
        // before summing.
        checkDirectory(directory);
        return directorySize(directory);
    }

    public static long directorySize(File directory) {
        File[] files = directory.listFiles();
        // listFiles returns null when the path is not a directory or cannot be listed, and that
        // counts as size 0.
        if (files == null) {
            return 0L;
        }
        long size = 0;
        for (File file : files) {
            size += sizeOf(file);
            // A negative running total means the long sum overflowed, so the loop stops and
            // returns that negative value. Example: files of 100 and 50 bytes plus a subdirectory
            // holding 30 bytes give 180.
            if (size < 0) {
                break;
            }
        }
        return size;
    }
}
