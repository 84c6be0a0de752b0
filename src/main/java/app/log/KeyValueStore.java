/*
 * String-to-string store with single and bulk puts, lookup, removal, full read and clear.
 */
package app.log;

import java.util.Map;

public interface KeyValueStore {
    void put(String key, String value);

    Map<String, String> getAll();

    void putAll(Map<String, String> records);

    void clear();

    String get(String key);

    void remove(String key);
}
