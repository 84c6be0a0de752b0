/*
 * show measures the target in window coordinates, widens it by the builder's paddings into a hole,
 * places each component's hint below or above it, then adds the layer over the activity's decor
 * view. dismiss takes it off. Both notify the visibility listener, and layer is the state that
 * makes a second show or dismiss do nothing.
 */
package com.torbelor.app.guide

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * One spotlight guide made by GuideBuilder: show puts the dimmed layer on the activity's window,
 * dismiss takes it off; h and n are setOnVisibilityChangedListener and show under shrunk names.
 */
class GuideController internal constructor(private val config: GuideBuilder) {

    /**
     * Non-null only while the guide is on screen.
     */
    private var layer: View? = null
    private var visibilityListener: GuideBuilder.OnVisibilityChangedListener? = null
    private var targetClick: ((View) -> Unit)? = null
    private var checkLocation = false

    fun setOnVisibilityChangedListener(listener: GuideBuilder.OnVisibilityChangedListener?) {
        visibilityListener = listener
    }

    fun setOnTargetClickListener(listener: (View) -> Unit) {
        targetClick = listener
    }

    /** Waits for the target to be laid out before the hole is placed. */
    fun setCheckLocation(check: Boolean) {
        checkLocation = check
    }

    fun h(listener: GuideBuilder.OnVisibilityChangedListener?) = setOnVisibilityChangedListener(listener)

    fun n(activity: Activity) = show(activity)

    fun show(activity: Activity) {
        val target = config.target
        // A width of 0 means the target is not laid out yet; show runs again from the target's
        // queue, and does so each time while the width stays 0.
        if (checkLocation && target != null && target.width == 0) {
            target.post { show(activity) }
            return
        }
        // A guide already shown, or an activity that is finishing, gets nothing added.
        if (layer != null || activity.isFinishing) return
        val root = activity.window.decorView as ViewGroup
        val hole = RectF()
        // With no target, or with overlayTarget, the hole stays empty, so the hints fall to the
        // top-left.
        if (target != null && !config.overlayTarget) {
            val at = IntArray(2)
            target.getLocationInWindow(at)
            // For example, a target at (100, 400) sized 200x80 with every padding 10 gives a hole
            // of (90, 390, 310, 490).
            hole.set((at[0] - config.padding[0]).toFloat(), (at[1] - config.padding[1]).toFloat(),
                (at[0] + target.width + config.padding[2]).toFloat(), (at[1] + target.height + config.padding[3]).toFloat())
        }
        val view = Layer(activity, hole)
        // A hole in the upper half puts hints below it; otherwise bottomMargin sets them above.
        // For example, a root height of 2000 and a hole top of 1500 give a margin of 500.
        val below = hole.centerY() < root.height / 2f
        for (component in config.components) {
            val hint = component.getView(LayoutInflater.from(activity))
            val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.leftMargin = hole.left.toInt().coerceAtLeast(0)
            if (below) params.topMargin = hole.bottom.toInt() else params.bottomMargin = (root.height - hole.top).toInt().coerceAtLeast(0)
            params.gravity = if (below) android.view.Gravity.TOP else android.view.Gravity.BOTTOM
            view.addView(hint, params)
            component.setGuide(this)
        }
        root.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        layer = view
        visibilityListener?.onShown()
    }

    fun dismiss() {
        val view = layer ?: return
        layer = null
        (view.parent as? ViewGroup)?.removeView(view)
        visibilityListener?.onDismiss()
    }

    /** The dimmed layer: dark everywhere but the rounded hole over the target. */
    @SuppressLint("ViewConstructor")
    private inner class Layer(context: Context, private val hole: RectF) : FrameLayout(context) {
        /**
         * config.alpha is the 0 to 255 alpha channel; the default is 150.
         */
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(config.alpha, 0, 0, 0) }

        init {
            // A FrameLayout skips onDraw unless this is cleared.
            setWillNotDraw(false)
        }

        override fun onDraw(canvas: Canvas) {
            val path = Path()
            // Even-odd fill leaves the area covered by both the rectangle and the rounded hole
            // unpainted.
            path.fillType = Path.FillType.EVEN_ODD
            path.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
            val r = config.corner.toFloat()
            if (!hole.isEmpty) path.addRoundRect(hole, r, r, Path.Direction.CW)
            canvas.drawPath(path, paint)
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(event: MotionEvent): Boolean {
            // The layer fills the decor view, so its coordinates match the window coordinates the
            // hole came from.
            val onTarget = hole.contains(event.x, event.y)
            if (event.action == MotionEvent.ACTION_UP) {
                val target = config.target
                // A target listener takes precedence over autoDismiss for taps on the hole.
                if (onTarget && target != null && targetClick != null) targetClick?.invoke(target)
                else if (config.autoDismiss) dismiss()
            }
            // Touches on the hole are always consumed, so the target never receives them.
            // Elsewhere, with outsideTouchable, the DOWN goes unclaimed and this layer receives no
            // UP for that touch.
            return !(config.outsideTouchable && !onTarget)
        }
    }
}
