package util

import androidx.annotation.StringRes

// Waits for: app/util/LoadString.kt (EEApp) in the build.

fun loadString(@StringRes id: Int): String = app.util.loadString(id)
