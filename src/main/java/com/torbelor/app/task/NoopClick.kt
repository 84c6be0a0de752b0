/*
 * Click handler that does nothing, used to clear a reused row's previous handler.
 */
package com.torbelor.app.task

import android.view.View

object NoopClick : Function1<View, Unit> {
    override fun invoke(v: View) {}
}
