package m3

/*
 * Bus events. Names also used under the event or events package are type aliases of the class
 * there, so poster and subscriber meet on one class.
 */

typealias DayProgressEvent = event.DayProgressEvent
typealias DrawEvent = event.DrawEvent
typealias EvalJsMessage = event.EvalJsMessage
typealias PermissionUtils = event.PermissionUtils
typealias RefreshEvent = event.RefreshEvent
typealias TaskStatusEvent = events.TaskStatusEvent

/** A bank account was added: the cash-out page reloads its bank list (event.RefreshBankEvent). */
typealias BankChangedEvent = event.RefreshBankEvent

/** How many offers are completed; also named events.CompletedCountEvent. */
class CompletedCountEvent {
    var count: Int = 0
}

class LoginSuccessEvent

/** The server rejected the token and the user was logged out. */
class LogoutEvent

data class RewardTotalEvent(val rewardTotal: Int)

/**
 * Asks the web screen to share shareText. Not event.ShareEvent, which reports a finished share:
 * the share dialog posts that one on closing, and the web screen would open it again.
 */
data class ShareEvent(val shareText: String)
