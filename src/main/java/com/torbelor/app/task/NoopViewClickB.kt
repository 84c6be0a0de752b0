/*
 * A second singleton click callback; invoking it forwards the view to an empty handler.
 */
package com.torbelor.app.task

import android.view.View

object NoopViewClickB : (View) -> Unit {
    fun onViewClicked(view: View) {
    }

    override fun invoke(view: View) {
        onViewClicked(view)
    }
}
