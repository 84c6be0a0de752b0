package events

/*
 * Bus events. Names also used under the event or m3 package are type aliases of the class there,
 * so poster and subscriber meet on one class.
 */

typealias AdEvent = event.AdEvent
typealias CoinReceivedEvent = event.CoinReceivedEvent
typealias CompletedCountEvent = m3.CompletedCountEvent
typealias DrawEvent = event.DrawEvent
typealias EvalJsMessage = event.EvalJsMessage
typealias LanguageChangedEvent = event.LanguageChangedEvent
typealias PermissionUtils = event.PermissionUtils
typealias RefreshEvent = event.RefreshEvent
typealias RefreshEvent2 = event.RefreshEvent2

/* Events posted under one name and listened for under another: the poster's name is an alias. */

/** The drawer and balance views ask for page 3 (cash-out) or 4 (invite): the main screen's [SwitchTabEvent]. */
typealias ChangeTabEvent = SwitchTabEvent

/** The same routes as event.RouteEvent. */
typealias OpenWebEvent = event.RouteEvent

/** The refresh button asks the task page shown to reload: event.TaskTypeRefreshEvent. */
typealias RefreshTaskListEvent = event.TaskTypeRefreshEvent

/** The user info was reloaded (Net.getUserinfo posts event.BalanceEvent): the home header redraws. */
typealias BalanceChangeEvent = event.BalanceEvent

/** The stored auditing flag changed (Net.auditing posts event.AuditingEvent). */
typealias AuditEvent = event.AuditingEvent

/** The intro video was watched (ActVideoPlayer posts it with the watch flag): [VideoRewardEvent]. */
typealias VideoFlagEvent = VideoRewardEvent

/** Coins and their money value to add to the shown balance. */
data class AddCoinEvent(val coins: Int, val money: Double)

data class AdsEvent(val type: Int)

class AuditCheckEvent

class CashoutTabEvent

class CloseDrawerEvent

class CoinAnimEvent

class HideRewardHintEvent

class HideTab2Event

class HomeTabGuideEvent

class ImageSelectedEvent

class InviteTabEvent

data class JumpTabEvent(val tab: Int)

class NewUserRewardRefreshEvent

data class PendingCoinAddEvent(val coins: Int)

data class ProcessCountEvent(val count: Int)

class RefreshHomeEvent

class RefreshTaskEvent

class ResetTaskEvent

data class RewardEvent(val rewardAmount: Int)

class ShowAdEvent

data class SmallMoneyEvent(val smallMoney: String)

data class StepEvent(val reward: Int)

class StopTimerEvent

/** Shows page index of the main screen. */
data class SwitchTabEvent(val index: Int)

class TaskChangeEvent

class TaskCompleteEvent

class TaskDetailOpenEvent

/** A task's status changed; also named m3.TaskStatusEvent. */
data class TaskStatusEvent(var status: Int = 0, var type: Int = 0)

data class VideoRewardEvent(val type: Int)
