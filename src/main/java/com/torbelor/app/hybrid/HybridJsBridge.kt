package com.torbelor.app.hybrid

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebView
import app.ads.RewardAdManager
import app.dialog.ShareDialog
import com.torbelor.app.R
import com.torbelor.app.base.EEApp
import event.AreaRefreshEvent
import event.CoinsCollectedEvent
import event.ConfirmEvent
import event.HybridCallbackEvent
import event.HybridRefreshEvent
import event.LastCallbackEvent
import event.LoadUrlEvent
import event.TabAreaUpdateEvent
import event.ToolBarMoneyEvent
import event.UserSelectEvent
import sonic.SonicSessionClientImpl
import z4.AlertDialogs
import org.greenrobot.eventbus.EventBus

/**
 * The JavaScript bridge the H5 pages reach as "sonic". Page calls arrive on the WebView's bridge
 * thread, so each one moves to the main thread. The answers go back through bus events: the web
 * screens evaluate them in their page (userReward, callback, confirmCallback, updateTask,
 * updateArea, and loading a route after the base URL).
 */
class HybridJsBridge(
    private val sessionClient: SonicSessionClientImpl?,
    private val intent: Intent,
    private val activity: Activity,
    private val webView: WebView
) {

    private fun onMain(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post(block)
    }

    private fun post(event: Any) = onMain { EventBus.getDefault().post(event) }

    /** The user's token, for the page's own requests. */
    @JavascriptInterface
    fun getToken(): String = EEApp.getToken()

    /** When the screen started loading the page (ms), -1 if it did not say. */
    @JavascriptInterface
    fun getLoadUrlTime(): Long = intent.getLongExtra("loadUrlTime", -1)

    /** Plays a rewarded ad: type 6 the task-complete ad, any other the main one. Its states come back as userReward. */
    @JavascriptInterface
    fun showRewardAd(type: Int) = onMain {
        val manager = RewardAdManager.getOrCreateInstance() ?: return@onMain
        if (type == 6) manager.loadActivityCompleteAd { } else manager.loadMainAd { }
    }

    /**
     * Shares text. The other-web screen opens its own share sheet for m3.ShareEvent; elsewhere the
     * share dialog opens here. Either way the page hears callback({res,type:'share'}).
     */
    @JavascriptInterface
    fun share(text: String) = onMain {
        if (activity is OtherWebAct) EventBus.getDefault().post(m3.ShareEvent(text)) else ShareDialog(activity, text).show()
    }

    /** Asks the user to confirm message; the answer comes back as confirmCallback({res:1|0}). */
    @JavascriptInterface
    fun confirm(message: String) = onMain {
        AlertDialogs.PopupBuilder(activity)
            .asConfirm("", message, activity.getString(R.string.cancel), activity.getString(R.string.confirm),
                { answer(1) }, { answer(0) }, false)
            .show()
    }

    private fun answer(result: Int) {
        EventBus.getDefault().post(UserSelectEvent(result))
        EventBus.getDefault().post(ConfirmEvent(result))
    }

    /** The page's tasks changed: the pages run updateTask(). */
    @JavascriptInterface
    fun refreshTask() = post(HybridRefreshEvent())

    /** The pages run updateArea(area) with the user's area. */
    @JavascriptInterface
    fun refreshArea() {
        post(TabAreaUpdateEvent())
        post(AreaRefreshEvent())
    }

    /** Opens a route of the web tab (loaded after the base URL). */
    @JavascriptInterface
    fun openPath(path: String) = post(LastCallbackEvent(path))

    /** Opens a route of the game tab (loaded after the target URL). */
    @JavascriptInterface
    fun openGamePath(path: String) = post(LoadUrlEvent(path))

    /** The page's new balance for the header. */
    @JavascriptInterface
    fun updateBalance(balance: Int, money: Double) = post(ToolBarMoneyEvent(balance, money))

    /** The page collected the pending coins: the header refreshes and plays the coin animation. */
    @JavascriptInterface
    fun coinsCollected() = post(CoinsCollectedEvent())

    /** A message the page reports back to the app. */
    @JavascriptInterface
    fun callback(message: String) = post(HybridCallbackEvent(message))
}
