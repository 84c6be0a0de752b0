package dialog

/** Whether a dialog it manages is up. No screen of the app shows one through it, so none is. */
object DialogManager {
    @JvmStatic
    fun isShowing(): Boolean = false
}
