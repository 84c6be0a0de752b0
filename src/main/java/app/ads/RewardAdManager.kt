/*
 * Loads and at once shows AppLovin MAX rewarded video ads for five placements. It reports progress
 * to the caller as integer codes through a callback and, for the main, game and completion
 * placements, also as AdEvent posts on the default EventBus. One shared manager holds a
 * MaxRewardedAd per placement. Each load method builds that ad, attaches a listener of its own
 * nested class and calls loadAd. The listener reads the ad back from the manager's field to show
 * or reload it, so the field must be assigned before loadAd runs.
 */
package app.ads

import android.app.Activity
import android.util.Log
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.torbelor.app.MainActivity
import com.torbelor.app.api.Net
import com.torbelor.app.base.EEApp
import com.torbelor.app.kit.SPUtils
import logging.AppLog
import events.AdEvent
import org.greenrobot.eventbus.EventBus

class RewardAdManager {

    /**
     * One ad object per placement. Each is replaced on every call to its load method and read back
     * by the matching listener to check isReady, show or reload.
     */
    private var mainAd: MaxRewardedAd? = null
    private var completeAd: MaxRewardedAd? = null
    private var activityAd: MaxRewardedAd? = null
    private var gameAd: MaxRewardedAd? = null
    private var coinAd: MaxRewardedAd? = null

    /**
     * Reset to 0 by every listener's onAdLoaded.
     */
    private var retryCount = 0
    /**
     * Read once when the manager is built, so a later change to the stored value only counts for a
     * new instance. Every load method except loadGameAd compares it with the Int 1 through equals,
     * so a stored value of another type, such as the String "1", does not match.
     */
    private val auditing: Any? = SPUtils.get(EEApp.getAppContext(), "auditing", 1)
    fun getAuditing(): Any? { return auditing }
    companion object {
        val TAG = "APPLOVINEZ"
        @JvmField
        var instance: RewardAdManager? = null
        /**
         * Context handed to MaxRewardedAd.getInstance by every load method except loadActivityAd.
         * Nothing here assigns it, so callers set it before loading.
         */
        var activity: MainActivity? = null

        /**
         * Creates the manager on the first call and returns that same object on later calls.
         */
        fun getOrCreateInstance(): RewardAdManager? {
            if (instance == null) {
                instance = RewardAdManager()
            }
            return instance
        }

        /**
         * Alias of getOrCreateInstance, so it also creates the manager when none exists.
         */
        fun getInstance(): RewardAdManager? = getOrCreateInstance()

        /**
         * Exposed as a static method for Java callers, as JvmField does for instance.
         */
        @JvmStatic
        fun getTag(): String = TAG
    }

    /**
     * With auditing equal to 1 it reports 4 without loading or posting an event. A null ad reports
     * -1 and posts AdEvent(-1, 6); the safe calls below then skip listener setup and loading.
     */
    fun loadActivityCompleteAd(callback: (Int) -> Unit) {
        if (auditing == 1) {
            callback(4)
            return
        }
        Log.e(TAG, "createActivityCompleteAds")
        completeAd = MaxRewardedAd.getInstance("YOUR_COMPLETE_AD_UNIT_ID", activity)
        if (completeAd == null) {
            callback(-1)
            //视频奖励，-1表示未获得
            EventBus.getDefault().post(AdEvent(-1, 6))
        }
        completeAd?.setListener(CompleteAdListener(callback,this))
        completeAd?.loadAd()
    }


    /**
     * This is the only load method with no auditing check, so it always requests a real ad. A null
     * ad reports -1 with no event.
     */
    fun loadGameAd(callback: (Int) -> Unit) {
        Log.e(TAG, "createGameAds")
        gameAd = MaxRewardedAd.getInstance("YOUR_GAME_AD_UNIT_ID", activity)
        if (gameAd == null) {
            callback(-1)
        }
        gameAd?.setListener(GameAdListener(callback, this))
        gameAd?.loadAd()
    }

