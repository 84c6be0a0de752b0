package eventbus

import r8.c_2

/** The bus under greenrobot's name: getDefault() is the one EventBus that [c_2.f] hands on to. */
object EventBus {
    @JvmStatic
    fun getDefault(): org.greenrobot.eventbus.EventBus = c_2.f().bus
}
