package com.torbelor.app.guide

import android.view.View

/**
 * Builds a spotlight guide: a dimmed layer over the screen with a hole over the target view and
 * the components' hints beside it. The one-letter names are the same setters under their shrunk
 * names (t target, c alpha, l/m/n/k paddings, h corner, d dismiss on tap, a component, b create).
 */
class GuideBuilder {

    interface OnVisibilityChangedListener {
        fun onShown()
        fun onDismiss()
    }

    interface Callback : OnVisibilityChangedListener

    interface c_2 : OnVisibilityChangedListener

    internal var target: View? = null
    internal var alpha = 150
    internal val padding = IntArray(4)
    internal var corner = 0
    internal var autoDismiss = false
    internal var outsideTouchable = false
    internal var overlayTarget = false
    internal val components = mutableListOf<GuideComponent>()

    fun setTargetView(view: View?) = apply { target = view }
    fun setAlpha(alpha: Int) = apply { this.alpha = alpha }
    fun setPaddingLeft(px: Int) = apply { padding[0] = px }
    fun setPaddingTop(px: Int) = apply { padding[1] = px }
    fun setPaddingRight(px: Int) = apply { padding[2] = px }
    fun setPaddingBottom(px: Int) = apply { padding[3] = px }
    fun setCorner(px: Int) = apply { corner = px }
    /** Whether touches away from the target reach the screen below. */
    fun setOutsideTouchable(touchable: Boolean) = apply { outsideTouchable = touchable }
    /** Whether the dimmed layer also covers the target (no hole). */
    fun setOverlayTarget(overlay: Boolean) = apply { overlayTarget = overlay }
    /** Whether any tap closes the guide. */
    fun setAutoDismiss(dismiss: Boolean) = apply { autoDismiss = dismiss }
    fun addComponent(component: GuideComponent) = apply { components.add(component) }
    fun createGuide() = GuideController(this)

    fun t(view: View?) = setTargetView(view)
    fun c(alpha: Int) = setAlpha(alpha)
    fun l(px: Int) = setPaddingLeft(px)
    fun m(px: Int) = setPaddingTop(px)
    fun n(px: Int) = setPaddingRight(px)
    fun k(px: Int) = setPaddingBottom(px)
    fun h(px: Int) = setCorner(px)
    fun d(dismiss: Boolean) = setAutoDismiss(dismiss)
    fun a(component: GuideComponent) = addComponent(component)
    fun b() = createGuide()
}
