package eventbus


/** The bus under greenrobot's name: getDefault() is greenrobot's default EventBus. */
object EventBus {
    @JvmStatic
    fun getDefault(): org.greenrobot.eventbus.EventBus = org.greenrobot.eventbus.EventBus.getDefault()
}
