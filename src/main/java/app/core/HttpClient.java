/*
 * Requests are built and sent in two steps. newRequest puts the timeout, a User-Agent and the
 * caller's headers on an HttpClient2 builder, and execute builds it and asks for a stream reply.
 * fetch and get take that plain path, and fetchCached adds validators read from the store in
 * between. The store is the only state here, and this class only reads from it.
 */
package app.core;

import android.content.Context;

import java.util.List;
import java.util.Map;

/**
 * GETs for the offline page loaders. Each returns the open reply, or null when the request fails.
 * fetchCached makes the request conditional on the headers the store kept for the URL, so an
 * unchanged resource answers 304.
 */
public class HttpClient {
    /**
     * May be null; fetchCached then sends its request with no conditional headers.
     */
    public final OfflineResourceStore store;

    public HttpClient(OfflineResourceStore store) {
        this.store = store;
    }

    public HttpResponse fetch(Context context, String url, Map<String, String> requestHeaders, int timeout) {
        return get(context, url, requestHeaders, (long) timeout);
    }

    public HttpResponse fetchCached(Context context, String url, Map<String, String> requestHeaders, int timeout) {
        HttpClient2.HttpRequestBuilder builder = newRequest(context, url, requestHeaders, timeout);
        // cached is null when there is no store, so neither validator can be found.
        Map<String, List<String>> cached = store != null ? store.readHeaders(url) : null;
        String etag = OfflineResourceStore.getHeader(cached, "ETag");
        String lastModified = OfflineResourceStore.getHeader(cached, "Last-Modified");
        // Each validator is sent only if one was stored, so a URL with neither goes out as a plain
        // GET.
        if (etag != null) {
            builder.addHeader("If-None-Match", etag);
        }
        if (lastModified != null) {
            builder.addHeader("If-Modified-Since", lastModified);
        }
        return execute(builder);
    }

    public HttpResponse get(Context context, String url, Map<String, String> requestHeaders, Long timeout) {
        // The timeout is unboxed here, so the Long must not be null.
        return execute(newRequest(context, url, requestHeaders, timeout.intValue()));
    }

    public static HttpClient2.HttpRequestBuilder newRequest(Context context, String url, Map<String, String> requestHeaders, int timeout) {
        HttpClient2.HttpRequestBuilder builder = new HttpClient2.HttpRequestBuilder(url).setTimeout(timeout);
        // The User-Agent is added only when a context is given and a cached agent exists, and it
        // goes through toAsciiUserAgent first.
        String userAgent = context != null ? UserAgentHelper.getCachedUserAgent() : null;
        if (userAgent != null) {
            builder.addHeader("User-Agent", RequestSingles.toAsciiUserAgent(userAgent));
        }
        // Caller headers are put after the User-Agent, and addHeader writes into a map, so a
        // caller's own "User-Agent" entry replaces it.
        if (requestHeaders != null) {
            for (Map.Entry<String, String> e : requestHeaders.entrySet()) {
                builder.addHeader(e.getKey(), e.getValue());
            }
        }
        return builder;
    }

    public static HttpResponse execute(HttpClient2.HttpRequestBuilder builder) {
        // Any exception from building, connecting or reading the status is printed and becomes
        // null. A returned reply keeps its stream and connection open until the caller closes it.
        try {
            return builder.build().executeForStream();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
