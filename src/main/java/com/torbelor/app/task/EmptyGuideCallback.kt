/*
 * Guide callback that ignores both the shown and the dismiss events.
 */
package com.torbelor.app.task

import com.torbelor.app.guide.GuideBuilder

// 空的引导回调
class EmptyGuideCallback : GuideBuilder.Callback {
    override fun onShown() = Unit
    override fun onDismiss() = Unit
}