    /**
     * In auditing mode it reports 4 and calls Net.getPendingCoin directly, the same pair of steps
     * CoinAdListener takes after a reward.
     */
    fun loadCoinAd(callback: (Int) -> Unit) {
        if (auditing == 1) {
            callback(4)
            Net.getPendingCoin()
            return
        }
        AppLog.e("  ${coinAd == null}")
        coinAd = MaxRewardedAd.getInstance("YOUR_COIN_AD_UNIT_ID", activity)
        coinAd?.setListener(CoinAdListener(callback, this))
        coinAd?.loadAd()
    }

    /**
     * Both the auditing shortcut and a null ad post an AdEvent with second value 5 alongside the
     * callback: the shortcut sends code 4, the null case -1.
     */
    fun loadMainAd(callback: (Int) -> Unit) {
        AppLog.e("  ${mainAd == null}")
        if (auditing == 1) {
            callback(4)
            //视频奖励，4表示已经获取成功
            EventBus.getDefault().post(AdEvent(4, 5))
            return
        }
        mainAd = MaxRewardedAd.getInstance("YOUR_MAIN_AD_UNIT_ID", activity)
        if (mainAd == null) {
            //视频奖励，-1表示未获得
            EventBus.getDefault().post(AdEvent(-1, 5))
            callback(-1)
        }
        mainAd?.setListener(MainAdListener(callback, this))
        mainAd?.loadAd()
    }

    /**
     * The activity parameter shadows the companion's activity, so this placement builds its ad
     * with the caller's Activity.
     */
    fun loadActivityAd(activity: Activity?, callback: (Int) -> Unit) {
        if (auditing == 1) {
            callback(4)
            return
        }
        activityAd = MaxRewardedAd.getInstance("YOUR_ACTIVITY_AD_UNIT_ID", activity)
        if (activityAd == null) {
            callback(-1)
        }
        activityAd?.setListener(ActivityAdListener(callback, this))
        activityAd?.loadAd()
    }

