/*
 * Looks up a string resource by id through app.util.loadString.
 */
package util

import androidx.annotation.StringRes

fun loadString(@StringRes id: Int): String = app.util.loadString(id)
