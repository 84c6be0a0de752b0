package com.torbelor.app;

import com.torbelor.app.api.Net;
import com.torbelor.app.base.EEApp;
import com.torbelor.app.bean.UserInfo;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The main screen as the pages and web tests reach it: a user signed in, the user's record in. */
public final class MainScreen {
    private MainScreen() {
    }

    /** Signs the user in and opens MainActivity, once the app holds that user's record. */
    public static ActivityController<MainActivity> open(String user) {
        String token = AppTest.login(user);
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        String uid = AppTest.server().userInfo(token).get("uid").getAsString();
        AppTest.idleUntil(() -> {
            UserInfo info = EEApp.EEAppCompanion.getUserInfo();
            return info != null && String.valueOf(info.getUid()).equals(uid);
        });
        return c;
    }
}
