package app.ui

/**
 * The current connection: its kind and the mobile operator ("" off mobile data). Its text, as put
 * into the device report, is "kind|operator".
 */
class NetworkInfo(val type: NetworkType, val operatorName: String) {

    val isConnected: Boolean
        get() = type != NetworkType.NO_NETWORK

    override fun toString(): String = "$type|$operatorName"
}
