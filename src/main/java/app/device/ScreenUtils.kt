/*
 * Screen width in pixels, taken from DensityUtils so both give the same value.
 */
package app.device

import android.content.Context

object ScreenUtils {

    @JvmStatic
    fun getScreenWidth(context: Context): Int = DensityUtils.getScreenWidth(context)
}
