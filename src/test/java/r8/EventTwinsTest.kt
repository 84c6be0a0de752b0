/*
 * Registers a subscriber on greenrobot's default EventBus whose method, marked with bus.Subscribe,
 * takes event.AdEvent. The test then posts events.AdEvent(4, 6) through messaging.EventHub's
 * default instance and expects the pair (4, 6) recorded once.
 */
package r8

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.greenrobot.eventbus.EventBus

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EventTwinsTest {

    class WebTab {
        val results = mutableListOf<Pair<Int, Int>>()

        @bus.Subscribe
        fun onEvent(event: event.AdEvent) {
            results.add(event.status to event.type)
        }
    }

    /** The ad manager posts events.AdEvent through messaging.EventHub; the web tab listens for event.AdEvent. */
    @Test
    fun adEventPostedUnderEventsReachesEventSubscriber() {
        val tab = WebTab()
        EventBus.getDefault().register(tab)
        messaging.EventHub.getDefault().post(events.AdEvent(4, 6))
        // The subscriber is unregistered before the check, so the event must have been delivered
        // while post ran.
        EventBus.getDefault().unregister(tab)
        assertEquals(listOf(4 to 6), tab.results)
    }
}
