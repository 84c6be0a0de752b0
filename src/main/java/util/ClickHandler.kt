package util

import android.view.View

fun View.setClickHandler(listener: (View) -> Unit) = app.util.setClickHandler(this, listener)

// Both forms have one JVM signature, so this one takes another JVM name.
@JvmName("setClickHandlerOf")
fun setClickHandler(view: View, listener: (View) -> Unit) = app.util.setClickHandler(view, listener)
