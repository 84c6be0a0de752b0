/*
 * Loads and shows Pangle app-open and rewarded ads and turns their SDK callbacks into integer
 * result codes: -1 load error, 1 shown, 2 clicked, 3 dismissed, 4 reward earned, 5 reward failed.
 * All state lives in the companion object: the activity that loaded ads are shown on, the ad unit
 * ids, and two preference entries. Each load method hands a unit id and a request to the SDK with
 * one of the nested load listeners. On success that listener attaches a matching interaction
 * listener and shows the ad, and it forwards codes to a (Int)->Unit callback where it has one.
 * loadAdByType picks a unit and callback from a number, and RewardPostCallback5 and
 * RewardPostCallback6 relay codes to EventHub as AdEvent on the main thread.
 */
package ads.pangle

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.bytedance.sdk.openadsdk.api.init.PAGConfig
import com.bytedance.sdk.openadsdk.api.init.PAGSdk
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadListener
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest
import com.torbelor.app.MainActivity
import com.torbelor.app.R
import com.torbelor.app.base.EEApp
import com.torbelor.app.kit.SPUtils
import logging.AppLog
import events.AdEvent
import messaging.EventHub

/**
 * des ：穿山甲
 */
class AdManager {

    companion object {

        /**
         * Read only when an ad finishes loading, not when the load starts, so the ad appears on
         * whichever activity was set most recently; it stays null until setActivity is called.
         */
        private var currentActivity: Activity? = null
        /**
         * Preferences key for the launch counter that loadFirstOpenAd reads and increments.
         */
        const val firstOpenKey="firstOpen2Ads"

        /**
         * Used both as the log tag and as the preferences key that initSdk reads.
         */
        private val platformName = "pangle"

        private const val AppId="PANGLE_APP_ID"

        /**
         * Unit ids for the A loaders. The 2 and 3 pairs below serve the B and C loaders, and
         * RewardedAdId3 is shared by loadRewardedAdC and loadRewardedAdD.
         */
        private const val AppOpenAdId="PANGLE_APP_OPEN_AD_ID"//开屏
        private const val RewardedAdId="PANGLE_REWARDED_AD_ID"

        private const val AppOpenAdId2="PANGLE_APP_OPEN_AD_ID_2"
        private const val RewardedAdId2="PANGLE_REWARDED_AD_ID_2"

        private const val AppOpenAdId3="PANGLE_APP_OPEN_AD_ID_3"
        private const val RewardedAdId3="PANGLE_REWARDED_AD_ID_3"

        /**
         * Unit used only by loadFirstOpenAd.
         */
        private const val AppOpenFirstAdId="PANGLE_FIRST_APP_OPEN_AD_ID"


        /**
         * Builds the SDK config with verbose SDK logging on, the do-not-sell flag set to 1 and
         * multi-process support off.
         */
        private fun buildConfig(context: Context): PAGConfig {
            return PAGConfig.Builder()
                .appId(AppId)
                .appIcon(R.mipmap.ic_launcher)
                .debugLog(true)
                .setDoNotSell(1)
                .supportMultiProcess(false)
                .build()
        }

        fun getPlatformName(): String {
            return platformName
        }

        /**
         * Every load listener's onAdLoaded passes this activity to show(), so it decides where ads
         * appear.
         */
        fun setActivity(activity: Activity?) {
            currentActivity = activity
        }

        fun getCurrentActivity(): Activity? {
            return currentActivity
        }

        /**
         * Initializes only when the value stored under the key "pangle" is 1. A missing entry
         * defaults to 1, so init runs unless another number has been stored. The as Int cast
         * throws if the stored value is not an Int.
         */
        fun initSdk(context: Context) {
            val config = buildConfig(context)
            val skipInit = SPUtils[context, getPlatformName(), 1] as Int
            if (skipInit == 1) {
                PAGSdk.init(context, config, PangleInitCallback())
            }
        }
        /**
         * Example: with 0 stored it writes 1 and reports -1; with 1 stored it writes 2 and reports
         * -1; with 2 stored it loads the first-open unit with a 3000 ms timeout. From then on the
         * counter is never written again, so every later call loads.
         */
        fun loadFirstOpenAd(listener:(Int)->Unit) {
            val firstOpen = SPUtils[EEApp.requireApp(), firstOpenKey, 0] as Int
            // The first two calls only count up and report -1 without loading an ad
            if(firstOpen<2){
                // The count is saved before the listener runs, so a listener that calls straight
                // back in already sees the new value.
                SPUtils.put(EEApp.requireApp(), firstOpenKey, firstOpen+1)
                listener(-1)
                return
            }

            val request = PAGAppOpenRequest()
            request.setTimeout(3000)
            PAGAppOpenAd.loadAd(AppOpenFirstAdId, request, AppOpenLoadWithCallback(listener))
        }

        /**
         * Results of this load are only logged; no caller is notified.
         */
        fun loadAppOpenAdA(request: PAGAppOpenRequest) {
            PAGAppOpenAd.loadAd(AppOpenAdId, request, AppOpenLoadPlain())
        }

        /**
         * Codes reach listener through RewardedLoadWithCallbackA, which may also post to EventHub
         * itself.
         */
        fun loadRewardedAdA(listener:(Int)->Unit) {
            val request = PAGRewardedRequest()
            PAGRewardedAd.loadAd(RewardedAdId, request, RewardedLoadWithCallbackA(listener))
        }

        fun loadAppOpenAdB(request: PAGAppOpenRequest) {
            PAGAppOpenAd.loadAd(AppOpenAdId2, request, AppOpenLoadNoCallbackB())
        }

        fun loadRewardedAdB(listener:(Int)->Unit) {
            val request = PAGRewardedRequest()
            PAGRewardedAd.loadAd(RewardedAdId2, request, RewardedLoadWithCallbackB(listener))
        }

        fun loadAppOpenAdC(request: PAGAppOpenRequest) {
            PAGAppOpenAd.loadAd(AppOpenAdId3, request, AppOpenLoadNoCallbackC())
        }

        fun loadRewardedAdC(listener:(Int)->Unit) {
            val request = PAGRewardedRequest()
            PAGRewardedAd.loadAd(RewardedAdId3, request, RewardedLoadWithCallbackC(listener))
        }

        /**
         * Maps a type number to one loader. 1 goes to app-open C, 2 to A and 3 to B, each with a
         * 3000 ms timeout. 4 goes to rewarded C, with codes dropped by EmptyResultCallback. 5 goes
         * to rewarded B, posting AdEvent(code, 5), and 6 to rewarded A, posting AdEvent(code, 6).
         * Any other number does nothing, and the request built here is used only for 1 to 3.
         */
        fun loadAdByType(openAdType:Int){
            val request = PAGAppOpenRequest()
            request.setTimeout(3000)
            when(openAdType){
                1 -> {
                    loadAppOpenAdC(request)
                }
                2 -> {
                    loadAppOpenAdA(request)
                }
                3 -> {
                    loadAppOpenAdB(request)
                }
                4 -> {
                    loadRewardedAdC(EmptyResultCallback.instance)
                }
                5 -> {
                    loadRewardedAdB(RewardPostCallback5.instance)
                }
                6 -> {
                    loadRewardedAdA(RewardPostCallback6.instance)
                }
                else -> {

                }
            }
        }


        /**
         * Uses the same rewarded unit as loadRewardedAdC, but outcomes are only logged and nobody
         * is notified.
         */
        fun loadRewardedAdD() {
            val request = PAGRewardedRequest()
            PAGRewardedAd.loadAd(RewardedAdId3, request, RewardedLoadNoCallback())
        }

        /**
         * Receives the result of PAGSdk.init. Neither branch changes state, so the loaders in this
         * class never check whether init succeeded.
         */
        class PangleInitCallback : PAGSdk.PAGInitCallback {
            override fun success() {
                AppLog.e(getPlatformName(), "pangle init success: ")
            }

            override fun fail(code: Int, msg: String) {
                AppLog.e(getPlatformName(), "pangle init success: ")
            }
        }

        /**
         * Listener for loadFirstOpenAd. On error the callback gets -1. On success it attaches the
         * interaction listener and shows the ad, unless the current activity is a MainActivity. In
         * that case the ad is loaded but never shown, and the callback hears nothing more from
         * this load.
         */
        class AppOpenLoadWithCallback(private val listener: (Int) -> Unit) : PAGAppOpenAdLoadListener {
            override fun onAdLoaded(appOpenAd: PAGAppOpenAd) {

                AppLog.e(getPlatformName(), "pangle onAdLoaded success: ")
                appOpenAd.setAdInteractionListener(AppOpenInteractionWithCallback(listener))
                if(getCurrentActivity() is MainActivity){
                   return
                }
                appOpenAd.show(getCurrentActivity())
            }

            override fun onError(code: Int, message: String) {
                AppLog.e("${getPlatformName()} pangle onAdLoaded onError:  $code  $message")
                listener(-1)
            }

            /**
             * Forwards 1 when the ad is shown, 2 when it is clicked and 3 when it is dismissed.
             */
            class AppOpenInteractionWithCallback(private val listener: (Int) -> Unit) : PAGAppOpenAdInteractionListener {
                override fun onAdShowed() {
                    AppLog.e(getPlatformName(), "pangle onAdShowed")
                    listener(1)
                }

                override fun onAdClicked() {
                    AppLog.e(getPlatformName(), "pangle onAdClicked")
                    listener(2)
                }

                override fun onAdDismissed() {
                    AppLog.e(getPlatformName(), "pangle onAdDismissed")
                    listener(3)
                }
            }
        }

        /**
         * Log-only listener for loadAppOpenAdA. AppOpenLoadNoCallbackB and AppOpenLoadNoCallbackC
         * below follow the same pattern for the B and C units and differ only in what they log.
         */
        class AppOpenLoadPlain : PAGAppOpenAdLoadListener {
            override fun onAdLoaded(appOpenAd: PAGAppOpenAd) {
                AppLog.e(getPlatformName(), "pangle onAdLoaded success: ")
                appOpenAd.setAdInteractionListener(AppOpenInteractionPlain())
                appOpenAd.show(getCurrentActivity())
            }

            override fun onError(code: Int, message: String) {
                AppLog.e(getPlatformName(), "pangle onAdLoaded onError: ")
            }

            class AppOpenInteractionPlain : PAGAppOpenAdInteractionListener {
                override fun onAdShowed() {
                    AppLog.e(getPlatformName(), "pangle onAdShowed")
                }

                override fun onAdClicked() {
                    AppLog.e(getPlatformName(), "pangle onAdClicked")
                }

                override fun onAdDismissed() {
                    AppLog.e(getPlatformName(), "pangle onAdDismissed")
                }
            }
        }

        class AppOpenLoadNoCallbackB : PAGAppOpenAdLoadListener {
            override fun onAdLoaded(appOpenAd: PAGAppOpenAd) {
                AppLog.e(getPlatformName(), "pangle onAdLoaded success: ")
                appOpenAd.setAdInteractionListener(AppOpenInteractionNoCallbackB())
                appOpenAd.show(getCurrentActivity())
            }

            override fun onError(code: Int, message: String) {
                AppLog.e(getPlatformName(), "pangle onAdLoaded onError: ")
            }

            class AppOpenInteractionNoCallbackB : PAGAppOpenAdInteractionListener {
                override fun onAdShowed() {
                    AppLog.e(getPlatformName(), "pangle onAdShowed")
                }

                override fun onAdClicked() {
                    AppLog.e(getPlatformName(), "pangle onAdClicked")
                }

                override fun onAdDismissed() {
                    AppLog.e(getPlatformName(), "pangle onAdDismissed")
                }
            }
        }

        class AppOpenLoadNoCallbackC : PAGAppOpenAdLoadListener {
            override fun onAdLoaded(appOpenAd: PAGAppOpenAd) {
                AppLog.e(getPlatformName(), "pangle onAdLoaded success: ")
                appOpenAd.setAdInteractionListener(AppOpenInteractionNoCallbackC())
                appOpenAd.show(getCurrentActivity())
            }

            override fun onError(code: Int, message: String) {
                // Unlike the A and B listeners, this error log includes the message and code.
                AppLog.d("${getPlatformName()}  pangle onAdLoaded onError:   $message   $code")
            }

            class AppOpenInteractionNoCallbackC : PAGAppOpenAdInteractionListener {
                override fun onAdShowed() {
                    AppLog.e(getPlatformName(), "pangle onAdShowed")
                }

                override fun onAdClicked() {
                    AppLog.e(getPlatformName(), "pangle onAdClicked")
                }

                override fun onAdDismissed() {
                    AppLog.e(getPlatformName(), "pangle onAdDismissed")
                }
            }
        }

        /**
         * Listener for loadRewardedAdA. Shown and clicked events are only logged, while dismiss,
         * reward and reward failure reach the callback as 3, 4 and 5.
         */
        class RewardedLoadWithCallbackA(private val listener: (Int) -> Unit) : PAGRewardedAdLoadListener {
            override fun onAdLoaded(rewardedAd: PAGRewardedAd) {
                rewardedAd.setAdInteractionListener(RewardedInteractionWithCallbackA(listener))
                rewardedAd.show(getCurrentActivity())
            }

            override fun onError(code: Int, message: String) {
                AppLog.d("${getPlatformName()}  rewardAds onAdLoaded onError:   $message   $code")
                // This posts to EventHub directly and also calls the listener. When the listener
                // is RewardPostCallback6, the direct post is skipped for codes -1, 4 and 5, since
                // the listener posts them with tag 6 itself, later on the main thread.
                if (listener !is RewardPostCallback6) EventHub.getDefault().post(AdEvent(-1,6))
                listener(-1)
            }

            class RewardedInteractionWithCallbackA(private val listener: (Int) -> Unit) : PAGRewardedAdInteractionListener {
                override fun onAdShowed() {
                    AppLog.e("${getPlatformName()}  rewardAds  onAdShowed:")
                }

                override fun onAdClicked() {
                    AppLog.e("${getPlatformName()}  rewardAds  onAdClicked:")
                }

                override fun onAdDismissed() {
                    AppLog.e("${getPlatformName()}  rewardAds  onAdDismissed:")
                    listener(3)
                }

                override fun onUserEarnedReward(item: PAGRewardItem) {
                    // The direct post always carries tag 6, whatever the listener is. It is made
                    // synchronously, before the log line and before listener(4) runs.
                    if (listener !is RewardPostCallback6) EventHub.getDefault().post(AdEvent(4,6))
                    AppLog.e("${getPlatformName()}  rewardAds  onUserEarnedReward:")
                    listener(4)
                }

                override fun onUserEarnedRewardFail(errorCode: Int, errorMsg: String) {
                    if (listener !is RewardPostCallback6) EventHub.getDefault().post(AdEvent(5,6))
                    AppLog.e("${getPlatformName()}  rewardAds  onUserEarnedRewardFail:")
                    listener(5)
                }
            }
        }

        /**
         * Listener for loadRewardedAdB. It forwards every event, so a caller sees 1 and 2 as well
         * as -1, 3, 4 and 5, and it never posts to EventHub itself.
         */
        class RewardedLoadWithCallbackB(private val listener: (Int) -> Unit) : PAGRewardedAdLoadListener {
            override fun onAdLoaded(rewardedAd: PAGRewardedAd) {
                rewardedAd.setAdInteractionListener(RewardedInteractionWithCallbackB(listener))
                rewardedAd.show(getCurrentActivity())
            }

            override fun onError(code: Int, message: String) {
                AppLog.d("${getPlatformName()}  rewardAds onAdLoaded onError:   $message   $code")
                listener(-1)
            }

            class RewardedInteractionWithCallbackB(private val listener: (Int) -> Unit) : PAGRewardedAdInteractionListener {
                override fun onAdShowed() {
                    listener(1)
                }

                override fun onAdClicked() {
                    listener(2)
                }

                override fun onAdDismissed() {
                    listener(3)
                }

                override fun onUserEarnedReward(item: PAGRewardItem) {
                    AppLog.e("onUserEarnedReward  $item")
                    listener(4)
                }

                override fun onUserEarnedRewardFail(errorCode: Int, errorMsg: String) {
                    AppLog.e("onUserEarnedRewardFail  $errorCode  $errorMsg")
                    listener(5)
                }
            }
        }

        /**
         * Listener for loadRewardedAdC. Shown and clicked events are dropped, so only -1, 3, 4 and
         * 5 reach the callback.
         */
        class RewardedLoadWithCallbackC(private val listener: (Int) -> Unit) : PAGRewardedAdLoadListener {
            override fun onAdLoaded(rewardedAd: PAGRewardedAd) {
                rewardedAd.setAdInteractionListener(RewardedInteractionWithCallbackC(listener))
                rewardedAd.show(getCurrentActivity())
            }

            override fun onError(code: Int, message: String) {
                AppLog.d("${getPlatformName()}  rewardAds onAdLoaded onError:   $message   $code")
                listener(-1)
            }

            class RewardedInteractionWithCallbackC(private val listener: (Int) -> Unit) : PAGRewardedAdInteractionListener {
                override fun onAdShowed() {
                }

                override fun onAdClicked() {
                }

                override fun onAdDismissed() {
                    listener(3)
                }

                override fun onUserEarnedReward(item: PAGRewardItem) {
                    AppLog.e("onUserEarnedReward  $item")
                    listener(4)
                }

                override fun onUserEarnedRewardFail(errorCode: Int, errorMsg: String) {
                    AppLog.e("onUserEarnedRewardFail  $errorCode  $errorMsg")
                    listener(5)
                }
            }
        }

        /**
         * Used by loadRewardedAdD; load errors and reward outcomes are only logged.
         */
        class RewardedLoadNoCallback : PAGRewardedAdLoadListener {
            override fun onAdLoaded(rewardedAd: PAGRewardedAd) {
                rewardedAd.setAdInteractionListener(RewardedInteractionNoCallback())
                rewardedAd.show(getCurrentActivity())
            }

            override fun onError(code: Int, message: String) {
                AppLog.d("${getPlatformName()}  rewardAds onAdLoaded onError:   $message   $code")
            }

            class RewardedInteractionNoCallback : PAGRewardedAdInteractionListener {
                override fun onAdShowed() {}

                override fun onAdClicked() {}

                override fun onAdDismissed() {}

                override fun onUserEarnedReward(item: PAGRewardItem) {
                    AppLog.e("onUserEarnedReward  $item")
                }

                override fun onUserEarnedRewardFail(errorCode: Int, errorMsg: String) {
                    AppLog.e("onUserEarnedRewardFail  $errorCode  $errorMsg")
                }
            }
        }


        /**
         * Callback that accepts a code and discards it. Its shared instance is what loadAdByType
         * passes for type 4.
         */
        class EmptyResultCallback : (Int)->Unit {
            companion object{
                val instance = EmptyResultCallback()
            }
            override fun invoke(value: Int) {
                onResult(value)
            }
            fun onResult(result: Int) {
            }

        }

        /**
         * Turns each code into AdEvent(code, 5) on EventHub. Example: a reward earned on unit B
         * gives invoke(4), which queues AdEvent(4, 5) on the main looper. The event is therefore
         * delivered only after the SDK callback returns, even when that callback already runs on
         * the main thread.
         */
        class RewardPostCallback5: (Int)->Unit {
            override fun invoke(value: Int) {
                postRewardOnMainThread(value)
            }

            private fun postRewardOnMainThread(value: Int) {
                // A new Handler is made for every code, but all of them share the main looper, so
                // events are delivered in the order their codes arrived.
                Handler(Looper.getMainLooper()).post {
                    postRewardEvent(value)
                }
            }
            companion object {
                val instance = RewardPostCallback5()

                private fun postRewardEvent(value: Int) {
                    EventHub.getDefault().post(AdEvent(value, 5))
                }
            }
        }



        /**
         * Same relay as RewardPostCallback5 but with tag 6; type 6 in loadAdByType pairs it with
         * rewarded unit A.
         */
        class RewardPostCallback6: (Int)->Unit {
            override fun invoke(value: Int) {
                postRewardOnMainThread(value)
            }

            private fun postRewardOnMainThread(value: Int) {
                Handler(Looper.getMainLooper()).post {
                    postRewardEvent(value)
                }
            }
            companion object {
                val instance = RewardPostCallback6()

                private fun postRewardEvent(value: Int) {
                    EventHub.getDefault().post(AdEvent(value, 6))
                }
            }
        }

    }

}