    /**
     * Reports only through the callback, with no EventBus posts: 1 on start, 4 on completion, 3
     * when hidden, and -1 on load or display failure.
     */
    class ActivityAdListener(
        private val callback: (Int) -> Unit,
        private val manager: RewardAdManager
    ) : MaxRewardedAdListener {

        /**
         * Load and show are one step: once loaded, the ad is shown right away if isReady, so
         * calling loadActivityAd alone puts the video on screen.
         */
        override fun onAdLoaded(ad: MaxAd) {
            AppLog.e("AppLovin")
            manager.retryCount = 0
            if (manager.activityAd != null && manager.activityAd!!.isReady) {
                manager.activityAd?.showAd()
            }
        }

        override fun onAdDisplayed(ad: MaxAd) {
            AppLog.e("AppLovin")
        }

        override fun onAdHidden(ad: MaxAd) {
            callback(3)
        }

        override fun onAdClicked(ad: MaxAd) {}

        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
            callback(-1)
        }

        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
            // Here the reload comes before the failure code. If it succeeds it reaches onAdLoaded
            // again and shows the ad, so one display failure leads to a second attempt.
            manager.activityAd!!.loadAd()
            callback(-1)
        }

        override fun onRewardedVideoStarted(ad: MaxAd) {
            AppLog.e("AppLovin")
            callback(1)
        }

        override fun onRewardedVideoCompleted(ad: MaxAd) {
            AppLog.e("AppLovin")
            callback(4)
        }

        override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
            AppLog.e("AppLovin")
        }
    }

    /**
     * Posts an AdEvent with second value 5 next to each code it reports. Closing the ad reports
     * nothing, so callers see only 1, 4 or -1.
     */
    class MainAdListener(
        private val callback: (Int) -> Unit,
        private val manager: RewardAdManager
    ) : MaxRewardedAdListener {
        override fun onAdLoaded(ad: MaxAd) {
            AppLog.e("AppLovin  onAdLoaded")
            manager.retryCount = 0
            if (manager.mainAd != null && manager.mainAd!!.isReady) {
                manager.mainAd?.showAd()
            }
        }

        override fun onAdDisplayed(ad: MaxAd) {
            AppLog.e("AppLovin  onAdDisplayed")
        }

        override fun onAdHidden(ad: MaxAd) {
            AppLog.e("AppLovin  onAdHidden")
        }

        override fun onAdClicked(ad: MaxAd) {
            AppLog.e("AppLovin  onAdClicked")
        }

        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
            AppLog.e("AppLovin  onAdLoadFailed  $error  $adUnitId")
            //视频奖励，-1表示未获得
            EventBus.getDefault().post(AdEvent(-1, 5))
            callback(-1)
        }

        /**
         * Posts and reports -1 first, then reloads. A successful reload goes through onAdLoaded
         * and shows the ad again, so one request can yield -1 followed later by 1 and 4.
         */
        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
            AppLog.e("AppLovin  onAdLoadFailed  $error  $ad")
            //视频奖励，-1表示未获得
            EventBus.getDefault().post(AdEvent(-1, 5))
            callback(-1)
            manager.mainAd?.loadAd()
        }

        override fun onRewardedVideoStarted(ad: MaxAd) {
            AppLog.e("AppLovin  onRewardedVideoStarted")
            //视频奖励，1表示开始观看视屏
            callback(1)
            //视频奖励，1表示开始播放
            EventBus.getDefault().post(AdEvent(1, 5))
        }

        override fun onRewardedVideoCompleted(ad: MaxAd) {
            AppLog.e("AppLovin  onRewardedVideoCompleted")
            //视频奖励，4表示已经获取成功
            EventBus.getDefault().post(AdEvent(4, 5))
            // Here the event is posted before the callback, the reverse of the order in
            // GameAdListener.
            callback(4)
        }

        override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
            AppLog.e("AppLovin  onUserRewarded")
        }
    }

    /**
     * Sends code 4 from onUserRewarded rather than from video completion, and calls
     * Net.getPendingCoin on each outcome it reports: load failure, display failure and reward. It
     * never reports 1 or 3 and posts no events.
     */
    class CoinAdListener(
        private val callback: (Int) -> Unit,
        private val manager: RewardAdManager
    ) : MaxRewardedAdListener {
        override fun onAdLoaded(ad: MaxAd) {
            AppLog.e("AppLovin  onAdLoaded")
            manager.retryCount = 0
            if (manager.coinAd != null && manager.coinAd!!.isReady) {
                manager.coinAd?.showAd()
            }
        }

        override fun onAdDisplayed(ad: MaxAd) {
            AppLog.e("AppLovin  onAdDisplayed")
        }

        override fun onAdHidden(ad: MaxAd) {
            AppLog.e("AppLovin  onAdHidden")
        }

        override fun onAdClicked(ad: MaxAd) {
            AppLog.e("AppLovin  onAdClicked")
        }

        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
            callback(-1)
            Net.getPendingCoin()
        }

        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
            AppLog.e("AppLovin  onAdLoadFailed  $error  $ad")
            callback(-1)
            manager.coinAd?.loadAd()
            Net.getPendingCoin()
        }

        override fun onRewardedVideoStarted(ad: MaxAd) {
            AppLog.e("AppLovin  onRewardedVideoStarted")
        }

        /**
         * Empty, because this placement's code 4 comes from onUserRewarded.
         */
        override fun onRewardedVideoCompleted(ad: MaxAd) {
        }

        override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
            AppLog.e("AppLovin  onUserRewarded")
            callback(4)
            Net.getPendingCoin()
        }
    }

    /**
     * Every code except the display-failure -1 is also posted as an AdEvent with second value 6.
     * Closing the ad reports 3.
     */
    class GameAdListener(
        private val callback: (Int) -> Unit,
        private val manager: RewardAdManager
    ) : MaxRewardedAdListener {
        override fun onAdLoaded(ad: MaxAd) {
            Log.e(TAG, "onAdLoaded")
            manager.retryCount = 0
            if (manager.gameAd != null && manager.gameAd!!.isReady) {
                manager.gameAd?.showAd()
            }
        }

        override fun onAdDisplayed(ad: MaxAd) {
            Log.e(TAG, "onAdDisplayed")
        }

        override fun onAdHidden(ad: MaxAd) {
            Log.e(TAG, "onAdHidden")
            //视频奖励，3,关闭视屏页面
            callback(3)
            EventBus.getDefault().post(AdEvent(3, 6))
        }

        override fun onAdClicked(ad: MaxAd) {
            Log.e(TAG, "onAdClicked")
        }

        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
            Log.e(TAG, "onAdLoadFailed")
            //视频奖励，-1表示未获得
            callback(-1)
            EventBus.getDefault().post(AdEvent(-1, 6))
        }

        /**
         * Display failure is the only path that skips the event post. It reports -1 and then
         * reloads, and a successful reload shows the ad again through onAdLoaded.
         */
        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
            Log.e(TAG, "onAdDisplayFailed")
            //视频奖励，-1表示未获得
            callback(-1)
            manager.gameAd!!.loadAd()
        }

        override fun onRewardedVideoStarted(ad: MaxAd) {
            //视频奖励，1表示开始观看视屏
            callback(1)
            Log.e(TAG, "onRewardedVideoStarted")
            //视频奖励，1表示开始播放
            EventBus.getDefault().post(AdEvent(1, 6))
        }

        override fun onRewardedVideoCompleted(ad: MaxAd) {
            Log.e(TAG, "onRewardedVideoCompleted")
            //视频奖励，4表示已经获取成功
            callback(4)
            EventBus.getDefault().post(AdEvent(4, 6))
        }

        override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
            Log.e(TAG, "onUserRewarded")
        }
    }

    /**
     * Sends the same codes and events as GameAdListener but works on completeAd. A null completeAd
     * at load time is reported by loadActivityCompleteAd itself, not here.
     */
    class CompleteAdListener(
        private val callback: (Int) -> Unit,
        private val manager: RewardAdManager
    ) : MaxRewardedAdListener {
        override fun onAdLoaded(ad: MaxAd) {
            Log.e(TAG, "onAdLoaded")
            manager.retryCount = 0
            if (manager.completeAd != null && manager.completeAd!!.isReady) {
                manager.completeAd?.showAd()
            }
        }

        override fun onAdDisplayed(ad: MaxAd) {
            Log.e(TAG, "onAdDisplayed")
        }

        override fun onAdHidden(ad: MaxAd) {
            Log.e(TAG, "onAdHidden")
            //视频奖励，3表示关闭视屏页面
            callback(3)
            EventBus.getDefault().post(AdEvent(3, 6))
        }

        override fun onAdClicked(ad: MaxAd) {
            Log.e(TAG, "onAdClicked")
        }

        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
            Log.e(TAG, "onAdLoadFailed")
            //视频奖励，-1表示未获得
            callback(-1)
            EventBus.getDefault().post(AdEvent(-1, 6))
        }

        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
            Log.e(TAG, "onAdDisplayFailed")
            //视频奖励，-1表示未获得
            callback(-1)
            manager.completeAd!!.loadAd()
        }

        override fun onRewardedVideoStarted(ad: MaxAd) {
            //视频奖励，1表示开始观看视屏
            callback(1)
            Log.e(TAG, "onRewardedVideoStarted")
            //视频奖励，开始播放完成奖励
            EventBus.getDefault().post(AdEvent(1, 6))
        }

        /**
         * Code 4 comes from video completion for this placement, while onUserRewarded below only
         * logs.
         */
        override fun onRewardedVideoCompleted(ad: MaxAd) {
            Log.e(TAG, "onRewardedVideoCompleted")
            //视频奖励，4表示已经获取成功
            callback(4)
            EventBus.getDefault().post(AdEvent(4, 6))
        }

        override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
            Log.e(TAG, "onUserRewarded")
        }
    }
}
