package l5

/** A log adapter that writes every line to android.util.Log in the given format. */
class a_2(private val formatStrategy: l_2) {

    fun isLoggable(priority: Int, tag: String?) = true

    fun log(priority: Int, tag: String?, message: String) {
        formatStrategy.log(priority, tag, message)
    }
}
