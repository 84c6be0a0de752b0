package com.torbelor.app.kit

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log

/**
 * Leaves the app for a web page, another app or its Google Play page.
 */
object GooleKit {

    private const val PLAY_STORE = "com.android.vending"

    /** Opens url in the browser; an empty url does nothing. */
    fun jumpeBorw(context: Context, url: String?) {
        if (url.isNullOrEmpty()) return
        start(context, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /** Starts the installed app; when it is not installed, its store page opens instead. */
    fun openTargetApp(context: Context, packageName: String?) {
        if (packageName.isNullOrEmpty()) return
        val launch = context.packageManager.getLaunchIntentForPackage(packageName)
        if (launch != null) {
            start(context, launch)
        } else {
            openAppRating(context, packageName)
        }
    }

    /** Opens the app's page in Google Play, or its web page when Play is missing. */
    fun openAppRating(context: Context, packageName: String?) {
        if (packageName.isNullOrEmpty()) return
        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
            .setPackage(PLAY_STORE)
        if (market.resolveActivity(context.packageManager) != null) {
            start(context, market)
        } else {
            jumpeBorw(context, "https://play.google.com/store/apps/details?id=$packageName")
        }
    }

    private fun start(context: Context, intent: Intent) {
        // Outside an activity a new task is needed to start another app's screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Log.e("GooleKit", "no app for ${intent.data}")
        }
    }
}
