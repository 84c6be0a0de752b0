/*
 * Lets a view added through WindowManager be dragged by moving its window with each finger step.
 * It records in TouchState.moving whether the last step moved the window.
 */
package app.ui

import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager

class DragTouchListener(
    val layoutParams: WindowManager.LayoutParams,
    val windowManager: WindowManager
) : View.OnTouchListener {

    var lastRawX = 0
    var lastRawY = 0

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastRawX = event.rawX.toInt()
                lastRawY = event.rawY.toInt()
                // Returning false on the press lets the view's own handling see it. UP is not
                // matched, so it returns what the last MOVE left, and a drag that ended while
                // moving consumes the release.
                TouchState.moving = false
            }

            MotionEvent.ACTION_MOVE -> {
                val curRawX = event.rawX.toInt()
                val curRawY = event.rawY.toInt()
                // Deltas count from the previous event, not from the press, so raw x 100 then 112
                // moves the window 12 pixels right.
                val changeX = curRawX - lastRawX
                val changeY = curRawY - lastRawY
                lastRawX = curRawX
                lastRawY = curRawY
                layoutParams.x += changeX
                layoutParams.y += changeY
                windowManager?.updateViewLayout(v, layoutParams)
                Log.e("xxx", "ACTION_MOVE  $changeX $changeY")

                TouchState.moving = changeX != 0 || changeY != 0
            }
        }
        // Consume the event only while the view is being dragged
        return TouchState.moving
    }
}
