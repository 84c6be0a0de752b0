/*
 * Maps the device's connection type, by enum name, onto util.NetworkType.
 */
package util

import android.content.Context
import app.device.NetworkUtil

object NetworkUtils {

    @JvmStatic
    fun getNetworkType(context: Context): NetworkType =
        NetworkType.valueOf(NetworkUtil.getInfo(context).type.name)
}
