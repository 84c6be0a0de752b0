package log

import android.util.Log

/**
 * The app's log, under the tag "AppLog": d and debug at debug level, e and printError at error
 * level, print and flag at info level. The other log names (app.log.AppLog, logging.AppLog,
 * logger.Logger, LogUtil, LogKit, LogUtils, l5.AppLog) are this object.
 */
object AppLog {
    const val TAG = "AppLog"

    @JvmStatic
    fun d(msg: String?) {
        Log.d(TAG, msg.toString())
    }

    @JvmStatic
    fun debug(msg: String?) {
        Log.d(TAG, msg.toString())
    }

    @JvmStatic
    fun e(msg: String?) {
        Log.e(TAG, msg.toString())
    }

    /** Logs msg at error level under its own tag. */
    @JvmStatic
    fun e(tag: String?, msg: String?) {
        Log.e(tag ?: TAG, msg.toString())
    }

    @JvmStatic
    fun printError(msg: String?) {
        Log.e(TAG, msg.toString())
    }

    @JvmStatic
    fun print(value: Any?) {
        Log.i(TAG, value.toString())
    }

    @JvmStatic
    fun flag(value: Boolean) {
        Log.i(TAG, value.toString())
    }
}
