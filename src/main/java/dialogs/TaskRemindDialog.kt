package dialogs

/** The reminder of a task near its deadline. No screen of the app shows it, so it is never up. */
object TaskRemindDialog {
    @JvmStatic
    fun isShowing(): Boolean = false
}
