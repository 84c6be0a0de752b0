package util

import app.device.NetworkUtil
import com.torbelor.app.base.EEApp

object NetUtil {

    /** Whether the device has a connection now. */
    @JvmStatic
    fun isAvailable(): Boolean = NetworkUtil.getInfo(EEApp.getAppContext()).isConnected
}
