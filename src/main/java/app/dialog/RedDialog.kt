package app.dialog

/**
 * Whether the coin popup is up: it reads the process-wide [flag] that the coin popup sets while
 * it shows.
 */
object RedDialog {
    @JvmStatic
    fun flag(): Boolean = app.dialog.flag
}
