package util

import app.device.NetworkUtil
import com.torbelor.app.base.EEApp

// Waits for: EEApp in the build.

object NetUtil {

    /** Whether the device has a connection now. */
    @JvmStatic
    fun isAvailable(): Boolean = NetworkUtil.getInfo(EEApp.getAppContext()).isConnected
}
