package app.ads

import android.app.Activity
import android.content.Context
import com.adfly.sdk.AdFly
import logging.AppLog

/**
 * The Adfly ("TapTime") offer wall (also called as offerwall.AdflyKit and sdk.AdflySdk). record
 * starts the SDK for the user when needed and shows the wall; isReady tells whether it showed.
 */
class SdkStatusHelper private constructor() {

    /** True once the wall has shown, false again when a show fails. */
    var isReady = false
        private set

    fun setUserId(context: Context, uid: String, callback: (Boolean) -> Unit) {
        AdFly.init(context.applicationContext, APP_KEY, uid) { success, message ->
            if (!success) AppLog.e("Adfly init failed: $message")
            callback(success)
        }
    }

    fun record(activity: Activity, uid: String) {
        if (AdFly.isInitialized() && AdFly.getUserId() == uid) {
            showWall(activity)
        } else {
            setUserId(activity, uid) { success -> if (success) showWall(activity) }
        }
    }

    private fun showWall(activity: Activity) {
        AdFly.showOfferWall(activity, object : AdFly.OfferWallListener {
            override fun onShow() {
                isReady = true
            }

            override fun onShowFailed(error: String) {
                isReady = false
                AppLog.e("Adfly wall not shown: $error")
            }
        })
    }

    companion object {
        private const val APP_KEY = "ADFLY_APP_KEY"

        @JvmStatic
        val instance: SdkStatusHelper by lazy { SdkStatusHelper() }

        @JvmStatic
        fun open(context: Context, uid: String) {
            if (context is Activity) instance.record(context, uid)
        }
    }
}
