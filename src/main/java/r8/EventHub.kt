package r8

/** The bus under a plain name: instance() is greenrobot's default EventBus. */
object EventHub {
    @JvmStatic
    fun instance(): org.greenrobot.eventbus.EventBus = org.greenrobot.eventbus.EventBus.getDefault()
}
