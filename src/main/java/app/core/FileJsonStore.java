/*
 * Saves objects as snake_case JSON in the app's private files and reads them back. writeObject
 * serializes with Gson and passes the text to writeFile; readObject reads the text with readFile
 * and parses it with a matching Gson. Failures never reach the caller: a write error is printed
 * and ignored, and a read of any kind that fails returns null.
 */
package app.core;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class FileJsonStore {
    /**
     * A null context skips the write without any error.
     */
    public static void writeObject(Context context, String fileName, Object obj) {
        if (context != null) {
            writeFile(context, new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create().toJson(obj), fileName);
        }
    }

    /**
     * Returns null for a null context, a missing or unreadable file, or JSON that Gson rejects.
     */
    public static <T> T readObject(Context context, String fileName, Class<T> cls) {
        T t;
        if (context == null) {
            return null;
        }
        String content = readFile(context, fileName);
        if (content == null) {
            return null;
        }
        Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
        try {
            t = gson.fromJson(content, cls);
        } catch (JsonSyntaxException e) {
            t = null;
        }
        return t;
    }

    public static void writeFile(Context context, String content, String fileName) {
        FileOutputStream outputStream = null;
        OutputStreamWriter outputStreamWriter = null;
        try {
            // Mode 0 is Context.MODE_PRIVATE, which replaces any existing content instead of
            // appending to it.
            outputStream = context.openFileOutput(fileName, 0);
            outputStreamWriter = new OutputStreamWriter(outputStream);
            outputStreamWriter.write(content);
            outputStreamWriter.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // The writer is closed first so its buffered characters reach the stream; closing
                // the stream afterwards is then a no-op.
                if (outputStreamWriter != null) {
                    outputStreamWriter.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Nullable
    public static String readFile(Context context, String fileName) {
        try {
            StringBuilder sb = new StringBuilder();
            InputStream inputStream = context.openFileInput(fileName);
            if (inputStream != null) {
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                // readLine drops line breaks, so the lines are joined with no separator. Compact
                // JSON from writeObject fits on one line, so it is unaffected.
                while (true) {
                    String line = bufferedReader.readLine();
                    if (line == null) {
                        break;
                    }
                    sb.append(line);
                }
                inputStream.close();
            }
            return sb.toString();
        } catch (FileNotFoundException e) {
            Log.e("SerializeObject", "FileNot Found in ReadSettings filename = " + fileName);
            return null;
        } catch (IOException e) {
            Log.e("SerializeObject", "IO Error in ReadSettings filename = " + fileName);
            return null;
        }
    }
}
