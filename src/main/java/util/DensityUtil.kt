package util

import android.content.Context
import app.device.DensityUtils

object DensityUtil {

    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int = DensityUtils.dp2px(context, dp)
}
