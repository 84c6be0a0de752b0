package app.ui

/**
 * The kind of connection the device has now.
 */
enum class NetworkType {
    NETWORK_WIFI,
    NETWORK_MOBILE,
    NETWORK_UNKNOWN,
    NO_NETWORK,
}
