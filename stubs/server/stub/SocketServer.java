package stub;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

/**
 * Stands in for the app's web socket server (what websocket.JWebSocketClient opens), on the served
 * Java-WebSocket's server side, on 127.0.0.1. A client says whose socket it is with
 * {"type":"bind","token":...}; {@link #push} then sends a message to the sockets of the tokens
 * that a test of the token (the user's current one) accepts. What the app sends is recorded among
 * the server's requests under the path /ws. Point the app at it with
 * -Dtorbelor.socketUrl=&lt;url()&gt;.
 */
public class SocketServer extends WebSocketServer {
    private final CountDownLatch started = new CountDownLatch(1);
    private final List<ApiServer.Request> requests;

    SocketServer(List<ApiServer.Request> requests) {
        super(new InetSocketAddress("127.0.0.1", 0));
        this.requests = requests;
        setReuseAddr(true);
    }

    /** Starts and waits until it listens. */
    SocketServer begin() throws InterruptedException {
        start();
        if (!started.await(10, TimeUnit.SECONDS)) throw new IllegalStateException("web socket server did not start");
        return this;
    }

    public String url() {
        return "ws://127.0.0.1:" + getPort() + "/ws";
    }

    /** Sends the message to every socket whose bound token the test accepts. */
    void push(Function<String, Boolean> isUser, JsonObject message) {
        for (WebSocket conn : getConnections()) {
            String token = conn.getAttachment();
            if (token != null && conn.isOpen() && isUser.apply(token)) conn.send(message.toString());
        }
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        try {
            JsonObject m = JsonParser.parseString(message).getAsJsonObject();
            if ("bind".equals(m.get("type").getAsString())) conn.setAttachment(m.get("token").getAsString());
        } catch (RuntimeException notBind) {
            // anything else from the app is only recorded
        }
        requests.add(new ApiServer.Request("/ws", Collections.emptyMap(), message));
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
    }

    @Override
    public void onStart() {
        started.countDown();
    }
}
