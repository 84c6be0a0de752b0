package com.torbelor.app;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.torbelor.app.base.EEApp;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import android.content.Intent;
import android.util.Base64;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stub.ApiServer;

/**
 * Shared pieces for the app's tests: the server stand-in (one per JVM, with torbelor.baseUrl
 * and torbelor.socketUrl pointing at it before the application is created, see
 * {@link BeforeTheApplication}), a main looper that runs while RxJava's I/O
 * threads answer, and a signed-in guest.
 */
public final class AppTest {
    private static ApiServer server;

    private AppTest() {
    }

    /** The server stand-in, started on first use (by {@link BeforeTheApplication}, before the first application). */
    public static synchronized ApiServer server() {
        if (server == null) {
            try {
                server = ApiServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("torbelor.baseUrl", server.baseUrl());
            System.setProperty("torbelor.socketUrl", server.socketUrl());
        }
        return server;
    }

    /**
     * Starts the stand-in and sets its address before Robolectric creates each test's application,
     * as a phone's app finds its server from its first request on (EEApp.onCreate asks for the
     * privacy page). Registered in META-INF/services under the plugin's interface.
     */
    public static final class BeforeTheApplication implements org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin {
        @Override
        public void onSetupApplicationState() {
            server();
        }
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

    /** Idles until a request to the path whose JSON field key is value has reached the stand-in. */
    public static ApiServer.Request request(String path, String key, String value) {
        ApiServer.Request[] found = new ApiServer.Request[1];
        idleUntil(() -> {
            synchronized (server().requests) {
                for (ApiServer.Request r : server().requests) {
                    if (r.path.equals(path) && value.equals(r.param(key))) found[0] = r;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Stands in for Google's sign-in screen: the result intent it hands back, an account whose ID
     * token is a JWT with the id, name and email (what the Firebase Auth stand-in reads).
     */
    public static Intent googleAccount(String id, String name, String email) {
        JsonObject claims = new JsonObject();
        claims.addProperty("sub", id);
        claims.addProperty("name", name);
        claims.addProperty("email", email);
        int flags = Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP;
        String jwt = Base64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8), flags) + "."
                + Base64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8), flags) + ".";
        JsonObject account = new JsonObject();
        account.addProperty("id", id);
        account.addProperty("tokenId", jwt);
        account.addProperty("email", email);
        account.addProperty("displayName", name);
        account.addProperty("expirationTime", System.currentTimeMillis() / 1000 + 3600);
        account.addProperty("obfuscatedIdentifier", id);
        account.add("grantedScopes", new com.google.gson.JsonArray());
        try {
            return new Intent().putExtra("googleSignInAccount", GoogleSignInAccount.zab(account.toString()));
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Signs a guest (the username) in at the stand-in, as the login screen does, and stores the
     * token and uuid where the app reads them. Returns the token.
     */
    public static String login(String username) {
        // As in a fresh process, no user request is in flight (an earlier test's answer never
        // reaches this looper), the rewarded-ad manager reads the auditing flag anew, and no
        // screen of an earlier test's application still takes the bus's events.
        com.torbelor.app.api.Net.INSTANCE.setGetUserInfo(false);
        app.ads.RewardAdManager.instance = null;
        dropEarlierScreens();
        JsonObject body = new JsonObject();
        body.addProperty("username", username);
        JsonObject data = post(null, "/api/login", body.toString()).getAsJsonObject("data");
        EEApp.EEAppCompanion.setToken(data.get("token").getAsString());
        EEApp.EEAppCompanion.setUuid(data.get("uuid").getAsString());
        return data.get("token").getAsString();
    }

    /** A POST to the stand-in as another client of the user (no token header when token is null); returns the whole reply. */
    public static JsonObject post(String token, String path, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server().baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            if (token != null) c.setRequestProperty("token", token);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Screens a test opened with show; closeScreens destroys them after it, so that none still takes the bus's events. */
    private static final List<ActivityController<?>> screens = new ArrayList<>();

    public static <T extends Activity> T show(Class<T> type) {
        ActivityController<T> c = Robolectric.buildActivity(type);
        screens.add(c);
        return c.setup().get();
    }

    public static void closeScreens() {
        for (ActivityController<?> c : screens) c.pause().stop().destroy();
        screens.clear();
    }

    /** The view of the type laid over the activity's window (a popup), or null. */
    public static <T extends View> T popup(Activity act, Class<T> type) {
        return type.cast(find(act.getWindow().getDecorView(), type));
    }

    private static View find(View v, Class<?> type) {
        if (type.isInstance(v)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), type);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Pulls the list up past its end, as a swipe would: the layout's load-more listener runs. */
    public static void pullUp(SmartRefreshLayout refresh) throws ReflectiveOperationException {
        java.lang.reflect.Field listener = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        listener.setAccessible(true);
        ((OnLoadMoreListener) listener.get(refresh)).onLoadMore(refresh);
    }

    /** Idles until the program has started the screen, and returns its intent. */
    public static Intent started(Class<?> screen) {
        Intent[] found = new Intent[1];
        idleUntil(() -> {
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }

    @SuppressWarnings("unchecked")
    private static void dropEarlierScreens() {
        org.greenrobot.eventbus.EventBus bus = org.greenrobot.eventbus.EventBus.getDefault();
        android.app.Application current = RuntimeEnvironment.getApplication();
        try {
            java.lang.reflect.Field field = bus.getClass().getDeclaredField("typesBySubscriber");
            field.setAccessible(true);
            for (Object s : new java.util.ArrayList<>(((java.util.Map<Object, ?>) field.get(bus)).keySet())) {
                Activity a = s instanceof Activity ? (Activity) s
                        : s instanceof androidx.fragment.app.Fragment ? ((androidx.fragment.app.Fragment) s).getActivity() : null;
                boolean screen = s instanceof Activity || s instanceof androidx.fragment.app.Fragment;
                if (screen && (a == null || a.getApplication() != current)) bus.unregister(s);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
