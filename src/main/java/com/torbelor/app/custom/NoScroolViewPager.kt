/*
 * ViewPager that swallows touch input, so pages change only through code such as setCurrentItem.
 */
package com.torbelor.app.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager that ignores swipe gestures.
 */
class NoScroolViewPager : ViewPager {

    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Never intercepting leaves touches to child views, so the pager never starts a drag.
        return false
    }
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Consuming without calling super bypasses ViewPager's own swipe handling.
        return true
    }
}
