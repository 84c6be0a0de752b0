package com.torbelor.app.kit

import android.content.Context
import android.content.pm.PackageManager

/**
 * The install channel named by the manifest's "CHANNEL" meta-data; null when the build names none.
 */
object ChannelUtil {

    private const val KEY = "CHANNEL"

    fun getChannel(context: Context): String? {
        return try {
            val info = context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            info.metaData?.get(KEY)?.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }
}
