package app.event

/*
 * Bus events the base screens listen to. Names also used under the event package are type aliases
 * of the class there, so poster and subscriber meet on one class.
 */

typealias CoinReceivedEvent = event.CoinReceivedEvent
typealias LanguageChangedEvent = event.LanguageChangedEvent
typealias PendingCoinEvent = event.PendingCoinEvent

open class AppEvent

data class ErrorEvent(val message: String?)

class GuideShowEvent

/** The token was rejected and the user logged out: m3.LogoutEvent, which the network layer posts. */
typealias LoginExpiredEvent = m3.LogoutEvent

/** Posted when a task has been sent for review. */
class ReviewHelper

class SimpleEvent

class UserInfoChangedEvent
