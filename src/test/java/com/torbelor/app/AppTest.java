package com.torbelor.app;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torbelor.app.base.EEApp;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stub.ApiServer;

/**
 * Shared pieces for the app's tests: the server stand-in (one per JVM, with torbelor.baseUrl
 * pointing at it before the app builds its Retrofit), a main looper that runs while RxJava's I/O
 * threads answer, and a signed-in guest.
 */
public final class AppTest {
    private static ApiServer server;

    private AppTest() {
    }

    /** The server stand-in, started on first use; call it before the app starts (e.g. in @BeforeClass). */
    public static synchronized ApiServer server() {
        if (server == null) {
            try {
                server = ApiServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("torbelor.baseUrl", server.baseUrl());
        }
        return server;
    }

    /**
     * Runs the main looper, 100 ms of its clock at a time (so delayed posts run too), while the
     * network threads answer, until the condition holds; fails after 10 s of real time.
     */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("condition not reached in 10 s");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Idles until a request to the path has reached the stand-in and returns it. */
    public static ApiServer.Request request(String path) {
        idleUntil(() -> server().last(path) != null);
        return server().last(path);
    }

    /**
     * Signs a guest (the username) in at the stand-in, as the login screen does, and stores the
     * token and uuid where the app reads them. Returns the token.
     */
    public static String login(String username) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server().baseUrl() + "/api/login").openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            JsonObject body = new JsonObject();
            body.addProperty("username", username);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            JsonObject data;
            try (InputStream in = c.getInputStream()) {
                data = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                        .getAsJsonObject().getAsJsonObject("data");
            }
            EEApp.EEAppCompanion.setToken(data.get("token").getAsString());
            EEApp.EEAppCompanion.setUuid(data.get("uuid").getAsString());
            return data.get("token").getAsString();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
