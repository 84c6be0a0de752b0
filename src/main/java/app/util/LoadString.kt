package app.util

import androidx.annotation.StringRes

// Waits for: EEApp (through ViewUtilsKt.kt's Int.loadString) in the build.

/** loadString(R.string.x) for callers that pass the id as an argument. */
fun loadString(@StringRes id: Int): String = id.loadString()
