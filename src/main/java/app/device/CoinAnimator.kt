/*
 * Spawns 20 coin images near the middle of the screen inside the given group and animates each one
 * toward the target point.
 */
package app.device

import android.app.Activity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import com.torbelor.app.R

object CoinAnimator {
    fun animateCoins(act: Activity, viewGroup: ViewGroup, targetX: Float, targetY: Float) {
        // Each coin is 100x100, with x random from half the screen width minus 100 to plus 300 and
        // y from half the height to 400 below it; on a 1080-wide screen, x falls between 440 and
        // 840.
        for (i in 0..19) {
            val view = ImageView(act)
            view.setImageResource(R.drawable.coin)
            val p =
                WindowManager.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            p.width = 100
            p.height = 100
            view.setLayoutParams(p)
            val x = (DensityUtils.getScreenWidth(act) / 2 - 100 + Math.random() * 400).toFloat()
            val y = ((DensityUtils.getScreenHeight(act) / 2).toFloat() + Math.random() * 400).toFloat()
            Math.random()
            view.x = x
            view.y = y
            viewGroup.addView(view)
            view.startAnimation(AnimationFactory.createSlideFadeIn(view.x, view.y, targetX, targetY))
        }
    }
}
