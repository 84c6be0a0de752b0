/*
 * Keeps a random UUID in a file in the app's files directory, created on the first call and read
 * back on later ones, so the id stays the same across launches while the file exists. The
 * class-level lock stops two threads from both creating it.
 */
package fenreria.sdk;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.UUID;

public class InstallationIdStore {
    /**
     * Returns null and logs the error when creating or reading the file throws.
     */
    public synchronized static String getInstallationId(Context context) {
        File installFile = new File(context.getFilesDir(), "INSTALLATION_UUID");
        String out = null;
        try {
            if (!installFile.exists()) {
                String id = UUID.randomUUID().toString();
                writeUuidFile(installFile, id);
                out = id;
            } else {
                out = readUuidFile(installFile);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return out;
    }

    public static String readUuidFile(File file) throws IOException {
        RandomAccessFile f = new RandomAccessFile(file, "r");
        byte[] bytes;
        try {
            bytes = new byte[(int) f.length()];
            f.readFully(bytes);
        } finally {
            f.close();
        }
        // Decodes with the platform default charset, matching getBytes in writeUuidFile, and
        // returns the whole file without trimming.
        return new String(bytes);
    }

    public static void writeUuidFile(File file, String data) throws IOException {
        FileOutputStream out = new FileOutputStream(file);
        try {
            out.write(data.getBytes());
        } finally {
            out.close();
        }
    }
}
