package util

/** Sets the process-wide flag of app.dialog (true while a coin dialog shows). */
fun setFlag(flag: Boolean) {
    app.dialog.flag = flag
}
