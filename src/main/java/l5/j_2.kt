package l5

import android.util.Log

/**
 * The Logger facade: a adds a log adapter, d logs at debug level through every adapter added. With
 * no adapter nothing is written.
 */
object j_2 {
    private val adapters = mutableListOf<a_2>()

    @JvmStatic
    fun a(adapter: a_2) {
        adapters.add(adapter)
    }

    @JvmStatic
    fun d(message: String?) {
        log(Log.DEBUG, message.toString())
    }

    private fun log(priority: Int, message: String) {
        adapters.filter { it.isLoggable(priority, null) }.forEach { it.log(priority, null, message) }
    }
}
