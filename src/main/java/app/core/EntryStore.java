package app.core;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

public class EntryStore implements StatsManager.EventStore {
    public StringBuffer buffer = new StringBuffer();
    public Hashtable<String, String> activeEntries = new Hashtable();
    public Hashtable<String, String> suspendedEntries = new Hashtable();

    public EntryStore() {
    }

    public List<String> listKeys() {
        ArrayList keyList = new ArrayList();
        Enumeration<String> keys = activeEntries.keys();
        while (keys.hasMoreElements()) {
            keyList.add(keys.nextElement());
        }
        return keyList;
    }

    @Override
    public boolean markForResume(String key) {
        String value = suspendedEntries.remove(key);
        if (value != null) {
            activeEntries.put(key, value);
            return true;
        }
        return false;
    }

    public synchronized boolean appendLog(int priority, String str) {
        // The size check runs before appending, so the incoming line becomes the first line of the
        // new buffer.
        if (buffer.length() > 10 * 1024) {
            flushBuffer();
            StatsManager.startUpload();
        }
        appendLine(str);
        return true;
    }

    public boolean flushBuffer() {
        if (buffer.length() <= 0) {
            return false;
        }
        String data = buffer.toString();
        buffer.delete(0, buffer.length());
        // The key is the current millis, a colon and the text length. For example, a
        // 10241-character buffer gets a key ending in ":10241".
        activeEntries.put(System.currentTimeMillis() + ":" + data.length(), data);
        return true;
    }

    public final void appendLine(String line) {
        // Lines are separated by a newline, with none before the first or after the last.
        if (buffer.length() > 0) {
            buffer.append("\n");
        }
        buffer.append(line);
    }

    @Override
    public boolean lockFile(String fileName) {
        String data = activeEntries.remove(fileName);
        if (data != null) {
            suspendedEntries.put(fileName, data);
            return true;
        }
        return false;
    }

    @Override
    public String readEvents(String fileName) {
        return suspendedEntries.get(fileName);
    }

    @Override
    public boolean deleteFile(String fileName) {
        // The non-short-circuit | makes both removals run even when the first one finds the key.
        return activeEntries.remove(fileName) != null | suspendedEntries.remove(fileName) != null;
    }
}
