package app.device

import android.app.Application
import android.os.Build
import android.os.Process
import java.io.File

/**
 * This process as "pid|name", e.g. "4321|com.torbelor.app".
 */
object ProcessUtil {

    @JvmStatic
    fun getProcessInfo(): String {
        val name = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName()
        } else {
            // Before API 28 the name is read from the kernel's record of this process.
            try {
                File("/proc/self/cmdline").readText().trim('\u0000', ' ')
            } catch (e: Exception) {
                ""
            }
        }
        return "${Process.myPid()}|$name"
    }
}
