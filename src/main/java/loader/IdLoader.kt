package loader

import android.content.Context
import app.device.DeviceIds

// Waits for: app/device/DeviceIds.kt in the build (AppConfig.pendingHint).

object IdLoader {

    /** Loads the advertising id into the cache that IdStore reads; blocking, so off the main thread. */
    fun load(context: Context) {
        DeviceIds.getAdvertisingId(context)
    }
}
