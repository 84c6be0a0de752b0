/*
 * Supplies identifiers and fixed values that describe this install: the Android ID, the
 * advertising id, a package name and a channel. getAdvertisingId also stores its result in
 * AppConfig.instance.pendingHint, and trackStart calls it early so that value gets filled.
 */
package app.device

import android.content.Context
import android.provider.Settings
import android.util.Log
import obmebex.AppConfig
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import java.io.IOException

class DeviceIds {
    companion object DeviceIdHelper {
        fun getAndroidId(context: Context): String {
            // This value is returned as is when reading the setting throws.
            var androidID = "NULLAndroidId"
            try {
                androidID = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return androidID
        }

        fun getAdvertisingId(context: Context): String {
            try {
                // getAdvertisingIdInfo blocks on a Play services connection, so this call belongs
                // off the main thread.
                val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context.applicationContext)
                AppConfig.instance.pendingHint = adInfo.id.toString()
                return AppConfig.instance.pendingHint
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: GooglePlayServicesNotAvailableException) {
                e.printStackTrace()
            } catch (e: GooglePlayServicesRepairableException) {
                e.printStackTrace()
            }
            // After one of the three caught failures, the log shows whatever pendingHint held
            // before, while the caller gets the literal failure string.
            Log.e("xxx", "GAID=" + AppConfig.instance.pendingHint)
            return "GAID=null"
        }

        /** The id sent as "aaid" beside the advertising id: this device's Android ID. */
        fun getAaid(context: Context): String = getAndroidId(context)

        /** Loads the advertising id at start, so it is stored before the first screen reads it. */
        fun trackStart(context: Context) {
            getAdvertisingId(context)
        }

        /**
         * The context is unused, and the name is a constant.
         */
        fun getPackageName(context: Context): String {
            return "com.torbelor.app"
        }

        fun getChannel(): String {
            return "xingtui"
        }
    }
}
