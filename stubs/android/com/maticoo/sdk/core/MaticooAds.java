/*
 * Stand-in for the Maticoo ads SDK's MaticooAds (com.maticoo.sdk.core), which no registry here
 * serves. The app tells it when an activity resumes and pauses; with no ad network here there is
 * nothing to start or stop, so it only keeps the resumed activity.
 */
package com.maticoo.sdk.core;

import android.app.Activity;

public class MaticooAds {

    private static Activity resumedActivity;

    public static void onResume(Activity activity) {
        resumedActivity = activity;
    }

    public static void onPause(Activity activity) {
        if (resumedActivity == activity) {
            resumedActivity = null;
        }
    }
}
