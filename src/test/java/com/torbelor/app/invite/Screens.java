package com.torbelor.app.invite;

import static com.torbelor.app.AppTest.idleUntil;
import static com.torbelor.app.AppTest.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.Signature;
import android.os.BatteryManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.FacebookSdk;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torbelor.app.AppTest;
import com.torbelor.app.MainActivity;
import com.torbelor.app.api.Net;
import com.torbelor.app.base.EEApp;
import com.torbelor.app.bean.UserInfo;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.TimeZone;

import kotlin.Unit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stub.ApiServer;

/** How the invite and ranking tests reach their screens: the main screen, a host for the rest. */
final class Screens {
    /** The seeded user: its invite code is its uid, and three friends signed up with it. */
    static final String DEMO = "demo";
    static final String DEMO_CODE = "100001";

    private static int users;
    /** Where this test's requests begin in the stand-in's record. */
    private static int since;

    private Screens() {
    }

    /** What a phone has before the first screen: Firebase and Facebook started, a battery, a signed app. */
    static Application phone() {
        since = server().requests.size();
        Application app = RuntimeEnvironment.getApplication();
        // The stand-in keeps its days in UTC.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app, new FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("k").setProjectId("p").build());
        }
        if (!FacebookSdk.isInitialized()) {
            FacebookSdk.setApplicationId("1");
            FacebookSdk.setClientToken("t");
            FacebookSdk.sdkInitialize(app);
        }
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_PLUGGED, 0));
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[]{new Signature("30820100")};
        return app;
    }

    /** The user signed in and MainActivity open, as the launcher leaves it, once the user's record is in. */
    static MainActivity openMain(String user) {
        phone();
        AppTest.login(user);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        awaitUser();
        return main;
    }

    /** Idles until the app holds the record of the user signed in. */
    private static void awaitUser() {
        String uid = server().userInfo(EEApp.EEAppCompanion.getToken()).get("uid").getAsString();
        idleUntil(() -> {
            UserInfo info = EEApp.EEAppCompanion.getUserInfo();
            return info != null && String.valueOf(info.getUid()).equals(uid);
        });
    }

    /** The main screen's page of the class (4: invite, 2: home). */
    static <T extends Fragment> T page(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName() + " on the main screen");
    }

    /** A fragment that nothing in the program opens, in a plain activity of the user signed in. */
    static <T extends Fragment> T host(String user, T fragment) {
        phone();
        AppTest.login(user);
        // The user's record, as the main screen would have fetched it already.
        Net.INSTANCE.getUserinfo(info -> Unit.INSTANCE);
        awaitUser();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** The activity of the class that the screen starts next (others it starts meanwhile are skipped), built and shown. */
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent[] found = new Intent[1];
        idleUntil(() -> {
            Intent next;
            while (found[0] == null && (next = shadowOf(from).getNextStartedActivity()) != null)
                if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) found[0] = next;
            return found[0] != null;
        });
        return Robolectric.buildActivity(type, found[0]).setup().get();
    }

    /** Idles until a request to the path with the field's value has reached the stand-in. */
    static ApiServer.Request awaitRequest(String path, String key, String value) {
        ApiServer.Request[] found = new ApiServer.Request[1];
        idleUntil(() -> {
            List<ApiServer.Request> all = server().requests;
            synchronized (all) {
                for (ApiServer.Request r : all.subList(since, all.size()))
                    if (r.path.equals(path) && value.equals(r.param(key))) found[0] = r;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** A new user at the stand-in (not signed in on the app); returns its token. */
    static String newUser(String prefix) {
        JsonObject login = new JsonObject();
        login.addProperty("username", prefix + (++users) + "_" + System.nanoTime());
        return post(null, "/api/login", login).get("token").getAsString();
    }

    /** The user's invite code, as the stand-in keeps it. */
    static String code(String token) {
        return server().userInfo(token).get("prxoy_num").getAsString();
    }

    /** A user that a friend has just signed up with (today's invite); returns the user's name. */
    static String userWithFriendToday() {
        JsonObject login = new JsonObject();
        String name = "inviter" + (++users) + "_" + System.nanoTime();
        login.addProperty("username", name);
        String inviter = post(null, "/api/login", login).get("token").getAsString();
        JsonObject bind = new JsonObject();
        bind.addProperty("code", code(inviter));
        post(newUser("friend"), "/api/proxy_bind", bind);
        return name;
    }

    /** A POST to the stand-in as another client; returns the reply's data. */
    static JsonObject post(String token, String path, JsonObject body) {
        JsonObject reply = AppTest.post(token, path, body.toString());
        assertEquals(reply.toString(), 200, reply.get("code").getAsInt());
        return reply.get("data").isJsonObject() ? reply.getAsJsonObject("data") : new JsonObject();
    }

    /** Idles until the list has the number of rows, and lays it out so its rows exist. */
    static RecyclerView rows(View list, int count) {
        RecyclerView r = (RecyclerView) list;
        idleUntil(() -> r.getAdapter() != null && r.getAdapter().getItemCount() == count);
        r.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        r.layout(0, 0, 1080, 4000);
        return r;
    }

    static String text(RecyclerView list, int position, int id) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The popup of the class laid over the activity's window, or null. */
    static <T extends View> T popup(Activity activity, Class<T> type) {
        return find(activity.getWindow().getDecorView(), type);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view) && view.isShown()) return type.cast(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int k = 0; k < group.getChildCount(); k++) {
                T found = find(group.getChildAt(k), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    static <T extends View> T awaitPopup(Activity activity, Class<T> type) {
        idleUntil(() -> popup(activity, type) != null);
        T found = popup(activity, type);
        assertNotNull(found);
        return found;
    }
}
