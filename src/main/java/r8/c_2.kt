package r8

import android.util.Log
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException

/**
 * The app's event bus under its shrunk name: f() gives the bus, o posts an event, t registers a
 * subscriber and y unregisters it.
 *
 * There is only one bus: the served greenrobot EventBus default, built with [AliasIndex] so that
 * methods marked @i_2 are found beside @Subscribe ones. Every other bus name (c, EventBus,
 * EventHub, eventbus.EventBus, ...) hands on to it, and so does EventBus.getDefault(). The index
 * can only be given while the default is built, so f() has to run before anything calls
 * EventBus.getDefault() directly (EEApp.onCreate); a default built earlier finds no @i_2 methods at
 * all, so that case is logged.
 */
class c_2 private constructor(val bus: EventBus) {

    fun o(event: Any) = bus.post(event)

    fun t(subscriber: Any) = bus.register(subscriber)

    fun y(subscriber: Any) = bus.unregister(subscriber)

    companion object {
        private val instance = c_2(defaultBus())

        @JvmStatic
        fun f(): c_2 = instance

        private fun defaultBus(): EventBus = try {
            EventBus.builder().addIndex(AliasIndex).installDefaultEventBus()
        } catch (e: EventBusException) {
            Log.w("EventBus", "default bus was built before r8.c_2: @i_2 subscribers will not be found", e)
            EventBus.getDefault()
        }
    }
}
