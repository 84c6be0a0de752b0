package app.core;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/**
 * One HTTP reply: status, headers and a body of type T (a String read whole, or the open
 * InputStream). close releases the stream and the connection.
 */
public class HttpResponse<T> implements Closeable {
    public final int code;
    public final int statusCode;
    public final T body;
    public final Map<String, List<String>> headers;
    public final long contentLength;
    public final HttpURLConnection connection;

    public HttpResponse(int code, T body, Map<String, List<String>> headers, long contentLength, HttpURLConnection connection) {
        this.code = code;
        this.statusCode = code;
        this.body = body;
        this.headers = headers;
        this.contentLength = contentLength;
        this.connection = connection;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public Map<String, List<String>> getHeaders() {
        return headers;
    }

    public long getContentLength() {
        return contentLength;
    }

    public InputStream getStream() {
        if (body instanceof InputStream) {
            return (InputStream) body;
        }
        if (body instanceof String) {
            return new ByteArrayInputStream(((String) body).getBytes(StandardCharsets.UTF_8));
        }
        return null;
    }

    /**
     * Reads the whole body; a stream body can be read once.
     */
    public byte[] getBody() throws IOException {
        InputStream in = getStream();
        return in == null ? null : IoUtils.readBytes(in);
    }

    @Override
    public void close() {
        if (body instanceof InputStream) {
            IoUtils.closeQuietly((InputStream) body);
        }
        if (connection != null) {
            connection.disconnect();
        }
    }
}
