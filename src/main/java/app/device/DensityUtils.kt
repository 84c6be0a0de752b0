package app.device

import android.content.Context

/**
 * dp to pixels and the screen's size in pixels.
 */
object DensityUtils {

    /** Adding 0.5 rounds to the nearest pixel: 10dp at density 2.625 gives 26.75, so 27. */
    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
