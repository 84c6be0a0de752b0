package loader

import android.content.Context
import app.device.DeviceIds

object IdLoader {

    /** Loads the advertising id into the cache that IdStore reads; blocking, so off the main thread. */
    fun load(context: Context) {
        DeviceIds.getAdvertisingId(context)
    }
}
