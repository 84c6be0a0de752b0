package boot

import com.safedk.android.utils.Logger

/** SafeDK's start hook, run once the main screen is built: notes the start through SafeDK's logger. */
object BootTask {

    fun run() {
        Logger.d("SafeDK|SafeDK: App> main screen created (BootTask)")
    }
}
