package com.torbelor.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.Signature;
import android.os.BatteryManager;

import com.facebook.FacebookSdk;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.torbelor.app.api.Net;
import com.torbelor.app.base.EEApp;
import com.torbelor.app.bean.UserInfo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The main screen as the pages and web tests reach it: a phone with its services started, a user signed in. */
public final class MainScreen {
    private MainScreen() {
    }

    /** What a phone has before the first screen: Firebase and Facebook started, a battery, a signed app. */
    public static void phone() {
        Application app = RuntimeEnvironment.getApplication();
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
    }

    /** Signs the user in and opens MainActivity, once the app holds that user's record. */
    public static ActivityController<MainActivity> open(String user) {
        phone();
        String token = AppTest.login(user);
        Net.INSTANCE.setGetUserInfo(false);
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        String uid = AppTest.server().userInfo(token).get("uid").getAsString();
        AppTest.idleUntil(() -> {
            UserInfo info = EEApp.EEAppCompanion.getUserInfo();
            return info != null && String.valueOf(info.getUid()).equals(uid);
        });
        return c;
    }
}
