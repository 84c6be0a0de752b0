package util

import android.content.Context
import app.device.DensityUtils

object DensityUtil {

    /** The same pixels as DensityUtils.dp2px, as a Float for radii. */
    @JvmStatic
    fun dp2px(context: Context, dp: Float): Float = DensityUtils.dp2px(context, dp).toFloat()
}
