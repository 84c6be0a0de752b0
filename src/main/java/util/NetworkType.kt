package util

/**
 * The connection kinds of app.ui.NetworkType, for the offer wall's screens.
 */
enum class NetworkType {
    NETWORK_WIFI,
    NETWORK_MOBILE,
    NETWORK_UNKNOWN,
    NO_NETWORK,
}
