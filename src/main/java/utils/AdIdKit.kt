package utils

import android.content.Context
import loader.IdLoader

// Waits for: loader/IdLoader.kt (DeviceIds).

object AdIdKit {

    fun fetch(context: Context) = IdLoader.load(context)
}
