/*
 * Singleton click callback that passes each view to onViewClicked, which does nothing.
 */
package com.torbelor.app.task

import android.view.View

object NoopViewClick : (View) -> Unit {
    fun onViewClicked(view: View) {
    }

    override fun invoke(view: View) {
        onViewClicked(view)
    }
}
