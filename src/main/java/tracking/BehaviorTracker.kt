package tracking

/** The one-time behavior report 109 (app.util.behave109) for Java callers. */
object BehaviorTracker {

    @JvmStatic
    fun behave109() = app.util.behave109()
}
