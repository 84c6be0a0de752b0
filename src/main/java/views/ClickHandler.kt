/*
 * Attaches a click listener to a view via app.util.setClickHandler.
 */
package views

import android.view.View

fun View.setClickHandler(listener: (View) -> Unit) = app.util.setClickHandler(this, listener)
