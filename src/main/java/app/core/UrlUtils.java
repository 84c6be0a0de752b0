/*
 * Static helpers for comparing and taking apart URLs. isSameUrl treats null and empty as equal and
 * decodes both URLs. It then requires the same fragment and query and, through sameLocation, the
 * same protocol, path without a trailing slash, effective port and case-insensitive host. The
 * domain helpers derive a root domain (getRootDomain, reached through getDomain for http and https
 * URLs), the parent-domain suffixes of a host (getHostVariants) and the scheme-plus-authority
 * prefix (getOrigin). stripQuery drops everything from the first "?" and is the key rule used by
 * the cache classes.
 */
package app.core;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

public class UrlUtils {
    /**
     * Labels that getRootDomain folds into the suffix: "a.b.com.au" gives ".b.com.au" because
     * "com" is listed, while "foo.co.uk" gives ".co.uk".
     */
    public static final Set<String> genericTlds =
            new HashSet<>(Arrays.asList("com", "org", "net", "edu", "gov",
                    "mil", "aero", "biz", "coop", "info",
                    "museum", "name", "pro"));

    /**
     * Matches hosts that look like dotted IPv4 addresses, also with parts above 255; those hosts
     * skip the domain logic.
     */
    public static Pattern ipPattern = Pattern.compile("(\\d{1,3}\\.){3}(\\d{1,3})");

    public static String urlDecode(String url) {
        try {
            // The one-argument decode uses the platform default charset; on any exception, the
            // input is returned unchanged.
            url = URLDecoder.decode(url);
        } catch (Exception e) {
            // ignore exception
        }
        return url;
    }

    public static String getRootDomain(URI uri) {
        String host = uri.getHost();
        if (ipPattern.matcher(host).matches()) {
            return host;
        }

        // A single-label host such as "localhost" gives ".localhost".
        String[] parts = host.split("\\.");
        if (parts.length < 2) {
            return "." + host;
        }

        StringBuilder result = new StringBuilder();
        result.insert(0, parts[parts.length - 1]);
        result.insert(0, ".");
        for (int i = parts.length - 2; i >= 0; i--) {
            result.insert(0, parts[i]);
            result.insert(0, ".");
            if (!genericTlds.contains(parts[i])) {
                return result.toString();
            }
        }

        // Reached when every label left of the last one is generic; for example, "com.net" gives
        // ".com.net".
        return "." + host;
    }

    public static boolean isSameUrl(String url1, String url2) {
        // Both null, both empty, or one null and one empty count as the same URL.
        if (equalsNullSafe(url1, url2)) {
            return true;
        }

        if (url1 != null && url2 != null) {
            URL a, b;
            try {
                a = new URL(urlDecode(url1));
                b = new URL(urlDecode(url2));
            } catch (MalformedURLException e) {
                return false;
            }

            // Fragment and query must match exactly, with null and empty treated as equal; only
            // the path, port, protocol and host are normalized.
            return equalsNullSafe(a.getRef(), b.getRef())
                    && equalsNullSafe(a.getQuery(), b.getQuery())
                    && sameLocation(a, b);
        }
        return false;
    }

    public static boolean sameHost(URL a, URL b) {
        if (a.getHost() != null && b.getHost() != null) {
            return a.getHost().equalsIgnoreCase(b.getHost());
        } else {
            // Two null hosts are equal; one null host is not.
            return a.getHost() == null && b.getHost() == null;
        }
    }

    public static String[] getHostVariants(URL url) {
        String host = url.getHost();
        if (ipPattern.matcher(host).matches()) {
            return new String[]{host};
        } else {
            String[] parts = host.split("\\.");
            List<String> result = new ArrayList<>();
            for (int i = 0; i < parts.length; i++) {
                if (i == 0 && "www".equals(parts[i])) {
                    continue;
                }

                StringBuilder l = new StringBuilder();

                for (int j = i; j < parts.length; j++) {
                    l.append(".");
                    l.append(parts[j]);
                }
                result.add(l.toString());
            }
            return result.toArray(new String[result.size()]);
        }
    }

    public static String stripTrailingSlash(String str) {
        if (str == null) {
            return str;
        } else if (str.lastIndexOf("/") >= 0
                && str.lastIndexOf("/") == str.length() - 1) {
            return str.substring(0, str.lastIndexOf("/"));
        } else {
            return str;
        }
    }

    public static boolean equalsNullSafe(String a, String b) {
        if (a == b) {
            return true;
        } else if (a != null && a.equals(b)) {
            return true;
        } else {
            // After the identity and equals checks, null and empty are treated as equal: (null,
            // "") is true, ("", "x") is false.
            int alength = a == null ? 0 : a.length();
            int blength = b == null ? 0 : b.length();
            return (alength == 0 && blength == 0);
        }
    }

    public static boolean sameLocation(URL a, URL b) {
        // Protocols compare case-insensitively, and == covers both being null.
        Boolean sameProtocol = a.getProtocol() == b.getProtocol()
                || (a.getProtocol() != null && a.getProtocol().equalsIgnoreCase(b.getProtocol()));
        if (sameProtocol) {
            String path1 = stripTrailingSlash(a.getPath());
            String path2 = stripTrailingSlash(b.getPath());
            // Paths compare case-sensitively after one trailing slash is removed, so "/a/" matches
            // "/a".
            Boolean samePath = path1 == path2 || (path1 != null && path1.equals(path2));
            if (samePath) {
                int port1 = a.getPort() != -1 ? a.getPort() : a.getDefaultPort();
                int port2 = b.getPort() != -1 ? b.getPort() : b.getDefaultPort();
                Boolean samePort = port1 == port2;
                if (samePort) {
                    Boolean hostsMatch = sameHost(a, b);
                    if (hostsMatch) {
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public static String getOrigin(String url) {
        try {
            URL u = new URL(url);
            String host = u.getHost();
            if (host != null) {
                int pathEnd = url.indexOf(host) + host.length();
                while (pathEnd < url.length() && "/?#".indexOf(url.charAt(pathEnd)) < 0) {
                    pathEnd++;
                }
                if (pathEnd >= 0 && pathEnd <= url.length()) {
                    return url.substring(0, pathEnd);
                }
            }
        } catch (MalformedURLException e1) {
            // A malformed URL prints the stack trace and the method returns null.
            e1.printStackTrace();
        }
        return null;
    }

    public static String getDomain(String url) {
        if (url == null) {
            return null;
        }
        if (!(url.startsWith("http://")
                || url.startsWith("https://"))) {
            return null;
        }

        try {
            URI uri = new URI(url);
            String domain = getRootDomain(uri);
            return domain;
        } catch (URISyntaxException e) {
            return null;
        }
    }

    public static String stripQuery(String url) {
        if (url == null) {
            return url;
        }
        int position = url.indexOf("?");
        if (position > 0) {
            return url.substring(0, position);
        } else {
            return url;
        }
    }
}
