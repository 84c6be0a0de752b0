package app.util

import androidx.annotation.StringRes

/** loadString(R.string.x) for callers that pass the id as an argument. */
fun loadString(@StringRes id: Int): String = id.loadString()
