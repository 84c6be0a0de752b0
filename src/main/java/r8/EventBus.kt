package r8

/** The bus under a plain name: instance() gives it and send posts an event on greenrobot's default bus. */
object EventBus {
    @JvmStatic
    fun instance(): EventBus = this

    fun send(event: Any) = org.greenrobot.eventbus.EventBus.getDefault().post(event)
}
