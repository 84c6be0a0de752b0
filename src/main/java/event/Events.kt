package event

/*
 * Bus events (posted through EventBus and its other names, delivered by class). Where the same event
 * is also named under events, m3 or app.event, those names are type aliases of the class here, so
 * poster and subscriber meet on one class.
 */

/** A rewarded-ad outcome for the web page: status is the ad's result code, type the ad kind (5 or 6). */
data class AdEvent(val status: Int, val type: Int)

class AreaRefreshEvent

class AuditingEvent

class BusEvent

/** A bank request failed; message is the server's msg. */
data class BankErrorEvent(val message: String?)

class CoinsCollectedEvent

/** The user answered a confirm dialog of the web page; result goes back to it as res. */
data class ConfirmEvent(val result: Int)

/** Posted when the cash-out form closes. */
class DateUtils

/** Seconds played today on the game page. */
data class DayProgressEvent(val playTime: Int)

/** Asks the main screen to click its tab2; type tells which dialog asked. */
data class DrawEvent(val type: Int)

/** JavaScript for the web page to evaluate. */
data class EvalJsMessage(val js: String)

class GuideDismissEvent

class HideRewardEvent

class HomeTabClickEvent

data class HybridCallbackEvent(val message: String)

class HybridRefreshEvent

class InviteRefreshEvent

class LanguageChangedEvent

/** A route of the web page, loaded after the base URL. */
data class LastCallbackEvent(val path: String)

/** A route of the game page, loaded after the target URL. */
data class LoadUrlEvent(val path: String)

/** Pending coins came in: amount is added to the pending balance (income is the same number). */
data class PendingCoinEvent(val amount: Int = 0) {
    val income: Int get() = amount
}

/** Asks the cash-out screen to reload the bank list. */
class PermissionUtils

class RefreshBankEvent

class RefreshEvent

data class RefreshEvent2(val income: Int = 0)

/** A route of the web page to open: the web tab loads it after its base URL ([LastCallbackEvent]). */
typealias RouteEvent = LastCallbackEvent

/** A share finished: result 1 when an app was chosen, 0 when not. */
data class ShareEvent(val result: Int)

class ShareEvent2

/** A task step was submitted; status is the step. */
data class StepSubmitEvent(val status: Int)

class TabAreaUpdateEvent

data class TabSwitchEvent(val index: Int)

class TaskCompletedEvent

class TaskEndEvent

class TaskItemChangedEvent

class TaskListRefreshEvent

class TaskRefreshEvent

/** The task list page index reloads. */
data class TaskTypeRefreshEvent(val index: Int)

data class ToolBarMoneyEvent(val balance: Int, val money: Double)

class UserInfoEvent

data class UserSelectEvent(val result: Int)
