package app.device

import com.torbelor.app.base.EEApp

/**
 * Whether the device has a connection now, read under the names its callers use: the result is
 * what AppConfig's enabled state is set from.
 */
object ChannelProvider {

    fun getChannel(): Boolean = isConnected()

    fun isNetworkConnected(): Boolean = isConnected()

    fun current(): Boolean = isConnected()

    fun isConnected(): Boolean = NetworkUtil.getInfo(EEApp.getAppContext()).isConnected
}
