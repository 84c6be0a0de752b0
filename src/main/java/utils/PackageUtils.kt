package utils

import android.content.Context
import android.content.pm.PackageManager

object PackageUtils {

    /** The app's version name, "" when it cannot be read. */
    @JvmStatic
    fun getVersionName(context: Context?): String {
        context ?: return ""
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }
}
