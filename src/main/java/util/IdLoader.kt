package util

import android.content.Context

// Waits for: loader/IdLoader.kt (DeviceIds).

object IdLoader {

    fun load(context: Context) = loader.IdLoader.load(context)
}
