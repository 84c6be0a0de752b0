/*
 * A second click handler that ignores the view, shared as one instance.
 */
package com.torbelor.app.task

import android.view.View

// 空视图点击
class NoOpViewClick2 : (View) -> Unit {
    override fun invoke(view: View) = Unit
    companion object {
        val instance = NoOpViewClick2()
    }
}
