/*
 * Holds a single string constant naming a USDT network.
 */
package app.currency

object UsdtNetwork {
    val USDT_TRC20: String = "USDT-TRC20"
}
