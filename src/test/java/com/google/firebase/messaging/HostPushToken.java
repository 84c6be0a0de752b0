package com.google.firebase.messaging;

import com.google.firebase.FirebaseApp;

import java.lang.reflect.Field;

/**
 * Stands in for Google Play services' part in push registration, which the host (Robolectric)
 * lacks: the token the device was handed earlier, kept in Firebase Messaging's own token store,
 * where FirebaseMessaging.getToken() finds it.
 */
public final class HostPushToken {
    private HostPushToken() {
    }

    public static void give(String token) throws Exception {
        FirebaseMessaging.getInstance();
        Field field = FirebaseMessaging.class.getDeclaredField("store");
        field.setAccessible(true);
        FirebaseApp app = FirebaseApp.getInstance();
        ((Store) field.get(null)).saveToken("", Metadata.getDefaultSenderId(app), token,
                new Metadata(app.getApplicationContext()).getAppVersionCode());
    }
}
