package r8

/** The bus under a plain name: instance() is the one EventBus that [c_2.f] hands on to. */
object EventHub {
    @JvmStatic
    fun instance(): org.greenrobot.eventbus.EventBus = c_2.f().bus
}
