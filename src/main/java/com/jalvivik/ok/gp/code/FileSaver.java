/*
 * Downloads run on a new thread, one file after another, and the result is posted to the main
 * looper. Files go into the app-specific external downloads folder, or into the internal files
 * folder when getExternalFilesDir returns null. The first failure of any kind, such as a missing
 * url key, bad JSON, an I/O error or a status other than 200, turns the whole result into null,
 * even though files already written stay on disk.
 */
package com.jalvivik.ok.gp.code;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import app.AppContextHolder;
import app.core.HttpClient2;
import app.core.IoUtils;

/**
 * Downloads files a page asks for ({"url": ..., "name": ...}) into the app's download folder, in
 * the background. The callback gets, on the main thread, the saved paths in order, or null when
 * any file fails.
 */
public class FileSaver {
    public interface SaveCallback {
        void onResult(JSONArray savedPaths);
    }

    public static void saveAll(final JSONArray files, final SaveCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            JSONArray saved = new JSONArray();
            try {
                Context context = AppContextHolder.getContext();
                File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                if (dir == null) {
                    dir = context.getFilesDir();
                }
                dir.mkdirs();
                // A null files array yields an empty list, not null.
                for (int i = 0; files != null && i < files.length(); i++) {
                    JSONObject item = files.getJSONObject(i);
                    String url = item.getString("url");
                    String name = item.optString("name", lastSegment(url));
                    // Only the last path part of name is kept, so a name like a/b.txt is saved as
                    // b.txt inside dir.
                    File out = new File(dir, new File(name).getName());
                    HttpClient2.HttpResponse<InputStream> response = new HttpClient2.HttpRequestBuilder(url).build().executeForStream();
                    try (FileOutputStream os = new FileOutputStream(out)) {
                        if (response.code != 200) {
                            throw new IllegalStateException("HTTP " + response.code);
                        }
                        IoUtils.copy(response.body, os);
                    } finally {
                        response.close();
                    }
                    saved.put(out.getAbsolutePath());
                }
            } catch (Exception e) {
                e.printStackTrace();
                saved = null;
            }
            final JSONArray result = saved;
            main.post(() -> callback.onResult(result));
        }).start();
    }

    public static String lastSegment(String url) {
        String segment = android.net.Uri.parse(url).getLastPathSegment();
        // Falls back to "file" when the URL has no path segment, as with a bare host.
        return segment != null ? segment : "file";
    }
}
