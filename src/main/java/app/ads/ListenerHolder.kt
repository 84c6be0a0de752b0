package app.ads

import com.jalvivik.ok.gp.OkSpin
import com.torbelor.app.base.EEApp
import logging.AppLog

/**
 * The OkSpin wall (also called as offerwall.OkSpinKit and sdk.OkSpinSdk). The app calls it by
 * shrunk names too: notifyClosed starts the SDK, logError gives it the user id and logEvent opens
 * a placement. state is 1 while one of the app's reward popups is up.
 */
object ListenerHolder {
    private const val APP_KEY = "OKSPIN_APP_KEY"

    @JvmField
    var state = 0

    @JvmStatic
    fun notifyClosed() {
        OkSpin.initSDK(EEApp.requireApp(), APP_KEY) { success, message ->
            AppLog.e("OkSpin init $success $message")
        }
    }

    @JvmStatic
    fun logError(uid: String) = setUserId(uid)

    @JvmStatic
    fun logEvent(placementId: String) = openPlacement(placementId)

    @JvmStatic
    fun setUserId(uid: String) {
        OkSpin.setUserId(uid)
    }

    /** Opens the placement's page; false while the SDK is not started. */
    @JvmStatic
    fun openPlacement(placementId: String): Boolean {
        val opened = OkSpin.openPlacement(placementId)
        if (!opened) AppLog.e("OkSpin not ready for $placementId")
        return opened
    }

    @JvmStatic
    fun open(placementId: String) = openPlacement(placementId)
}
