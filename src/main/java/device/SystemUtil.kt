package device

import android.os.Build
import java.util.Locale

/**
 * The device facts sent with the login request.
 */
object SystemUtil {

    /** The device language, e.g. "en". */
    @JvmStatic
    fun getSystemLanguage(): String = Locale.getDefault().language

    /** The Android version, e.g. "14". */
    @JvmStatic
    fun getSystemVersion(): String = Build.VERSION.RELEASE

    @JvmStatic
    fun getSystemModel(): String = Build.MODEL

    @JvmStatic
    fun getDeviceBrand(): String = Build.BRAND
}
