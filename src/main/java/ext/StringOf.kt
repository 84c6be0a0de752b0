/*
 * Looks up a string resource by its ID through app.util.loadString.
 */
package ext

import androidx.annotation.StringRes

fun stringOf(@StringRes id: Int): String = app.util.loadString(id)
