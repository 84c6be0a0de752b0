/*
 * Serves byte replies registered by put and logs each request's path and body, for tests that
 * drive the SDKs over HTTP. url builds addresses from the port actually bound. put fills the page
 * and type maps that the handler reads. await lets tests wait for results that arrive through the
 * main looper.
 */
package app.core;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * A local stand-in web server for the SDK tests: fixed replies by path on 127.0.0.1, and the
 * requests it got (path and body).
 */
public class LocalPages implements AutoCloseable {
    public final HttpServer server;
    public final Map<String, byte[]> pages = new ConcurrentHashMap<>();
    public final Map<String, String> types = new ConcurrentHashMap<>();
    public final List<String> requests = new CopyOnWriteArrayList<>();

    public LocalPages() throws Exception {
        // Port 0 lets the system pick a free port; url reads the real one back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Only the path is matched, so a query string does not change which page is served.
            String path = exchange.getRequestURI().getPath();
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // The whole body is read before replying, so the log holds it complete.
            for (int n; (n = in.read(buf)) > 0; ) body.write(buf, 0, n);
            requests.add(path + " " + body.toString("UTF-8"));
            byte[] page = pages.get(path);
            if (page == null) {
                // A length of -1 sends the 404 with no body.
                exchange.sendResponseHeaders(404, -1);
            } else {
                exchange.getResponseHeaders().add("Content-Type", types.getOrDefault(path, "application/json"));
                // Replies carry a 600-second max-age, which cached copies are judged against.
                exchange.getResponseHeaders().add("Cache-Control", "max-age=600");
                exchange.sendResponseHeaders(200, page.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(page);
                }
            }
            exchange.close();
        });
        server.start();
    }

    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    public LocalPages put(String path, String type, String text) {
        return put(path, type, text.getBytes(StandardCharsets.UTF_8));
    }

    public LocalPages put(String path, String type, byte[] bytes) {
        // A second put on the same path replaces both the bytes and the type.
        pages.put(path, bytes);
        types.put(path, type);
        return this;
    }

    /**
     * Runs the main looper until the condition holds, for at most ten seconds.
     */
    public static boolean await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // Idling first runs main-thread callbacks already posted, so results delivered there
            // are seen before the check.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            // The short sleep gives background threads time between polls; the method returns
            // false once the deadline passes.
            Thread.sleep(20);
        }
        return false;
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
