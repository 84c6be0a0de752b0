package boot

import com.torbelor.app.base.EEApp

/**
 * Start-up work run once the main screen opens: starts the app's foreground service.
 */
object BootTask {
    @JvmStatic
    fun run() {
        EEApp.requireApp().startForegroundService2()
    }
}
