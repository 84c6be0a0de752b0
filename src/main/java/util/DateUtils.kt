package util

import app.device.TimeUtils

object DateUtils {

    /** time in milliseconds, written with a SimpleDateFormat pattern such as "dd/MM/yyyy HH:mm". */
    @JvmStatic
    fun format(time: Long, pattern: String): String = TimeUtils.formatDate(time, pattern)
}
