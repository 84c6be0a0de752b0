package app.core;

/**
 * The extension of a file name or URL path, with its dot (".css"), or "" when there is none. The
 * query, the fragment and a URL's host are not part of it.
 */
public class FileExtensions {
    public static String getExtension(String name) {
        if (name == null) {
            return "";
        }
        String path = name;
        int q = path.indexOf('?');
        if (q >= 0) path = path.substring(0, q);
        int h = path.indexOf('#');
        if (h >= 0) path = path.substring(0, h);
        int scheme = path.indexOf("://");
        if (scheme >= 0) {
            int slash = path.indexOf('/', scheme + 3);
            if (slash < 0) {
                return "";
            }
            path = path.substring(slash);
        }
        String segment = path.substring(path.lastIndexOf('/') + 1);
        int dot = segment.lastIndexOf('.');
        if (dot <= 0 || dot == segment.length() - 1) {
            return "";
        }
        return segment.substring(dot);
    }
}
