package app.ads

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.torbelor.app.base.EEApp
import device.GaidManager
import net.youmi.overseas.android.ui.activity.YoumiOffersWallActivity
import util.SpManager

/**
 * The YouMi offer wall (also called as offerwall.YmKit and sdk.YmSdk). init keeps the app id the
 * wall reports; openWall keeps the advertising id and the signed-in user's id ("youmi_gaid",
 * "youmi_third_uid") and opens the wall's screen.
 */
class YouMiSdk private constructor() {

    fun openWall(context: Context) {
        SpManager.getInstance().preferences.edit()
            .putString("youmi_gaid", GaidManager.currentGaid())
            .putString("youmi_third_uid", EEApp.getUserInfo()?.uid?.toString() ?: "")
            .apply()
        val intent = Intent(context, YoumiOffersWallActivity::class.java)
        // From the application context the wall needs a task of its own.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    companion object {
        private const val APP_ID = "YOUMI_APP_ID"

        @JvmStatic
        val instance: YouMiSdk by lazy { YouMiSdk() }

        @JvmStatic
        fun init(context: Context) {
            SpManager.getInstance().preferences.edit().putString("youmi_aid", APP_ID).apply()
        }

        @JvmStatic
        fun open(context: Context) = instance.openWall(context)
    }
}
