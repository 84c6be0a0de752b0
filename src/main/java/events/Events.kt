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

/** Coins and their money value to add to the shown balance. */
data class AddCoinEvent(val coins: Int, val money: Double)

data class AdsEvent(val type: Int)

class AuditCheckEvent

class AuditEvent

data class BalanceChangeEvent(val balance: Int)

class CashoutTabEvent

data class ChangeTabEvent(val index: Int)

class CloseDrawerEvent

class CoinAnimEvent

class HideRewardHintEvent

class HideTab2Event

class HomeTabGuideEvent

class ImageSelectedEvent

class InviteTabEvent

data class JumpTabEvent(val tab: Int)

class NewUserRewardRefreshEvent

/** A route of the web page to open. */
data class OpenWebEvent(val path: String)

data class PendingCoinAddEvent(val coins: Int)

data class ProcessCountEvent(val count: Int)

class RefreshHomeEvent

class RefreshTaskEvent

/** The task list page to reload. */
data class RefreshTaskListEvent(val index: Int)

class ResetTaskEvent

data class RewardEvent(val rewardAmount: Int)

class ShowAdEvent

data class SmallMoneyEvent(val smallMoney: String)

data class StepEvent(val reward: Int)

class StopTimerEvent

data class SwitchTabEvent(val index: Int)

class TaskChangeEvent

class TaskCompleteEvent

class TaskDetailOpenEvent

/** A task's status changed; also named m3.TaskStatusEvent. */
data class TaskStatusEvent(var status: Int = 0, var type: Int = 0)

data class VideoFlagEvent(val flag: Int)

data class VideoRewardEvent(val type: Int)
