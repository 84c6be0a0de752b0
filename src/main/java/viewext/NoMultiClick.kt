/*
 * Registers a view's click action through ext.onSingleClick under another name.
 */
package viewext

import android.view.View
import ext.onSingleClick

fun View.onNoMultiClick(action: (View) -> Unit) = onSingleClick(action)
