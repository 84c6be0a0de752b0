package util

import app.device.TimeUtils

object TimeUtil {

    /** A span of seconds as "HH:mm:ss": 3600 gives "01:00:00"; none left gives "00:00:00". */
    @JvmStatic
    fun format(seconds: Int): String = TimeUtils.formatHoursMinutesSeconds(seconds)
}
