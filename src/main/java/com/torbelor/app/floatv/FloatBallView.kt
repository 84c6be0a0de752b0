package com.torbelor.app.floatv

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.Gravity
import android.view.WindowManager

/**
 * The floating ball shown over other apps while the user does a task in its target app: a ring
 * with the task's progress that brings the user back when tapped. One per process; it needs the
 * overlay permission, which the callers check first.
 */
class FloatBallView private constructor(context: Context) {
    private val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    private val ball = CircularProgressView(context)
    private var onClick: (() -> Unit)? = null
    private var shown = false

    init {
        ball.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(Color.WHITE)
        }
        ball.setOnClickListener { onClick?.invoke() }
    }

    /** Sets the ring to progress (0 to 100), putting the ball on screen if it is not there. */
    fun setProgress(progress: Int) {
        ball.progress = progress
        if (!shown) {
            windowManager.addView(ball, layoutParams())
            shown = true
        }
    }

    /** What a tap on the ball does (the last action given wins). */
    fun onFloatViewClick(action: () -> Unit) {
        onClick = action
    }

    fun removeFloatView() {
        if (shown) {
            windowManager.removeView(ball)
            shown = false
        }
    }

    private fun layoutParams(): WindowManager.LayoutParams {
        val size = (56 * ball.resources.displayMetrics.density).toInt()
        @Suppress("DEPRECATION")
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        else
            WindowManager.LayoutParams.TYPE_PHONE
        return WindowManager.LayoutParams(
            size, size, type,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        ).apply { gravity = Gravity.END or Gravity.CENTER_VERTICAL }
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: FloatBallView? = null

        /** Keeps the application context, so the ball outlives the screen that showed it. */
        @JvmStatic
        fun getInstance(context: Context): FloatBallView =
            instance ?: FloatBallView(context.applicationContext ?: context).also { instance = it }
    }
}
