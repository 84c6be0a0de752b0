/*
 * The builder collects the URL, headers, body, form fields and timeout, and build copies them into
 * a request object. Each execute path goes through open, which applies the timeout as both the
 * connect and read limit, sets the headers and writes any payload as a POST. readString then reads
 * the body as UTF-8 and disconnects, while executeForStream leaves the connection open.
 * connection, cancelled and delivered are volatile, so a cancel from another thread sees them.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One HTTP exchange over HttpURLConnection, made by HttpRequestBuilder: GET, or POST when a body or
 * form fields are set. cancel disconnects a call in flight; once a stream reply is handed out, only
 * closing that reply ends the connection.
 */
public class HttpClient2 {
    public final String url;
    /**
     * This is the builder's own map, not a copy, so the Content-Type that submitForm puts here
     * also lands in the builder.
     */
    public final Map<String, String> headers;
    public final byte[] body;
    public final String[] formFields;
    public final int timeout;
    /**
     * open sets this to the latest connection, so cancel has something to disconnect.
     */
    public volatile HttpURLConnection connection;
    public volatile boolean cancelled;
    /**
     * Becomes true once executeForStream hands out a reply. After that, cancel only marks the
     * request and leaves the connection to the reply's close.
     */
    public volatile boolean delivered;

    public HttpClient2(HttpRequestBuilder builder) {
        this.url = builder.url;
        this.headers = builder.headers;
        this.body = builder.body;
        this.formFields = builder.formFields;
        this.timeout = builder.timeout;
    }

    public void cancel() {
        // Setting the flag first makes any later open throw, even if no connection exists yet.
        cancelled = true;
        HttpURLConnection c = connection;
        if (c != null && !delivered) {
            c.disconnect();
        }
    }

    public HttpResponse<String> executeForString() throws IOException {
        return readString(open(body));
    }

    public HttpResponse<String> execute() throws IOException {
        return executeForString();
    }

    /**
     * Sends formFields (name, value, name, value ...) url-encoded.
     */
    public HttpResponse<String> submitForm() throws IOException {
        StringBuilder sb = new StringBuilder();
        if (formFields != null) {
            // Entries are read as pairs. With an odd count the last name has no value and is
            // skipped, so ["a","1","b"] sends "a=1".
            for (int i = 0; i + 1 < formFields.length; i += 2) {
                if (sb.length() > 0) sb.append('&');
                sb.append(URLEncoder.encode(formFields[i], "UTF-8")).append('=')
                        .append(URLEncoder.encode(formFields[i + 1] == null ? "" : formFields[i + 1], "UTF-8"));
            }
        }
        // The header is set before open applies the headers. The payload is never null, so the
        // form always goes out as a POST, even with no fields.
        headers.put("Content-Type", "application/x-www-form-urlencoded");
        return readString(open(sb.toString().getBytes("UTF-8")));
    }

    /**
     * The body stays open for the caller to read; closing the response ends the connection.
     */
    public HttpResponse<InputStream> executeForStream() throws IOException {
        HttpURLConnection c = open(body);
        int code = c.getResponseCode();
        // Statuses of 400 and above read from the error stream, which can be null.
        InputStream in = code >= 400 ? c.getErrorStream() : c.getInputStream();
        // Marked before the reply is built, so a cancel from this point no longer disconnects the
        // stream being handed out.
        delivered = true;
        return new HttpResponse<>(code, in, c.getHeaderFields(), c.getContentLengthLong(), c);
    }

    public final HttpURLConnection open(byte[] payload) throws IOException {
        // A request cancelled before it connects fails here without opening anything.
        if (cancelled) {
            throw new IOException("Canceled");
        }
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        // Stored before the headers and payload are written, so a cancel can disconnect during the
        // upload.
        connection = c;
        c.setConnectTimeout(timeout);
        c.setReadTimeout(timeout);
        for (Map.Entry<String, String> e : headers.entrySet()) {
            c.setRequestProperty(e.getKey(), e.getValue());
        }
        // A null payload keeps the default GET; any payload, even an empty one, makes the request
        // a POST.
        if (payload != null) {
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            OutputStream out = c.getOutputStream();
            out.write(payload);
            out.close();
        }
        return c;
    }

    public static HttpResponse<String> readString(HttpURLConnection c) throws IOException {
        try {
            int code = c.getResponseCode();
            InputStream in = code >= 400 ? c.getErrorStream() : c.getInputStream();
            // in is null when an error status has no error stream, and the body is then null.
            String text = in == null ? null : IoUtils.readString(in, CharsetUtils.toCharset("UTF-8"));
            return new HttpResponse<>(code, text, c.getHeaderFields(), c.getContentLengthLong(), null);
        } finally {
            // Disconnecting in finally releases the connection even when reading fails, which is
            // why this reply carries no connection.
            c.disconnect();
        }
    }

    /**
     * HttpClient2's reply type; app.core.HttpResponse serves.
     */
    public static class HttpResponse<T> extends app.core.HttpResponse<T> {
        public HttpResponse(int code, T body, Map<String, List<String>> headers, long contentLength, HttpURLConnection connection) {
            super(code, body, headers, contentLength, connection);
        }
    }

    public static class HttpRequestBuilder {
        public final String url;
        public final Map<String, String> headers = new LinkedHashMap<>();
        public byte[] body;
        public String[] formFields;
        /**
         * Milliseconds, used for both the connect and the read timeout.
         */
        public int timeout = 15000;

        public HttpRequestBuilder(String url) {
            this.url = url;
        }

        public HttpRequestBuilder setBody(byte[] body) {
            this.body = body;
            return this;
        }

        public HttpRequestBuilder setTimeout(int timeout) {
            this.timeout = timeout;
            return this;
        }

        public HttpRequestBuilder addHeader(String name, String value) {
            // A second put of the same name replaces the value but keeps the name's first position
            // in the order.
            headers.put(name, value);
            return this;
        }

        public HttpRequestBuilder header(String name, String value) {
            return addHeader(name, value);
        }

        public HttpRequestBuilder setFormFields(String... fields) {
            // Only submitForm sends these; the other execute methods send body.
            this.formFields = fields;
            return this;
        }

        public HttpClient2 build() {
            return new HttpClient2(this);
        }
    }
}
