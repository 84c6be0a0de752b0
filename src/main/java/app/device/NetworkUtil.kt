/*
 * Builds a NetworkInfo from the active network and, on mobile data only, the operator's name. Any
 * missing system service or connection is reported as NO_NETWORK with an empty operator.
 */
package app.device

import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import app.ui.NetworkInfo
import app.ui.NetworkType

/**
 * The device's current connection: its kind and, on mobile data, the operator.
 */
object NetworkUtil {

    @JvmStatic
    @Suppress("DEPRECATION")
    fun getInfo(context: Context): NetworkInfo {
        // A null manager leaves active null, which the when below treats as no network.
        val manager = context.applicationContext
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val active = manager?.activeNetworkInfo
        val type = when {
            // A network that exists but is not connected counts as none.
            active == null || !active.isConnected -> NetworkType.NO_NETWORK
            active.type == ConnectivityManager.TYPE_WIFI -> NetworkType.NETWORK_WIFI
            active.type == ConnectivityManager.TYPE_MOBILE -> NetworkType.NETWORK_MOBILE
            else -> NetworkType.NETWORK_UNKNOWN
        }
        // The operator is looked up only on mobile; otherwise, or when the telephony service is
        // missing, it is "".
        val operator = if (type == NetworkType.NETWORK_MOBILE) {
            (context.applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?)
                ?.networkOperatorName ?: ""
        } else {
            ""
        }
        return NetworkInfo(type, operator)
    }
}
