package app.util

import android.view.View

/** setClickHandler(view) { } for callers that name the view as an argument. */
fun setClickHandler(view: View, listener: (View) -> Unit) {
    view.setOnClickListener { listener(it) }
}
