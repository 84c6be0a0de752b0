/*
 * Integer dp-to-pixel conversion, passing dp as Float to app.device.DensityUtils.
 */
package util

import android.content.Context

object DensityUtils {

    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int = app.device.DensityUtils.dp2px(context, dp.toFloat())
}
