/*
 * Drives the home tab of the main screen: it inflates Tab1FBinding, fills it from a series of Net
 * requests (banner, small cashout progress, task-type tabs, in-progress tasks, activity cards,
 * sign-in data, new-user rewards) and keeps the balance views in step with EventBus and socket
 * events. onViewCreated wires the click listeners and the drawer header, then starts the loads,
 * some of them on delays. onResume and setUserVisibleHint repeat fetches, gated by the
 * processTaskEnabled, activityEnabled and taskTypeEnabled flags that each request's callback sets.
 * The cached EEApp.userInfo is the user state that many methods read and a few write. In-progress
 * tasks flow from fetchProcessTasks through showProcessTasks into TAdapter, whose countdowns
 * processRefreshTimer lowers once a second; because network callbacks and timers can outlive the
 * view, several of them check _binding or isAdded before touching views.
 */
package com.torbelor.app.main.fragment

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.CycleInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager.widget.ViewPager
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torbelor.app.MainActivity
import com.torbelor.app.R
import com.torbelor.app.WebAct
import com.torbelor.app.api.HttpUtils
import com.torbelor.app.api.Net
import com.torbelor.app.base.EEApp
import com.torbelor.app.base.KtBaseFragment
import com.torbelor.app.bean.HelpBean
import com.torbelor.app.bean.HomeScroll
import com.torbelor.app.bean.NewUserTaskReward
import com.torbelor.app.bean.ProcessingTask
import com.torbelor.app.bean.SignInData
import com.torbelor.app.bean.TaskTypeName
import com.torbelor.app.bean.Taske
import com.torbelor.app.bean.UserInfo
import com.torbelor.app.custom.CarouselAdapter
import com.torbelor.app.databinding.NavHeaderDrawerLayoutOneBinding
import com.torbelor.app.databinding.Tab1FBinding
import com.torbelor.app.databinding.ViewLuckyActivityBinding
import com.torbelor.app.databinding.ViewRankActivityBinding
import com.torbelor.app.databinding.ViewShareActivityBinding
import com.torbelor.app.databinding.ViewSignActivityBinding
import com.torbelor.app.dialog.DialogAnnounce
import com.torbelor.app.dialog.DialogChannelGift
import com.torbelor.app.dialog.DialogGift
import com.torbelor.app.dialog.DialogInviteCodeNew
import com.torbelor.app.dialog.DialogNewUserTaskReward
import com.torbelor.app.dialog.DialogPending
import com.torbelor.app.dialog.DialogPendingExplanation
import com.torbelor.app.dialog.DialogSignGoogleReward
import com.torbelor.app.dialog.DialogSignNew
import com.torbelor.app.dialog.DialogSmallCashoutHint
import com.torbelor.app.guide.GuideBuilder
import com.torbelor.app.guide.GuideComponent
import com.torbelor.app.guide.GuideController
import com.torbelor.app.hybrid.OtherWebAct
import com.torbelor.app.kit.GoogleKit
import com.torbelor.app.kit.GooleKit
import com.torbelor.app.kit.SPUtils
import com.torbelor.app.kit.ToastKit
import com.torbelor.app.main.fragment.ranking.RankingAct
import com.torbelor.app.main.fragment.tab1.SectionsPagerAdapter
import com.torbelor.app.splash.LoginActOpen
import com.torbelor.app.splash.LoginActTourist
import com.torbelor.app.task.TaskAct
import com.torbelor.app.task.TaskActType8
import com.torbelor.app.task.TaskGameAct
import com.torbelor.app.ui.ActWithdrawHistory
import com.torbelor.app.ui.CoinChangeRecordAct
import com.torbelor.app.ui.FeedbackAct
import com.torbelor.app.ui.MsgAct
import com.torbelor.app.ui.NewMsgAct
import com.torbelor.app.ui.NewsAct
import com.torbelor.app.ui.OtherWallActivity
import com.torbelor.app.ui.PendingCoinAct
import com.torbelor.app.ui.myoffer.ActMyOffer
import com.torbelor.app.ui.video.ActVideoPlayer
import com.torbelor.app.user.HelpInfoAct
import com.torbelor.app.user.UserAct
import com.facebook.appevents.AppEventsLogger
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.lxj.xpopup.core.BasePopupView
import obmebex.AppConfig
import dialogs.LogoutDialog
import dialogs.TaskRemindDialog
import events.AddCoinEvent
import events.AuditEvent
import events.BalanceChangeEvent
import events.ChangeTabEvent
import events.CloseDrawerEvent
import events.CoinAnimEvent
import events.NewUserRewardRefreshEvent
import events.OpenWebEvent
import events.PendingCoinAddEvent
import events.ProcessCountEvent
import events.RefreshTaskListEvent
import events.ResetTaskEvent
import events.VideoRewardEvent
import ext.onClick
import ext.showMyOfferHint
import ext.stringOf
import app.ui.ImageLoader
import logger.Logger
import offerwall.AdflyKit
import offerwall.OkSpinKit
import offerwall.TapjoyKit
import offerwall.YmKit
import socket.SocketEvent
import tasklist.ProcessTaskLimit
import utils.AdIdKit
import app.device.CoinAnimator
import app.device.DensityUtils
import utils.GoogleLogin
import utils.LogUtils
import utils.PackageUtils
import app.device.SoundPlayer
import app.device.TimeUtils
import websocket.JWebSocketClient
import java.text.DecimalFormat
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.pow
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.lxj.xpopup.XPopup

class Tab1Fragment : KtBaseFragment(), MaxAdListener, MaxRewardedAdListener {
    companion object {
        /**
         * Builds the fragment with no arguments Bundle, so all its state comes from
         * EEApp.userInfo, SPUtils and network calls made after creation.
         */
        fun newInstance(): Tab1Fragment {
            val fragment = Tab1Fragment()
            return fragment
        }

        /**
         * Lives in the companion, so the value is shared by every instance for the whole process.
         * loadActivities sets it to true when the server returns activity id 4, and nothing in
         * this class sets it back to false.
         */
        private var sdkEnabled: Boolean = false

        fun isSdkEnabled(): Boolean {
            return sdkEnabled
        }

        fun setSdkEnabled(enabled: Boolean) {
            sdkEnabled = enabled
        }

        /** A new popup may open only while none that MainActivity knows of is showing. */
        fun canShowDialog(): Boolean {
            return !MainActivity.isDialogShowing()
        }
    }

    /**
     * Sent as the "limit" field of the task_index request in fetchRecommendTask.
     */
    internal val limit: Int = 20
    /**
     * Non-null only between onCreateView and onDestroyView. The binding getter below force-unwraps
     * it and throws a NullPointerException outside that window, so late callbacks check _binding
     * first.
     */
    private var _binding: Tab1FBinding? = null
    private val binding get() = _binding!!
    /**
     * Bound in onViewCreated to header view 0 of navigationView and cleared in onDestroyView. Most
     * readers use ?. because drawer callbacks and audit checks can run while it is null.
     */
    private var _navHeaderLayoutBinding: NavHeaderDrawerLayoutOneBinding? = null
    /**
     * Main-looper handler that carries messageBlinkRunnable. The message click handlers remove
     * those callbacks from it to stop the shaking.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Cleared by onAdHidden through clearRewardAdPending.
     */
    var rewardAdPending = false
    /**
     * Number of failed ad loads. It is a Double because onAdLoadFailed feeds it straight into pow.
     */
    private var loadFailCount: Double = 0.0
    /**
     * Emptied when a ResetTaskEvent arrives.
     */
    val tasks: MutableList<Taske> = ArrayList()

    // Shakes the message icon every five seconds while there are unread messages
    private val messageBlinkRunnable: Runnable = object : Runnable {
        override fun run() {
            // Once the view is destroyed, the runnable returns without re-posting itself, which
            // ends the five-second loop.
            if (_binding == null) {
                return
            }
            binding.imgMessage.startAnimation(
                createVideoShakeAnimation(
                    1
                )
            )
            // Re-posting at the end keeps the loop running. BalanceChangeEvent starts the loop
            // when msg_is_read is 1, and both message click handlers stop it with removeCallbacks.
            handler.postDelayed(this, 5000L)
        }
    }
    var pendingTaskCount = 0
    /**
     * Keeps SocketEvent.Gift to one DialogGift at a time. It is set before the dialog shows and
     * reset in the dialog's dismiss callback.
     */
    var giftDialogShowing = false
    /**
     * Passed as the start time to reportAdReward when a rewarded video completes.
     */
    var rewardStartTime: Long = 0
    /**
     * The non-cancelable "exiting..." dialog from showExitingDialog. dismiss() closes it, and
     * performLogout's callback calls dismiss().
     */
    var loadingDialog2: AlertDialog? = null
    /**
     * Counts every setUserVisibleHint call, for both true and false. The count gates refreshes:
     * every fifth call sends heartbeats, calls after the first refresh data, and calls after the
     * second re-run the new-user reward setup.
     */
    var visibleCount = 0
    /**
     * Last value passed to setUserVisibleHint. The CoinAnimEvent handler flies coins only while
     * this is true.
     */
    var visibleToUser: Boolean = false
    /**
     * Assigned only by onSignInHook, about two seconds after the sign-in data arrives. Readers
     * must check isInitialized, as showSignInDialog does.
     */
    lateinit var dialogSignIn: BasePopupView
    /**
     * Assigned by setProcessTaskAdapter. processRefreshTimer reads adapter.data on every tick,
     * which is why setProcessTaskAdapter starts the timer only after assigning the adapter.
     */
    lateinit var adapter: TAdapter
    /**
     * Month and day joined by a dot, built in onViewCreated. For example, 7 March becomes "3.7"
     * because Calendar.MONTH counts from 0.
     */
    var date: String = ""
    /**
     * Either "balance" or "pending". The tabMain listener switches it, and showBalanceCount and
     * the AddCoinEvent handler use it to pick which views to update.
     */
    var balanceType: String = "balance"
    /**
     * A single listener serves every drawer header entry and branches on the clicked view's id, so
     * a new header entry needs both a branch here and a setOnClickListener call in onViewCreated.
     */
    private val menuClickListener: View.OnClickListener = View.OnClickListener { view ->
        when (view?.id) {
            R.id.tvMessage -> {
                MsgAct.start(requireActivity())
                // Marks messages as read only on the cached userInfo. Later BalanceChangeEvents
                // then keep the red hint hidden until a fresh userInfo brings msg_is_read back as
                // 1.
                EEApp.userInfo?.let {
                    it.msg_is_read = 2
                }
                binding.tvHint.visibility = View.GONE
                handler.removeCallbacks(messageBlinkRunnable)
            }

            R.id.tvHistory -> {
                CoinChangeRecordAct.start(requireActivity())
            }

            R.id.tvWallet -> {
                // Index 3 is handed to whatever subscribes to ChangeTabEvent. The tab bar then
                // switches to index 3, and the drawer is closed because the home tab is left.
                EventBus.getDefault().post(ChangeTabEvent(3))
                binding.drawerLayout.closeDrawer(GravityCompat.END)
            }

            R.id.tvInviteAFriend -> {
                EventBus.getDefault().post(ChangeTabEvent(4))
                binding.drawerLayout.closeDrawer(GravityCompat.END)
            }

            R.id.tvInviteCode -> {
                showInviteCodeDialog()
                Net.behavior(90)
                FirebaseAnalytics.getInstance(requireContext())
                    .logEvent("InviteClick220621", Bundle())
                AppEventsLogger.newLogger(requireContext()).logEvent("InviteClick220621")
                binding.drawerLayout.closeDrawer(GravityCompat.END)
            }

            R.id.tvVideoPlay -> {
                ActVideoPlayer.startWithTransition(requireActivity(), binding.imgGuide)
                // The video player is opened first, then VIDEO_FLAG is re-read so the red dots on
                // the toolbar and inside the drawer match the stored value.
                val flag = (SPUtils.get(requireActivity(), "VIDEO_FLAG", true) as Boolean)
                binding.tvHintRed.visibility = if (flag) View.VISIBLE else View.GONE

                _navHeaderLayoutBinding?.tvRedHintInside?.visibility =
                    if (SPUtils.get(requireActivity(), "VIDEO_FLAG", true) as Boolean) View.VISIBLE else View.GONE
                Net.behavior(115)
                FirebaseAnalytics.getInstance(requireContext()).logEvent("Money115", Bundle())

            }

            R.id.tvHelp -> {
                WebAct.start(requireActivity(), "https://admin.helpcenter.example/build/index.html")
            }

            R.id.tvPrivacyPolicy -> {
                val info = EEApp.userInfo
                // Passes info?.youtobe_url, which is null while userInfo has not loaded.
                GoogleKit.jumpBrows(requireActivity(), info?.youtobe_url)
            }

            R.id.tvContactUs -> {
                FeedbackAct.start(requireActivity())
                Net.behavior(23)
                FirebaseAnalytics.getInstance(requireContext()).logEvent("FeedbackClick", Bundle())
                AppEventsLogger.newLogger(requireContext()).logEvent("FeedbackClick")

            }

            R.id.tvLogOut -> {
                // Logout runs only after the user confirms in LogoutDialog, whose callback calls
                // performLogout.
                LogoutDialog(requireActivity()) { performLogout() }.show()
            }

            R.id.signIn -> {
                // Shows a popup that prompts account protection. Its next() callback dismisses the
                // popup and opens LoginActOpen with mode 1, and the behavior and analytics events
                // are logged whether or not the user continues.
                DialogSignGoogleReward(
                    requireActivity(),
                    getString(R.string.tips),
                    getString(R.string.protect_your_account)
                ).apply {
                    setOnViewClickClickListener(object : DialogSignGoogleReward.NextListener {
                        override fun next() {
                            dismiss()
                            LoginActOpen.start(requireActivity(), 1)

                        }
                    })
                    showPopup(this)
                }
                Net.behavior(40)
                FirebaseAnalytics.getInstance(requireContext()).logEvent("DrawLogin", Bundle())
                AppEventsLogger.newLogger(requireContext()).logEvent("DrawLogin")


            }

            R.id.icon, R.id.username, R.id.email -> {
                UserAct.start(requireActivity())
            }

            R.id.tvRateUs -> {
                // Opens the rating page for the app's own package id.
                GooleKit.openAppRating(requireContext(), "com.torbelor.app")
                Net.behavior(22)
                FirebaseAnalytics.getInstance(requireContext()).logEvent("RateUsClick", Bundle())
                AppEventsLogger.newLogger(requireContext()).logEvent("RateUsClick")
            }
        }
    }
    /**
     * Makes onStart run checkAuditAndGuide at most once per fragment instance.
     */
    var needsInit: Boolean = true
    /**
     * Set to true after a successful in-progress fetch and to false after a failed one.
     * setUserVisibleHint re-fetches only while it is true, so one failure stops those automatic
     * refreshes until another path, such as onResume, succeeds.
     */
    var processTaskEnabled: Boolean = true
    /**
     * Starts true and becomes false after the first successful loadActivities. Activity cards are
     * therefore added to llActivity only once, and a failed load is retried on a later visibility
     * change.
     */
    var activityEnabled: Boolean = true
    /**
     * True until the task-type tabs load. While it is true, imgRefresh and setUserVisibleHint
     * reload the types; once the tabs exist, imgRefresh only refreshes the current page.
     */
    var taskTypeEnabled: Boolean = true
    /**
     * The latest in-progress list, which tvGo reads for its first task. fetchProcessTasks assigns
     * the same list object it then filters, so tasks with gameFlag 1 never appear here.
     */
    var processingTasks: MutableList<ProcessingTask> = ArrayList()

    /**
     * Runs for up to one hour (60 * 1000 * 60 = 3,600,000 ms) and ticks every second.
     * setProcessTaskAdapter restarts it from a full hour, and when it finishes it fetches the
     * in-progress tasks again.
     */
    private val processRefreshTimer: CountDownTimer = object : CountDownTimer(60 * 1000 * 60L, 1000) {
        override fun onTick(p0: Long) {
            val it = adapter.data
            for (next in it) {
                // Each tick lowers every row's remaining seconds by one, so 125 becomes 124. The
                // value can drop below zero, and TAdapter hides the countdown for any value of 0
                // or less.
                next.downTime = next.downTime - 1
                if (countdownCheckEnabled) {
                    // A task has to be strictly between 60 and 300 seconds from its end, and the
                    // reminder dialog must not already be showing. For example, 120 qualifies but
                    // 300 and 60 do not, and the first match turns the check off for all rows.
                    if (61 <= next.downTime && next.downTime < 300 && !TaskRemindDialog.isShowing()
                    ) {
                        disableCountdownCheck()
                    }
                }
            }
            // Rewrites only the countdown texts of the recorded holders rather than rebinding the
            // whole list.
            adapter.refreshCountdowns()
        }

        // API 24 is required because fetchProcessTasks uses MutableList.removeIf.
        @RequiresApi(24)
        override fun onFinish() {
            fetchProcessTasks()
        }
    }

    /**
     * Read only by processRefreshTimer's reminder check. disableCountdownCheck and uiCountdown's
     * ticks turn it off, and uiCountdown's onFinish turns it back on.
     */
    var countdownCheckEnabled: Boolean = true

    /**
     * While running, it keeps countdownCheckEnabled false on every tick for up to an hour, then
     * restores it to true when it finishes.
     */
    private val uiCountdown: CountDownTimer = object : CountDownTimer(60 * 1000 * 60L, 1000) {
        override fun onTick(p0: Long) {
            countdownCheckEnabled = false
        }

        override fun onFinish() {
            countdownCheckEnabled = true
        }
    }

    /**
     * One-based index of the last unlocked new-user reward step, taken from the server. Steps
     * whose one-based position is above it show imgLock.
     */
    var lockNum: Int = 1
    /**
     * Countdown for the new-user task reward. startVideoCountdown creates it once, and
     * onDestroyView cancels it and nulls it so a new view can start a fresh one.
     */
    private var countdownTimer: CountDownTimer? = null
    /**
     * Countdown for the new-user video reward. It follows the same create-once rule as
     * countdownTimer and is cleared in onDestroyView.
     */
    private var videoCountdownTimer: CountDownTimer? = null
    /**
     * Latch set by the first openUnfinishedHint call; every later call returns at once.
     */
    var newUserRewardPending = false

    private fun loadNewUserReward() {
        try {
            // The tap GIF shows until tvGo is pressed, because tvGo stores FIGUREGIF as false.
            binding.imgGif.visibility =
                if (SPUtils.get(requireContext(), "FIGUREGIF", true) as Boolean) View.VISIBLE else View.GONE
            Net.requestNet(NewUserRewardRequest) { success, res ->
                if (success) {
                    // The response can arrive after onDestroyView, so the callback stops before
                    // touching the binding.
                    if (_binding == null) {
                        return@requestNet
                    }
                    res.data?.let { data ->
                        lockNum = data.lockNum
                        newUserRewardAdapter(data.data.toMutableList())
                        EEApp.userInfo?.let { info ->
                            val newUserRewardDownTime = info.new_userreward_down_time
                            binding.llNewUserTaskReward.visibility = View.VISIBLE
                            binding.ctNewUserTaskReward.visibility = View.VISIBLE
                            // startVideoCountdown creates a timer only while countdownTimer is
                            // null, so later calls keep the first down time and only reload the
                            // GIF.
                            startVideoCountdown(newUserRewardDownTime)
                        }
                        if (!TextUtils.isEmpty(data.smallPayFlag)) {
                            // The flag value is also its own preference key. Each distinct
                            // smallPayFlag therefore shows DialogSmallCashoutHint once, and a
                            // repeat of the same value finds it stored and skips the hint.
                            val shown = SPUtils.get(requireContext(), data.smallPayFlag, "") as String
                            if (TextUtils.isEmpty(shown)) {
                                SPUtils.put(requireContext(), data.smallPayFlag, data.smallPayFlag)
                                DialogSmallCashoutHint.show(
                                    requireActivity(),
                                    DialogSmallCashoutHint(requireActivity(), data.smallPayFlag)
                                )
                            }
                        }
                        if (data.status == 1) {
                            // Stores the completion message. setUserVisibleHint later reads it,
                            // hides both reward panels and clears the key, so the message is
                            // consumed once.
                            SPUtils.put(requireContext(), "NEW_TASK_REWARD_COMPLETE", data.msg)
                        }
                        if (data.refreshFlag == 1) {
                            // A server-requested refresh rebuilds the task-type tabs.
                            loadTaskTypes()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception from the synchronous part is reported as a Firebase event and does not
            // propagate.
            FirebaseAnalytics.getInstance(requireActivity()).logEvent("Crash_newUserReward", null)
            e.printStackTrace()
        }
    }

    private fun showBalanceCount(value: Double) {
        // Debug log only. It formats to two decimals and turns comma or full-width comma
        // separators into dots, so a locale that prints "12,50" logs "12.50".
        Logger.d(
            DecimalFormat("0.00").format(value.toFloat()).toString()
                .replace(",", ".").replace("，", ".") + "ASDASD"
        )
        if (balanceType == "pending") {
            // In pending mode, the raw Double text is shown as is.
            binding.tvPendingBalanceCount.text = value.toString()
        } else {
            // Drops a zero fraction: 12.0 prints as "12.0", splits into ["12", "0"] and shows
            // "12", while 12.5 keeps "12.5". If toString gives exponent form such as "1.0E7",
            // toInt throws and the catch leaves the previous text unchanged.
            val list = value.toString().split(".")
            try {
                if (list.size > 1 && list[1].toInt() == 0) {
                    binding.tvBalanceCount.text = list[0]
                } else {
                    binding.tvBalanceCount.text = value.toString()
                }
            } catch (e: Exception) {
            }
        }
        Logger.d(binding.tvBalanceCount.text.toString())
    }

    /**
     * Replaces the reward step list with a fresh adapter. Its rows show only the lock icon state,
     * and that state comes from lockNum when each row is bound.
     */
    private fun newUserRewardAdapter(newUserTaskRewards: MutableList<NewUserTaskReward>) {
        val newUserAdapter = object : BaseQuickAdapter<NewUserTaskReward, BaseViewHolder>(
            R.layout.item_new_user_task_reward,
            newUserTaskRewards
        ) {
            override fun convert(holder: BaseViewHolder, item: NewUserTaskReward) {
                // For example, with lockNum 3 the rows at positions 0 to 2 are unlocked and rows
                // from position 3 onward show the lock.
                holder.setVisible(R.id.imgLock, holder.layoutPosition + 1 > lockNum)
            }
        }
        // Tapping the first locked step acts like the "go" button
        newUserAdapter.setOnItemClickListener { _, _, position ->
            if (position + 1 == lockNum) {
                // Only the row whose one-based position equals lockNum reacts, which is the last
                // unlocked step. With lockNum 3, tapping position 2 triggers tvGo's whole handler,
                // including its analytics.
                binding.tvGo.performClick()
            }
        }
        binding.recyclerView.adapter = newUserAdapter
    }

    private fun createVideoShakeAnimation(counts: Int): Animation {
        // A 10-pixel horizontal shift. With the CycleInterpolator set to counts cycles, the view
        // swings out and back counts times in each run.
        val translateAnimation: Animation = TranslateAnimation(0f, 10f, 0f, 0f)
        translateAnimation.interpolator = CycleInterpolator(counts.toFloat())
        // repeatCount adds counts extra runs. With counts 1 there are two 300 ms runs, so the icon
        // shakes for 600 ms.
        translateAnimation.repeatCount = counts
        translateAnimation.duration = 300
        return translateAnimation
    }

    fun showAnnounceDialog(helpBean: HelpBean) {
        val announce = DialogAnnounce(requireActivity(), helpBean)
        val builder = XPopup.Builder(requireActivity())
        builder.dismissOnBackPressed(false)
        builder.dismissOnTouchOutside(false).isDestroyOnDismiss(true)
        val asCustom = builder.asCustom(announce)
        // The popup is added to MainActivity's popup list before it shows. Neither back nor an
        // outside tap closes it, and it is destroyed when dismissed.
        MainActivity.getPopupList().add(asCustom)
        asCustom.show()
    }

    /**
     * The isInitialized check avoids UninitializedPropertyAccessException. Until the sign-in data
     * has loaded and onSignInHook has assigned dialogSignIn, this does nothing.
     */
    fun showSignInDialog() {
        if (::dialogSignIn.isInitialized) {
            dialogSignIn.show()
        }
    }

    fun showExitingDialog() {
        // Any previous exiting dialog is closed first, because loadingDialog2 keeps a reference to
        // only one dialog.
        dismiss()
        loadingDialog2 = AlertDialog.Builder(requireActivity()).setMessage("exiting...").setCancelable(false).show()
    }

    fun showInviteCodeDialog(): Unit {
        val dicn = DialogInviteCodeNew(requireActivity())
        // The dialog's next callback has no action here. Back and outside taps cannot close the
        // dialog, and it is destroyed once dismissed.
        dicn.setOnViewClickClickListener(object : DialogInviteCodeNew.InviteCodeNewCallback {
            override fun next() {
            }
        })
        XPopup.Builder(requireActivity())
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false).isDestroyOnDismiss(true)
            .asCustom(dicn)
            .show()
    }

    private fun showVideoGuide(v: View) {
        val user: UserInfo? = EEApp.userInfo
        // Skipped entirely when userInfo reports check_version_flag 1. When userInfo is null, the
        // guide still shows.
        if (user != null && user.check_version_flag == 1) return
        // Dims the screen with alpha 150 and cuts out the target view with no padding and 10 dp
        // corners, and checkLocation is enabled before show.
        val builder = GuideBuilder()
            .setTargetView(v)
            .setAlpha(150)
            .setPaddingLeft(DensityUtils.dp2px(requireActivity(), 0F))
            .setPaddingTop(DensityUtils.dp2px(requireActivity(), 0F))
            .setPaddingRight(DensityUtils.dp2px(requireActivity(), 0F))
            .setPaddingBottom(DensityUtils.dp2px(requireActivity(), 0F))
            .setCorner(DensityUtils.dp2px(requireActivity(), 10F))
            .setOverlayTarget(false)
        builder.addComponent(GuideComponent(""))

        val controller: GuideController = builder.createGuide()
        controller.setCheckLocation(true)
        controller.show(requireActivity())
        // Tapping the highlighted target closes the guide and opens the video player with the same
        // shared-element source as the drawer entry.
        controller.setOnTargetClickListener {
            controller.dismiss()
            ActVideoPlayer.startWithTransition(requireActivity(), binding.imgGuide)
            FirebaseAnalytics.getInstance(requireContext()).logEvent("VideoMaskClick", Bundle())
        }
    }

    /**
     * Asks task_index for tasks of one type and opens the first one returned, recording behavior
     * 15 with its number. An empty result opens nothing, and a failed request gives no feedback.
     */
    fun loadTaskByIndex(typeId: String) {
        requestNet({ it.task_index(HttpUtils.getRequestBody { map -> map["task_type"] = typeId }) }, null) { success, res ->
            if (success) {
                res.data?.let { data ->
                    if (data.isNotEmpty()) {
                        val taske = data[0]
                        TaskAct.start(requireActivity(), taske.no, taske.type)
                        Net.behaviorAndNo(15, taske.no)
                    }
                }
                tasks.size
            }
        }
    }

    /**
     * Runs at most once per fragment instance, because the first call sets newUserRewardPending
     * and every later call returns immediately.
     */
    fun openUnfinishedHint(msg: String) {
        if (newUserRewardPending) {
            return
        }
        newUserRewardPending = true
        val info = EEApp.userInfo ?: return
        info.new_userreward_down_time
    }

    private fun disableCountdownCheck() {
        countdownCheckEnabled = false
    }

    fun loadPendingCoin() {
        // Delegates fully to Net. The result reaches this screen only through events such as
        // PendingCoinAddEvent or SocketEvent.PendingCoin.
        Net.getPendingCoin()
    }

    fun refreshPendingCoin() {
        // Does nothing until userInfo has loaded, because refreshPendingIfLoaded reads
        // pending_balance from it.
        if (EEApp.userInfo != null) {
            refreshPendingIfLoaded()
        }
    }

    @RequiresApi(24)
    private fun fetchProcessTasks() {
        // Success shows the in-progress panel and hands the filtered list to showProcessTasks.
        // Failure hides the panel and stops the automatic refreshes from setUserVisibleHint.
        Net.requestNet(ProcessTaskRequest) { success, res ->
            if (_binding == null) return@requestNet
            Log.e("Tab1Fragment", res.data.toString())
            if (success) {
                processTaskEnabled = true
                res.data?.toMutableList()?.let { data ->
                    if (data.size == 0) {
                        // An empty result hides only textView24. The panel still becomes visible
                        // and gets an adapter with no rows.
                        binding.textView24.visibility = View.GONE
                    }
                    processingTasks = data
                    // Game tasks are removed after the assignment above. Because processingTasks
                    // is the same list, they are gone from both.
                    data.removeIf { task -> task.gameFlag == 1 }
                    binding.constraintProcessTask.visibility = View.VISIBLE
                    showProcessTasks(data)
                }
            } else {
                // A failed request also empties the list, so tvGo falls back to
                // fetchRecommendTask.
                processingTasks = ArrayList()
                processTaskEnabled = false
                binding.constraintProcessTask.visibility = View.GONE
                Log.e("xxx", "进行中任务请求错误")
            }
        }
    }

    fun refreshPendingIfLoaded() {
        // isAdded can be true before onCreateView or after onDestroyView. In those cases binding
        // throws a NullPointerException, and the catch below absorbs it.
        if (isAdded) {
            EEApp.userInfo?.let { info ->
                val pendingBalance = info.pending_balance
                try {
                    binding.pendingCoin.text = pendingBalance.toString()
                    // The hint shows only for a non-zero pending balance, so 0 hides it and 5
                    // shows it.
                    binding.tvCoinHint.visibility = if (pendingBalance != 0) View.VISIBLE else View.GONE
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun loadActivities() {
        // Builds the horizontal activity strip. Each returned id from 2 to 5 inflates its own card
        // into llActivity, sized to viewActWidth's current width and full height. Any other id is
        // only added to the local id list.
        Net.requestNet(ActivitiesRequest) { success, res ->
            if (success) {
                // Cleared on success so later visibility changes do not append a second set of
                // cards.
                activityEnabled = false
                Log.e("Tab1Fragment", res.data.toString())
                val list = ArrayList<Int>()
                res.data?.let { data ->
                    for (activity in data) {
                        list.add(activity.id)
                        when (activity.id) {
                            2 -> {
                                binding.llActivity.addView(
                                    ViewLuckyActivityBinding.inflate(layoutInflater).root.apply {
                                        // The lucky card opens its page in the web view through
                                        // OpenWebEvent and uses a 12 dp end margin.
                                        onClick { EventBus.getDefault().post(OpenWebEvent("/luckyHome?type=1")) }
                                    },
                                    LinearLayout.LayoutParams(binding.viewActWidth.width, -1).apply {
                                        marginEnd = DensityUtils.dp2px(requireContext(), 12F)
                                    }
                                )
                            }

                            3 -> {
                                binding.llActivity.addView(
                                    ViewSignActivityBinding.inflate(layoutInflater).root.apply {
                                        // The sign-in card opens the popup only after onSignInHook
                                        // has built it, and it uses a wider 20 dp end margin.
                                        onClick { showSignInDialog() }
                                    },
                                    LinearLayout.LayoutParams(binding.viewActWidth.width, -1).apply {
                                        marginEnd = DensityUtils.dp2px(requireContext(), 20F)
                                    }
                                )
                            }

                            4 -> {
                                // Activity 4 also turns on the process-wide sdkEnabled flag.
                                setSdkEnabled(true)
                                binding.llActivity.addView(
                                    ViewShareActivityBinding.inflate(layoutInflater).root.apply {
                                        onClick { EventBus.getDefault().post(OpenWebEvent("/lottery?type=1")) }
                                    },
                                    LinearLayout.LayoutParams(binding.viewActWidth.width, -1).apply {
                                        marginEnd = DensityUtils.dp2px(requireContext(), 12F)
                                    }
                                )
                            }

                            5 -> {
                                binding.llActivity.addView(
                                    ViewRankActivityBinding.inflate(layoutInflater).root.apply {
                                        onClick { RankingAct.start(requireActivity()) }
                                    },
                                    LinearLayout.LayoutParams(binding.viewActWidth.width, -1).apply {
                                        marginEnd = DensityUtils.dp2px(requireContext(), 12F)
                                    }
                                )
                            }
                        }
                    }
                }
            } else {
                // Left true after a failure, so the next setUserVisibleHint call past the first
                // retries.
                activityEnabled = true
                Log.e("Tab1Fragment", "获取公告失败")
            }
        }
    }

    fun startVideoRewardCountdown(time: Int) {
        // Only the first call starts a timer, so later calls with other times change nothing until
        // onDestroyView clears it.
        if (videoCountdownTimer == null) {
            videoCountdownTimer = object : CountDownTimer(time * 1000L, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    try {
                        // Whole seconds left are passed to the formatter. For example, 3,725,000
                        // ms remaining becomes 3725, and the same text goes to both the card and
                        // the hint.
                        val countDown = TimeUtils.formatHoursMinutesSeconds((millisUntilFinished / 1000).toInt())
                        binding.tvVideoRewardCounter.text = countDown
                        binding.tvCounterDownVideo.text = countDown

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                @RequiresApi(24)
                override fun onFinish() {
                    // When the video countdown ends, the in-progress tasks are fetched again.
                    fetchProcessTasks()
                }
            }.start()
        }
    }

    fun loadMarqueeMessages() {
        Net.requestNet(RewardInfoRequest) { success, res ->
            if (success) {
                res.data?.let { data ->
                    val list = ArrayList<String>()
                    // Only the msg of each item goes into the marquee, in server order.
                    for (message in data) {
                        list.add(message.msg)
                    }
                    // The list is built before the binding check, so a destroyed view simply
                    // discards it.
                    if (_binding == null) {
                        return@requestNet
                    }
                    _binding?.marqueeView?.startWithList(list)
                }
            } else {
                Log.e("xxx", "跑马灯Fail")
            }
        }
    }

    fun loadScrollData() {
        Net.requestNet(HomeScrollRequest) { success, res ->
            Log.e("xxxgetScrollData", success.toString())
            if (success) {
                // Success with null data leaves the carousel untouched, and only a failed request
                // hides it.
                res.data?.let { initBanner(it) }
            } else {
                binding.carouselView.visibility = View.GONE
            }
        }
    }

    fun loadSignIn() {
        Net.requestNet(SignInRequest) { success, res ->
            if (success) {
                if (res.data != null) {
                    // A detached fragment drops the response, and onSignInHook checks activity
                    // again when the delay fires.
                    if (!isAdded) {
                        return@requestNet
                    }
                    // Waits another two seconds before building the popup. With the three-second
                    // delay in onViewCreated, the sign-in popup is ready no sooner than about five
                    // seconds after the view appears.
                    Handler(Looper.getMainLooper()).postDelayed({ onSignInHook(res.data!!) }, 2000L)
                } else {
                    Log.e("xxx", "签到数据异常")
                }
            } else {
                // Failures show the server message through the application context, which works
                // even if the fragment has detached.
                ToastKit.show(EEApp.context, res.msg)
            }
        }
    }

    fun fetchRecommendTask() {
        // Like loadTaskByIndex, but it asks for up to limit (20) tasks with no type and opens the
        // first. It serves tvGo when no in-progress task is cached.
        requestNet({ it.task_index(HttpUtils.getRequestBody { map -> map["limit"] = limit }) }, null) { success, res ->
            if (success) {
                res.data?.let { data ->
                    if (data.isNotEmpty()) {
                        val taske = data[0]
                        TaskAct.start(requireActivity(), taske.no, taske.type)
                    }
                }
                tasks.size
            }
        }
    }

    fun loadSmallCashoutHome() {
        requestNet(SmallCashoutRequest) { success, res ->
            if (success) {
                if (res.data != null) {
                    if (!TextUtils.isEmpty(res.data?.wallet)) {
                        val data = res.data ?: return@requestNet
                        // Fraction of conditions met. For example, 9 of 10 gives 0.9 and still
                        // shows the amount, while 10 of 10 gives 1.0 and swaps in the cash-out
                        // button. With completionConditions 0, the float division yields Infinity
                        // or NaN instead of throwing.
                        val progress = data.successConditions.toFloat() / data.completionConditions
                        binding.tvAmount.text = res.data?.wallet
                        // The bar width is known only after layout, so the foreground bar is sized
                        // inside post.
                        binding.progressBg.post {
                            val width = binding.progressBg.width
                            binding.progressFore.layoutParams =
                                LinearLayoutCompat.LayoutParams((width * progress).toInt(), -1)
                        }
                        if (progress > 0.9) {
                            binding.tvAmount.visibility = View.INVISIBLE
                            binding.tvCashOut.visibility = View.VISIBLE
                        } else {
                            binding.tvAmount.visibility = View.VISIBLE
                            binding.tvCashOut.visibility = View.INVISIBLE
                        }
                        binding.tvCashOut.setOnClickListener {
                            EventBus.getDefault().post(ChangeTabEvent(3))
                            Net.behavior(135)
                        }
                        // Returning here skips the hide below. Only a successful response with
                        // null data or an empty wallet hides consSmallHome, and a failed request
                        // leaves it as it was.
                        return@requestNet
                    }
                }
                binding.consSmallHome.visibility = View.GONE
            }
        }
    }

    @SuppressLint("InflateParams")
    fun createTabView(position: Int, taskType: String): View {
        val inflate = layoutInflater.inflate(R.layout.customize_tab, null)
        val boldName = inflate.findViewById<TextView>(R.id.tv_tab_name_bold)
        val normalName = inflate.findViewById<TextView>(R.id.tv_tab_name_normal)
        val num = inflate.findViewById<TextView>(R.id.tv_num)
        if (position == 0) {
            normalName.text = taskType
            boldName.text = taskType
            normalName.visibility = View.INVISIBLE
            num.visibility = View.INVISIBLE
        } else {
            normalName.text = taskType
            boldName.text = taskType
            boldName.visibility = View.INVISIBLE
            normalName.visibility = View.VISIBLE
            num.visibility = View.INVISIBLE
        }
        return inflate
    }

    private fun loadTaskTypes() {
        // The loading indicator is dismissed in the callback whether the request succeeds or
        // fails.
        showLoading()
        Net.requestNet(TaskTypeRequest) { success, res ->
            dismissLoading()
            if (success) {
                res.data?.let { data ->
                    taskTypeEnabled = false
                    initNewHomePage(data)
                }
            } else {
                taskTypeEnabled = true
            }
        }
    }

    @Subscribe
    fun closeDraw(event: CloseDrawerEvent) {
        // Closes the end-side drawer when any part of the app posts CloseDrawerEvent.
        binding.drawerLayout.closeDrawer(GravityCompat.END)
    }

    fun dismiss() {
        val dialog = loadingDialog2
        // Safe to call when no exiting dialog exists or it is already closed.
        if (dialog != null && dialog.isShowing) {
            dialog.dismiss()
        }
    }

    fun reportActive() {
        // Heartbeat request whose result is ignored. onViewCreated sends it, and
        // setUserVisibleHint sends it on every fifth call.
        Net.requestNet(Heartbeat1Request) { _, _ -> }
    }

    fun reportDeviceInfo() {
        // When no advertising id is stored yet, it is fetched on a background thread. The
        // heartbeat below is sent at once and does not wait for that fetch.
        if (TextUtils.isEmpty(AppConfig.getAdId())) {
            Thread { AdIdKit.fetch(EEApp.context) }.start()
        }
        Net.requestNet(Heartbeat2Request) { _, _ -> }
    }

    fun clearRewardAdPending() {
        rewardAdPending = false
    }

    fun createRotateAnimation(counts: Int): Animation {
        // Uses the rotate_animation resource and makes each repeat play in reverse.
        val rotateAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.rotate_animation)
        rotateAnimation.repeatMode = Animation.REVERSE
        return rotateAnimation
    }

    private fun initBanner(homeScrolls: List<HomeScroll>) {
        val carouselAdapter = CarouselAdapter(requireActivity(), homeScrolls)
        // Every tap records behavior 116. Types 1 to 3 open the withdraw history, type 4 opens the
        // help article with the scroll's id, and type 5 opens the first task of the scroll's
        // task_type. Other types do nothing more.
        carouselAdapter.setOnBannerListener { scroll, _ ->
            Net.behavior(116)
            when (scroll.type) {
                1, 2, 3 -> {
                    ActWithdrawHistory.start(requireActivity())
                    FirebaseAnalytics.getInstance(requireContext()).logEvent("Money116", Bundle())
                }

                4 -> {
                    HelpInfoAct.start(requireActivity(), scroll.id)
                    Net.readArticle { }
                }

                5 -> {
                    loadTaskByIndex(scroll.task_type)
                    Net.behavior(176)
                    FirebaseAnalytics.getInstance(requireContext()).logEvent("Money176", Bundle())
                }
            }
        }
        // The carousel is bound to this fragment's lifecycle so it pauses and resumes with it.
        binding.carouselView.addBannerLifecycleObserver(this).setAdapter(carouselAdapter).setOrientation(1).start()
    }

    private fun initNewHomePage(taskTypeNames: List<TaskTypeName>) {
        val viewpagerHome = binding.viewpagerHome
        // Uses childFragmentManager, so the pages are owned by this fragment and are destroyed
        // with it.
        viewpagerHome.adapter = SectionsPagerAdapter(requireContext(), childFragmentManager, taskTypeNames)
        viewpagerHome.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        binding.tabsHome.setupWithViewPager(viewpagerHome)
        // Custom views are attached after setupWithViewPager, because that call rebuilds the tabs
        // from the pager adapter and would drop views set earlier.
        for (i in 0 until taskTypeNames.size) {
            binding.tabsHome.getTabAt(i)?.customView = createTabView(i, taskTypeNames[i].typeName)
        }
        // Swaps which of the two overlapping labels is visible as the selection changes.
        binding.tabsHome.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.tv_tab_name_bold)?.visibility = View.VISIBLE
                tab?.customView?.findViewById<TextView>(R.id.tv_tab_name_normal)?.visibility = View.INVISIBLE
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.tv_tab_name_bold)?.visibility = View.INVISIBLE
                tab?.customView?.findViewById<TextView>(R.id.tv_tab_name_normal)?.visibility = View.VISIBLE
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    private fun initNewUserReward(it: UserInfo) {
        // Runs one second later and rechecks _binding. video_down_time above 0 shows the video
        // reward card, and anything else hides it. The task reward loads only when is_video_flag
        // is 0 and its down time is positive.
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                if (_binding == null) return@postDelayed
                if (it.video_down_time > 0) {
                    initNewUserVideoReward()
                } else {
                    binding.llVideoReward.visibility = View.GONE
                }
                if (it.is_video_flag == 0 && it.new_userreward_down_time > 0) {
                    loadNewUserReward()
                }
            } catch (e: Exception) {
                // Exceptions are reported as a Firebase event and are not rethrown.
                FirebaseAnalytics.getInstance(requireActivity())
                    .logEvent("Crash_initNewUserReward", null)
            }
        }, 1000L)
    }

    fun initNewUserVideoReward() {
        try {
            if (_binding == null) return
            binding.llVideoReward.visibility = View.VISIBLE
            // The hint row and the go button both open the video player, and only the go button
            // records behavior 162.
            binding.llVideoHint.setOnClickListener {
                ActVideoPlayer.startWithTransition(requireActivity(), binding.imgGuide)
            }
            binding.tvVideoGo.setOnClickListener {
                ActVideoPlayer.startWithTransition(requireActivity(), binding.imgGuide)
                Net.behavior(162)
                FirebaseAnalytics.getInstance(requireContext()).logEvent("VideoGo", null)
            }
            val user = EEApp.userInfo
            if (user != null) {
                // Picks which status views show from risk_flag before the texts and countdown are
                // filled.
                checkVideoReward()
                binding.tvVideoRewardHint.text =
                    String.format(requireContext().getString(R.string.get_the_prize_video), user.video_reward.toString())
                binding.tvVideoReward.text = user.video_reward.toString()
                // Starts only if no video countdown exists yet, so later calls keep the first
                // remaining time.
                startVideoRewardCountdown(user.video_down_time)
            }
        } catch (e: Exception) {
            FirebaseAnalytics.getInstance(requireActivity()).logEvent("Crash_initNewUserVideoReward", null)
        }
    }

    override fun onAdDisplayed(p0: MaxAd?) {
        // Shows a long Toast when an ad is displayed.
        Toast.makeText(context, "隐藏loading框", Toast.LENGTH_LONG).show()
    }

    override fun onAdHidden(p0: MaxAd?) {
        // Clears the pending rewarded-ad flag when the ad closes.
        clearRewardAdPending()
    }

    override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
        loadFailCount += 1.0
        // Computes 2 to the power min(6, failures), in seconds, converted to milliseconds. The
        // third failure gives 8000, and from the sixth on it stays at 64000.
        TimeUnit.SECONDS.toMillis((2.0.pow(min(6.0, loadFailCount))).toLong())
    }

    override fun onAdLoaded(ad: MaxAd?) {
        onAdLoadedHook()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here, because the fragment manager adds the returned root.
        _binding = Tab1FBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Timers are cancelled before the bindings are cleared so no tick touches a released view.
        // processRefreshTimer is not nulled because it is a val that setProcessTaskAdapter
        // restarts.
        processRefreshTimer.cancel()
        countdownTimer?.cancel()
        countdownTimer = null
        videoCountdownTimer?.cancel()
        videoCountdownTimer = null
        super.onDestroyView()
        _binding = null
        _navHeaderLayoutBinding = null
    }

    @Subscribe
    fun onEvent(event: ResetTaskEvent) {
        // Resets paging to the first page and empties the cached task list.
        page = 1
        tasks.clear()
    }

    @RequiresApi(24)
    override fun onResume() {
        super.onResume()
        onResumeHook()
        // An empty click listener still makes rlTop clickable, so taps on it are consumed instead
        // of reaching the views below.
        binding.rlTop.setOnClickListener { }
        binding.btnTest.setOnClickListener {
            ToastKit.show(requireContext(), "Please wait for ...")
        }
        SoundPlayer.loadSounds(requireContext())

        // The invite-code entry is hidden once userInfo reports is_bind_proxy 1.
        _navHeaderLayoutBinding?.tvInviteCode?.visibility =
            if (EEApp.userInfo?.is_bind_proxy == 1) View.GONE else View.VISIBLE
        // The in-progress list is re-fetched on every resume, regardless of processTaskEnabled.
        fetchProcessTasks()
        binding.tvMyOfferHint.visibility = if (showMyOfferHint) View.VISIBLE else View.GONE
        // Fresh user info re-runs the delayed new-user reward setup.
        Net.getUserinfo { info: UserInfo ->
            initNewUserReward(info)
        }
        var tmpFlag = 1
        // With a positive pending balance, the coins icon opens DialogPending with that amount and
        // a flag of 1. Otherwise it opens the explanation dialog. Both use task_ad_reward.
        binding.coins.setOnClickListener {
            EEApp.userInfo?.let {
                if (it.pending_balance > 0) {
                    DialogPending.show(
                        requireActivity(),
                        it.pending_balance,
                        tmpFlag,
                        it.task_ad_reward,
                    )
                } else {
                    DialogPendingExplanation.show(
                        requireActivity(),
                        it.task_ad_reward,
                    )
                }
            }
        }
    }

    override fun onRewardedVideoCompleted(adUnitId: MaxAd?) {
        // Revenue is truncated to an Int, so a revenue of 0.004 is reported as 0. A null ad
        // reports 0, and the type is sent empty.
        reportAdReward(rewardStartTime, adUnitId?.revenue?.toInt() ?: 0, "")
    }

    override fun onStart() {
        super.onStart()
        // A missing "auditing" value counts as 1. needsInit limits this path to the first onStart
        // per instance, and AuditEvent can re-run the same check later.
        if (SPUtils.get(requireContext(), "auditing", 1) == 1 && needsInit) {
            Logger.d("onStart")
            needsInit = false
            checkAuditAndGuide()
        }
    }

    override fun onStop() {
        super.onStop()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reportActive()
        reportDeviceInfo()
        loadScrollData()
        loadSmallCashoutHome()
        Handler(Looper.getMainLooper()).postDelayed({ checkVideoGuide() }, 3000L)
        binding.llDailyReward.setOnClickListener { showSignInDialog() }
        // Pressing go hides the tap GIF for good. It opens the first in-progress task if one is
        // cached, otherwise it fetches a recommended task.
        binding.tvGo.setOnClickListener {
            SPUtils.put(requireContext(), "FIGUREGIF", false)
            binding.imgGif.visibility = View.GONE
            if (processingTasks.isNotEmpty()) {
                val task = processingTasks[0]
                TaskAct.start(requireActivity(), task.no, task.type)
                Net.behaviorAndNo(15, task.no)
            } else {
                fetchRecommendTask()
            }
            Net.behavior(164)
            FirebaseAnalytics.getInstance(requireActivity()).logEvent("NewTaskRewardGO", null)
        }
        binding.tabMain.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Tab 1 switches the header to pending mode and points fragmentBg at the pending coin
            // screen. Any other tab restores balance mode and points fragmentBg back to the wallet
            // tab. Each selection replaces fragmentBg's earlier listener.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab?.position == 1) {
                    binding.llPendingBalance.visibility = View.VISIBLE
                    binding.llBalance.visibility = View.GONE
                    balanceType = "pending"
                    binding.tvDraw.text = resources.getString(R.string.pending)
                    binding.fragmentBg.setOnClickListener {
                        Net.behavior(101)
                        PendingCoinAct.start(requireActivity())
                    }
                    Net.behavior(100)
                } else {
                    binding.llPendingBalance.visibility = View.GONE
                    binding.llBalance.visibility = View.VISIBLE
                    balanceType = "balance"
                    binding.tvDraw.text = resources.getString(R.string.redeem)
                    binding.fragmentBg.setOnClickListener {
                        Net.behavior(102)
                        EventBus.getDefault().post(ChangeTabEvent(3))
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })
        binding.llNews.setOnClickListener { NewsAct.start(requireActivity()) }
        binding.llLeaderboard.setOnClickListener { RankingAct.start(requireActivity()) }
        binding.tvDraw.setOnClickListener { EventBus.getDefault().post(ChangeTabEvent(3)) }
        // The starting fragmentBg listener, which the tabMain listener replaces after the first
        // tab selection.
        binding.fragmentBg.setOnClickListener { EventBus.getDefault().post(ChangeTabEvent(3)) }
        binding.rlMessage.setOnClickListener {
            Net.behavior(21)
            AppEventsLogger.newLogger(requireContext()).logEvent("MessageClick")
            FirebaseAnalytics.getInstance(requireContext()).logEvent("MessageClick", Bundle())
            // Marks messages read on the cached userInfo and stops the icon shaking before opening
            // the message screen.
            EEApp.userInfo?.let {
                it.msg_is_read = 2
            }
            binding.tvHint.visibility = View.GONE
            handler.removeCallbacks(messageBlinkRunnable)
            NewMsgAct.start(requireActivity())
        }
        binding.rlMyOffer.setOnClickListener {
            Net.behavior(110)
            FirebaseAnalytics.getInstance(requireContext()).logEvent("Money110", Bundle())
            // Clearing the top-level flag hides tvMyOfferHint from the next onResume onward.
            showMyOfferHint = false
            ActMyOffer.start(requireActivity())
        }
        binding.imgGuide.setOnClickListener {
            // Opening the drawer from this icon permanently clears VIDEO_FLAG, so the red dots
            // stay hidden from then on.
            SPUtils.put(requireActivity(), "VIDEO_FLAG", false)
            binding.tvHintRed.visibility = View.GONE
            if (binding.drawerLayout.isDrawerVisible(GravityCompat.END)) {
                binding.drawerLayout.closeDrawer(GravityCompat.END)
            } else {
                binding.drawerLayout.openDrawer(GravityCompat.END)
            }
            Net.behavior(114)
            FirebaseAnalytics.getInstance(requireContext()).logEvent("Money114", Bundle())
        }
        // Shows "0" until the first BalanceChangeEvent supplies the real amount.
        binding.tvYourBalance.text = String.format(resources.getString(R.string.your_balance_rs), "0")
        binding.imgRight.setOnClickListener { CoinChangeRecordAct.start(requireActivity()) }
        binding.llInviteFriends.setOnClickListener {
            EventBus.getDefault().post(OpenWebEvent("/checkEvent?type=1"))
            Net.behavior(91)
            FirebaseAnalytics.getInstance(requireContext()).logEvent("H5Act", Bundle())
        }
        binding.llActivity2.setOnClickListener { EventBus.getDefault().post(OpenWebEvent("/luckyHome?type=1")) }
        binding.llActivityShare.setOnClickListener { EventBus.getDefault().post(OpenWebEvent("/lottery?type=1")) }
        binding.llActivityRank.setOnClickListener { RankingAct.start(requireActivity()) }
        binding.imgRefresh.setOnClickListener { refreshView ->
            if (taskTypeEnabled) {
                loadTaskTypes()
            } else {
                EventBus.getDefault().post(RefreshTaskListEvent(binding.viewpagerHome.currentItem))
                // A full turn around the icon's centre lasts 1000 ms, and repeatCount 1 plays it
                // twice, so the spin takes about two seconds.
                val animation: Animation = RotateAnimation(
                    0f, 360f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
                )
                animation.fillAfter = true
                animation.repeatCount = 1
                animation.duration = 1000L
                animation.interpolator = LinearInterpolator()
                refreshView.animation = animation
                animation.start()
                refreshView.startAnimation(animation)
            }
        }
        val instance = Calendar.getInstance()
        date = (instance.get(Calendar.MONTH) + 1).toString() + "." + instance.get(Calendar.DAY_OF_MONTH)
        _binding?.let { rootBinding ->
            val videoFlag = SPUtils.get(requireActivity(), "VIDEO_FLAG", true) as Boolean
            binding.tvHintRed.visibility = if (videoFlag) View.VISIBLE else View.GONE
            // The header is bound only here, so every header access elsewhere goes through
            // _navHeaderLayoutBinding.
            _navHeaderLayoutBinding = NavHeaderDrawerLayoutOneBinding.bind(rootBinding.navigationView.getHeaderView(0))
            _navHeaderLayoutBinding?.apply {
                tvHistory.setOnClickListener(menuClickListener)
                tvWallet.setOnClickListener(menuClickListener)
                tvInviteAFriend.setOnClickListener(menuClickListener)
                tvInviteCode.setOnClickListener(menuClickListener)
                tvHelp.setOnClickListener(menuClickListener)
                tvPrivacyPolicy.setOnClickListener(menuClickListener)
                tvContactUs.setOnClickListener(menuClickListener)
                tvRateUs.setOnClickListener(menuClickListener)
                tvMessage.setOnClickListener(menuClickListener)
                tvLogOut.setOnClickListener(menuClickListener)
                signIn.setOnClickListener(menuClickListener)
                tvVideoPlay.setOnClickListener(menuClickListener)
                icon.setOnClickListener(menuClickListener)
                username.setOnClickListener(menuClickListener)
                email.setOnClickListener(menuClickListener)
                tvVersion.text = String.format(
                    resources.getString(R.string.version_1_s, PackageUtils.getVersionName(context))
                )
                // Uses the same VIDEO_FLAG rule as the toolbar red dot.
                tvRedHintInside.visibility =
                    if (SPUtils.get(requireActivity(), "VIDEO_FLAG", true) as Boolean) View.VISIBLE else View.GONE
            }
            rootBinding.drawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
                // The header is refreshed every time the drawer opens, so it picks up the latest
                // cached userInfo: avatar with the launcher icon as fallback, nickname and an
                // "ID:" line. reg_flag 1 shows log out, and anything else shows sign in.
                override fun onDrawerOpened(drawerView: View) {
                    EEApp.userInfo?.let { info ->
                        if (_navHeaderLayoutBinding != null) {
                            val icon = _navHeaderLayoutBinding!!.icon
                            Glide.with(requireActivity()).load(info.touxiang).error(R.mipmap.ic_launcher)
                                .into(icon)
                            _navHeaderLayoutBinding!!.username.text = info.nickname
                            val email = _navHeaderLayoutBinding!!.email
                            email.text = "ID:" + info.uid
                            email.visibility = View.VISIBLE
                        }
                    }
                    if (EEApp.userInfo?.reg_flag == 1) {
                        _navHeaderLayoutBinding?.tvLogOut?.visibility = View.VISIBLE
                        _navHeaderLayoutBinding?.signIn?.visibility = View.GONE
                    } else {
                        _navHeaderLayoutBinding?.tvLogOut?.visibility = View.GONE
                        _navHeaderLayoutBinding?.signIn?.visibility = View.VISIBLE
                    }
                }
            })
        }
        binding.tvBalanceHint.text = getString(R.string.balance_1_s).format("Rs")
        // The task-type tabs load at once, and taskTypeEnabled records whether that load
        // succeeded.
        loadTaskTypes()
        initAds()
        Handler(Looper.getMainLooper()).postDelayed({ loadSignIn() }, 3000L)
        // After 300 ms, a new thread either sends a message on the already open socket or starts a
        // connection. It runs off the main thread because the connection work may block, and
        // connection exceptions are logged and swallowed.
        Handler(Looper.getMainLooper()).postDelayed({
            Thread {
                LogUtils.print("JWebSocketClient Click")
                if (JWebSocketClient.getInstance().isOpen) {
                    JWebSocketClient.getInstance().sendMessage(JWebSocketClient.buildMessage())
                } else {
                    try {
                        JWebSocketClient.getInstance().startConnect()
                    } catch (e: Exception) {
                        LogUtils.print("JWebSocketClient connectBlocking 捕获到异常")
                        e.printStackTrace()
                    }
                }
                LogUtils.print("JWebSocketClient isOpen=" + JWebSocketClient.getInstance().isOpen)
            }.start()
        }, 300L)
        // The animated ranking icon loads only while the fragment is attached.
        if (isAdded) {
            binding.imgRanking.setOnClickListener { OtherWebAct.openRanking(requireActivity()) }
            Glide.with(binding.imgRanking).asGif().load(R.drawable.ranking).into(binding.imgRanking)
        }
    }

    fun setProcessTaskAdapter(data: MutableList<ProcessingTask>) {
        // Each call builds a new adapter over the given list. The visible row count comes from
        // ProcessTaskLimit, not from the list size.
        adapter = TAdapter(requireActivity(), R.layout.item_process_task, data)
        binding.recycle.adapter = adapter
        adapter.setOnItemClickListener { itemAdapter, _, position ->
            val task = itemAdapter.data[position] as ProcessingTask
            // Type 9 opens TaskActType8, type 16 opens TaskGameAct and every other type opens
            // TaskAct.
            when (task.type) {
                9 -> TaskActType8.start(requireActivity(), task.no, task.type)
                16 -> TaskGameAct.start(requireActivity(), task.no)
                else -> TaskAct.start(requireActivity(), task.no, task.type)
            }
        }
        // Cancelling before start keeps a single running countdown and resets it to a full hour
        // each time the adapter is rebuilt.
        processRefreshTimer.cancel()
        processRefreshTimer.start()
    }

    fun reportAdReward(start_time: Long, amount: Int, type: String) {
        Net.requestNet(IncomeRecordRequest(start_time, amount, type)) { success, _ ->
            if (!success) {
                Toast.makeText(context, stringOf(R.string.report_ads_error), Toast.LENGTH_LONG).show()
            }
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @RequiresApi(24)
    private fun showProcessTasks(data: MutableList<ProcessingTask>) {
        // The refresh icon re-fetches the list and spins for two turns of 1000 ms.
        binding.imgRefreshProcessTask.setOnClickListener { refreshView ->
            fetchProcessTasks()
            val animation: Animation = RotateAnimation(
                0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            animation.fillAfter = true
            animation.repeatCount = 1
            animation.duration = 1000L
            animation.interpolator = LinearInterpolator()
            refreshView.animation = animation
            animation.start()
            refreshView.startAnimation(animation)
        }
        // More than three tasks start folded at three rows. tvViewMore toggles the limit between
        // three and the full size and rebuilds the adapter each time, so 5 tasks show 3 rows until
        // unfolded. Three or fewer show all rows and hide the toggle.
        if (data.size > 3) {
            binding.tvViewMore.visibility = View.VISIBLE
            binding.tvViewMore.setCompoundDrawablesWithIntrinsicBounds(
                null, null,
                resources.getDrawable(R.drawable.arrow_down_simple, null), null
            )
            binding.tvViewMore.text = getString(R.string.unfold)
            ProcessTaskLimit.setCount(3)
            binding.tvViewMore.setOnClickListener {
                if (ProcessTaskLimit.getCount() == 3) {
                    ProcessTaskLimit.setCount(data.size)
                    binding.tvViewMore.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        resources.getDrawable(R.drawable.arrow_up_simple, null), null
                    )
                    binding.tvViewMore.text = getString(R.string.fold)
                    setProcessTaskAdapter(data)
                } else {
                    ProcessTaskLimit.setCount(3)
                    binding.tvViewMore.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        resources.getDrawable(R.drawable.arrow_down_simple, null), null
                    )
                    binding.tvViewMore.text = getString(R.string.unfold)
                    setProcessTaskAdapter(data)
                }
            }
        } else {
            ProcessTaskLimit.setCount(data.size)
            binding.tvViewMore.visibility = View.GONE
        }
        // The limit is always set before the adapter is built, because getDefItemCount reads it
        // during the first layout.
        setProcessTaskAdapter(data)
    }

    fun showLottieCoin() {
        // Makes the coin animation visible and plays it. Nothing here hides it again.
        binding.lottieCoin.visibility = View.VISIBLE
        binding.lottieCoin.playAnimation()
    }

    @RequiresApi(24)
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        visibleToUser = isVisibleToUser
        // Both true and false calls are counted, so paging away and back adds two.
        visibleCount = visibleCount + 1
        if (EEApp.userInfo != null) {
            loadSmallCashoutHome()
            // Heartbeats go out on the 5th, 10th, 15th and later multiples, and only while
            // userInfo is loaded.
            if (visibleCount % 5 == 0) {
                reportActive()
                reportDeviceInfo()
            }
        }
        if (visibleCount > 1) {
            refreshPendingIfLoaded()
            if (activityEnabled) {
                loadActivities()
            }
            if (processTaskEnabled) {
                fetchProcessTasks()
            }
            if (taskTypeEnabled) {
                loadTaskTypes()
            }
        }
        if (isVisibleToUser) {
            // Only calls past the second re-run the new-user reward setup, after a fresh user info
            // fetch.
            Net.getUserinfo { info: UserInfo ->
                if (visibleCount > 2) {
                    initNewUserReward(info)
                }
            }
        }
        // setUserVisibleHint can run before the fragment is attached or has a view. The catch
        // absorbs the exceptions that requireContext and binding throw in that state.
        try {
            val flag = SPUtils.get(requireContext(), "NEW_TASK_REWARD_COMPLETE", "") as String
            if (!TextUtils.isEmpty(flag)) {
                binding.llNewUserTaskReward.visibility = View.GONE
                binding.ctNewUserTaskReward.visibility = View.GONE
                openUnfinishedHint(flag)
                SPUtils.put(requireContext(), "NEW_TASK_REWARD_COMPLETE", "")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun checkAuditAndGuide() {
        // The "auditing" preference decides the layout. A value of 1 adds a 50 dp top margin to
        // llYMSDK and hides the wallet, history, help, contact, privacy, rating and video entries
        // in the drawer. Any other value uses 20 dp and shows help, contact, messages and the top
        // activity row.
        if (SPUtils.get(requireContext(), "auditing", 1) == 1) {
            (binding.llYMSDK.layoutParams as LinearLayoutCompat.LayoutParams).topMargin =
                DensityUtils.dp2px(requireContext(), 50F)
            _navHeaderLayoutBinding?.tvWallet?.visibility = View.GONE
            _navHeaderLayoutBinding?.tvHistory?.visibility = View.GONE
            _navHeaderLayoutBinding?.tvHelp?.visibility = View.GONE
            _navHeaderLayoutBinding?.tvContactUs?.visibility = View.GONE
            _navHeaderLayoutBinding?.tvPrivacyPolicy?.visibility = View.GONE
            _navHeaderLayoutBinding?.tvRateUs?.visibility = View.GONE
            _navHeaderLayoutBinding?.rlVideo?.visibility = View.GONE
        } else {
            (binding.llYMSDK.layoutParams as LinearLayout.LayoutParams).topMargin =
                DensityUtils.dp2px(requireContext(), 20F)
            _navHeaderLayoutBinding?.tvHelp?.visibility = View.VISIBLE
            _navHeaderLayoutBinding?.tvContactUs?.visibility = View.VISIBLE
            binding.rlMessage.visibility = View.VISIBLE
            // The top activity row is revealed in a posted task, after the current layout pass.
            binding.rlTopActivity.post {
                binding.rlTopActivity.visibility = View.VISIBLE
            }
        }
    }

    fun checkVideoReward() {
        // risk_flag 0 shows the reward status and prize hint, and any other value shows only the
        // video hint row. Nothing changes while userInfo is null.
        val user = EEApp.userInfo
        if (user != null) {
            if (user.risk_flag == 0) {
                binding.llStatusOne.visibility = View.VISIBLE
                binding.tvVideoRewardHint.visibility = View.VISIBLE
                binding.llVideoHint.visibility = View.GONE
            } else {
                binding.llStatusOne.visibility = View.GONE
                binding.tvVideoRewardHint.visibility = View.GONE
                binding.llVideoHint.visibility = View.VISIBLE
            }
        }
    }

    private fun animateBalance(
        target: TextView,
        target2: TextView,
        layout: View,
        start: Int,
        end: Int,
        start2: Double,
        end2: Double,
        duration: Long
    ) {
        // Counts the integer balance from start to end and the money value with two decimals from
        // start2 to end2. At fraction 0.5, 100 to 150 shows 125 and 1.00 to 3.00 shows "2.00".
        // String.format uses the default locale, so some locales print a comma.
        val animator = ValueAnimator.ofInt(start, end)
        animator.addUpdateListener {
            target.text = (start + ((end - start) * it.animatedFraction).toInt()).toString()
        }
        animator.addUpdateListener {
            target2.text = String.format("%.2f", start2 + (end2 - start2) * it.animatedFraction)
        }
        // The layout pulses through 0.8, 1.0, 1.8, 0.8 and back to 1.0 on both axes over the same
        // duration as the count.
        val scaleX = ObjectAnimator.ofFloat(layout, "ScaleX", 0.8f, 1.0f, 1.8f, 0.8f, 1.0f)
        scaleX.duration = duration
        scaleX.start()
        val scaleY = ObjectAnimator.ofFloat(layout, "ScaleY", 0.8f, 1.0f, 1.8f, 0.8f, 1.0f)
        scaleY.duration = duration
        scaleY.start()
        animator.duration = duration
        animator.start()
        animator.duration = duration
        animator.start()
    }

    private fun startVideoCountdown(time: Int) {
        // Drives tvCountdown for the new-user task reward. Only the first call creates the timer,
        // and when it ends the in-progress tasks are fetched again.
        if (countdownTimer == null) {
            countdownTimer = object : CountDownTimer(time * 1000L, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    try {
                        val countDown = TimeUtils.formatHoursMinutesSeconds((millisUntilFinished / 1000).toInt())
                        binding.tvCountdown.text = countDown
                    } catch (e: Exception) {
                    }
                }

                @RequiresApi(24)
                override fun onFinish() {
                    fetchProcessTasks()
                }
            }.start()
        }
        // The tap GIF is reloaded on every call, even when the timer already exists.
        Glide.with(binding.imgGif).asGif().load(R.drawable.tap).into(binding.imgGif)
    }

    fun initOfferWall() {
        Logger.d(
            "sdk_flag " + EEApp.userInfo?.ym_task_flag + "  " + EEApp.userInfo?.okspin_sdk_flag + "  " +
                EEApp.userInfo?.tapjoy_flag + "  " + EEApp.userInfo?.fenreria_flag
        )
        // A null userInfo makes every comparison true, so the offer wall section stays hidden and
        // the large invite layout shows until user info arrives.
        if (EEApp.userInfo?.ym_task_flag != 1 && EEApp.userInfo?.okspin_sdk_flag != 1 &&
            EEApp.userInfo?.tapjoy_flag != 1 && EEApp.userInfo?.fenreria_flag != 1
        ) {
            binding.shimmerViewContainer.visibility = View.GONE
            binding.llInviteFriends.background =
                ResourcesCompat.getDrawable(resources, R.drawable.invite_bg_large, null)
            binding.llLong.visibility = View.VISIBLE
            binding.llActivity.invalidate()
            binding.llYMSDK.invalidate()
            return
        }
        binding.llLong.visibility = View.GONE
        binding.shimmerViewContainer.visibility = View.VISIBLE
        // The handler reads the flags at tap time, not when it is installed.
        binding.llOfferWall.setOnClickListener {
            EEApp.userInfo?.let { info ->
                Logger.e("积分墙SDK开关状态 " + info.ym_task_flag + "  " + info.tapjoy_flag + "  " + info.okspin_sdk_flag)
                // The sum counts enabled walls, as long as each flag is 0 or 1. Two or more open
                // the chooser. Exactly one is opened directly, checked in the order ym, okspin,
                // tapjoy, fenreria.
                if (info.ym_task_flag + info.tapjoy_flag + info.okspin_sdk_flag + info.fenreria_flag > 1) {
                    OtherWallActivity.start(
                        requireActivity(), info.ym_task_flag, info.okspin_sdk_flag,
                        info.tapjoy_flag, info.fenreria_flag
                    )
                    Net.behavior(69)
                } else if (info.ym_task_flag == 1) {
                    context?.let { YmKit.open(it) }
                    Net.behavior(67)
                } else if (info.okspin_sdk_flag == 1) {
                    // Opens the OkSpinKit wall with a fixed placement id string.
                    OkSpinKit.open("OKSPIN_PLACEMENT_ID")
                    Net.behavior(68)
                } else if (info.tapjoy_flag == 1) {
                    // If that wall is not ready, the tap hides the whole offer wall container
                    // instead of opening anything.
                    if (TapjoyKit.isReady) {
                        TapjoyKit.show()
                        Net.behavior(98)
                    } else {
                        binding.shimmerViewContainer.visibility = View.GONE
                        binding.llActivity.invalidate()
                    }
                } else if (info.fenreria_flag == 1) {
                    AdflyKit.open(requireContext(), info.uid.toString())
                    Net.behavior(99)
                }
            }
        }
        binding.llYMSDK.invalidate()
    }

    internal fun performLogout() {
        // The exiting dialog shows before the request. The callback ignores success, so the local
        // session is always cleared.
        showExitingDialog()
        requestNet(LogoutRequest) { _, _ ->
            EEApp.userInfo = null
            EEApp.clearData()
            Firebase.auth.signOut()
            val currentActivity = activity
            if (currentActivity != null) GoogleLogin.getClient(currentActivity).signOut()
            dismiss()
            if (currentActivity != null) {
                LoginActTourist.start(requireActivity())
                currentActivity.finish()
            }
        }
    }

    fun checkVideoGuide() {
        // Stops retrying once the fragment is detached.
        if (!isAdded) {
            return
        }
        // Polls once a second until userInfo exists. When is_video_flag is 1, the guide then shows
        // half a second later, after the video card has had a chance to lay out.
        if (EEApp.userInfo == null) {
            // User info not loaded yet; retry shortly
            Handler(Looper.getMainLooper()).postDelayed({ checkVideoGuide() }, 1000L)
        } else {
            if (EEApp.userInfo?.is_video_flag == 1) {
                checkVideoReward()
                binding.llVideoReward.postDelayed({ showVideoGuide(binding.llVideoReward) }, 500L)
            }
        }
    }

    @Subscribe
    fun onEvent(event: BalanceChangeEvent) {
        Net.behavior(39)
        FirebaseAnalytics.getInstance(requireContext()).logEvent("BalanceChange", Bundle())
        AppEventsLogger.newLogger(requireContext()).logEvent("BalanceChange")
        binding.balance.text = event.balance.toString()
        binding.tvHi.text = "Hi! " + EEApp.userInfo?.nickname
        binding.tvBalanceValue.text = "≈ " + EEApp.userInfo?.money_fuhao_res
        binding.tvYourBalance.text =
            String.format(resources.getString(R.string.your_balance_rs), EEApp.userInfo?.money_jiancheng)
        binding.tvTopBalance.text = EEApp.userInfo?.balance.toString()
        binding.tvTopName.text = EEApp.userInfo?.nickname
        EEApp.userInfo?.let {
            showBalanceCount(it.money)
        }
        binding.tvBalanceHint.text = getString(R.string.balance_1_s).format(EEApp.userInfo?.money_jiancheng)
        binding.pendingBalance.text = EEApp.userInfo?.pending_reward_total.toString()
        binding.tvPendingBalanceCount.text = EEApp.userInfo?.pending_money.toString()
        binding.tvOfferWallHint.text = EEApp.userInfo?.sdk_total.toString()
        // msg_is_read 1 means unread: it shows the red hint and starts the icon shaking.
        binding.tvHint.visibility = if (EEApp.userInfo?.msg_is_read == 1) View.VISIBLE else View.GONE
        binding.testLayout.visibility = View.GONE
        if (EEApp.userInfo?.msg_is_read == 1) {
            handler.post(messageBlinkRunnable)
        }
        binding.llBalance.setOnClickListener {
            Net.behavior(123)
            FirebaseAnalytics.getInstance(requireContext()).logEvent("Money123", Bundle())
            CoinChangeRecordAct.start(requireActivity())
        }
        initOfferWall()
        EEApp.userInfo?.let {
            initNewUserReward(it)
        }
        refreshPendingIfLoaded()
    }

    @Subscribe
    fun onEvent(event: AddCoinEvent) {
        animateBalance(
            binding.balance,
            binding.tvBalanceCount,
            binding.llBalance,
            EEApp.userInfo!!.balance,
            event.coins + EEApp.userInfo!!.balance,
            EEApp.userInfo!!.money,
            event.money + EEApp.userInfo!!.money,
            500L
        )
        SoundPlayer.playSound(requireContext(), 1, 0)
        // Fires when the 500 ms animation ends. It writes the final texts for the active balance
        // mode from userInfo, then requests fresh user info.
        Handler(Looper.getMainLooper()).postDelayed({
            if (balanceType == "pending") {
                binding.pendingBalance.text = EEApp.userInfo?.pending_reward_total.toString()
                binding.tvPendingBalanceValue.text = "≈ " + EEApp.userInfo?.money_fuhao_res
            } else {
                binding.balance.text = EEApp.userInfo?.balance.toString()
                binding.tvBalanceValue.text = "≈ " + EEApp.userInfo?.money_fuhao_res
                EEApp.userInfo?.let {
                    showBalanceCount(it.money)
                }
            }
            Net.getUserinfo { }
        }, 500L)
    }

    @Subscribe
    fun onEvent(event: ProcessCountEvent) {
        val view = binding.tabsHome.getTabAt(1)?.customView?.findViewById<TextView>(R.id.tv_num)
        if (event.count == 0) {
            view?.visibility = View.INVISIBLE
        } else if (event.count > 9) {
            view?.visibility = View.VISIBLE
            view?.text = "9+"
        } else {
            view?.visibility = View.VISIBLE
            view?.text = event.count.toString()
        }
    }

    @Subscribe
    fun onEvent(event: SocketEvent.Gift) {
        // Ignores gifts while one gift dialog is already open.
        if (giftDialogShowing) {
            return
        }
        giftDialogShowing = true
        val gift = DialogGift(requireContext(), event)
        gift.setOnViewClickClickListener(object : DialogGift.DismissListener {
            override fun dismiss() {
                // Closing the dialog animates the balance by the gift amounts and plays the coin
                // sound. After 500 ms it writes the cached totals.
                giftDialogShowing = false
                animateBalance(
                    binding.balance,
                    binding.tvBalanceCount,
                    binding.llBalance,
                    EEApp.userInfo!!.balance,
                    EEApp.userInfo!!.balance + event.coins,
                    EEApp.userInfo!!.money,
                    EEApp.userInfo!!.money + event.money,
                    500L
                )
                SoundPlayer.playSound(requireContext(), 1, 0)
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.balance.text = EEApp.userInfo?.balance.toString()
                    binding.tvBalanceValue.text = "≈ " + EEApp.userInfo?.money_fuhao_res
                    EEApp.userInfo?.let {
                        showBalanceCount(it.money)
                    }
                }, 500L)
            }
        })
        val builder = XPopup.Builder(requireActivity())
        builder.dismissOnBackPressed(true)
        builder.dismissOnTouchOutside(true)
        // A gift popup already shown elsewhere is dismissed before this one opens, so two gift
        // dialogs never overlap.
        if (DialogGift.currentPopup?.isShow() == true) {
            DialogGift.currentPopup?.dismiss()
        }
        builder.asCustom(gift).show()
    }

    @Subscribe
    fun onEvent(event: AuditEvent) {
        checkAuditAndGuide()
    }

    @Subscribe
    fun onEvent(event: NewUserRewardRefreshEvent) {
        loadNewUserReward()
    }

    @Subscribe
    fun onEvent(event: VideoRewardEvent) {
        val info = EEApp.userInfo
        if (info != null && info.new_userreward_down_time > 0) {
            onNewUserRewardTimerHook()
        }
        if (event.type == 1) {
            Handler(Looper.getMainLooper()).post {
                binding.llVideoReward.visibility = View.GONE
            }
        }
    }

    @Subscribe
    fun onEvent(event: SocketEvent.NewUserReward) {
        val reward = DialogNewUserTaskReward(requireContext(), event.reward.toString())
        val builder = XPopup.Builder(requireContext())
        // The dialog's button reloads the new-user reward panel. Back and outside taps cannot
        // close it, and the shadow uses the l_transparent colour.
        reward.setOnViewClickClickListener(object : DialogNewUserTaskReward.RewardClickListener {
            override fun onClick() {
                loadNewUserReward()
            }
        })
        builder.dismissOnBackPressed(false)
        builder.dismissOnTouchOutside(false)
        builder.shadowBgColor(requireContext().getColor(R.color.l_transparent))
        builder.asCustom(reward).show()
        // Stores true under NEW_TASK_REWRAD after the dialog is shown.
        SPUtils.put(requireActivity(), "NEW_TASK_REWRAD", true)
    }

    @Subscribe
    fun onEvent(event: SocketEvent.ChannelGift) {
        // Shows DialogChannelGift for the event's coin amount.
        DialogChannelGift.show(requireActivity(), event.coins)
    }

    @Subscribe
    fun onEvent(data: CoinAnimEvent?) {
        refreshPendingCoin()
        if (visibleToUser) {
            CoinAnimator.animateCoins(requireActivity(), binding.root, binding.coins.x, binding.coins.y)
        }
    }

    @Subscribe
    fun onEvent(bean: PendingCoinAddEvent) {
        Log.e("xxx", bean.toString())
        EEApp.userInfo?.let {
            // Shows the cached pending balance plus the new coins without storing the sum; 40
            // cached and 10 added shows "50". A later refreshPendingIfLoaded shows the cached 40
            // again.
            binding.pendingCoin.text = (it.pending_balance + bean.coins).toString()
        }
    }

    @Subscribe
    fun onEvent(event: SocketEvent.PendingCoin) {
        // Unlike PendingCoinAddEvent, the socket value is also written into the cached userInfo,
        // so later refreshes keep it.
        binding.pendingCoin.text = event.pendingBalance.toString()
        EEApp.userInfo?.let {
            it.pending_balance = event.pendingBalance
        }
    }

    /**
     * initAds, onAdLoadedHook, onNewUserRewardTimerHook and onResumeHook have empty bodies here.
     * They are called from onViewCreated, onAdLoaded, the VideoRewardEvent handler and onResume.
     */
    fun initAds() {}

    fun onAdLoadedHook() {}

    fun onNewUserRewardTimerHook() {}

    /**
     * Builds the daily sign-in popup from the loaded data, so llDailyReward and the sign-in card
     * can show it.
     */
    private fun onSignInHook(data: SignInData) {
        // A detached fragment skips the assignment, so showSignInDialog keeps doing nothing. The
        // popup is only built here, and it is shown on tap.
        val act = activity ?: return
        dialogSignIn = XPopup.Builder(act).asCustom(DialogSignNew(act, data))
    }

    fun onResumeHook() {}

    override fun onAdClicked(p0: MaxAd?) {}

    override fun onAdDisplayFailed(adUnitId: MaxAd?, errorInfo: MaxError?) {}

    @Subscribe
    fun onEvent(event: SocketEvent.Notice) {
    }

    override fun onRewardedVideoStarted(adUnitId: MaxAd?) {}

    override fun onUserRewarded(p0: MaxAd?, reward: MaxReward?) {}

    /**
     * Binds in-progress task rows and records their holders so refreshCountdowns can update
     * countdown texts in place each second without a full rebind. The row count comes from
     * ProcessTaskLimit, not from the data size.
     */
    class TAdapter(
        private val ctx: Activity,
        @LayoutRes private val layoutResId: Int,
        data: MutableList<ProcessingTask>? = null
    ) : BaseQuickAdapter<ProcessingTask, BaseViewHolder>(layoutResId, data) {
        var holders: MutableList<BaseViewHolder> = ArrayList()

        @SuppressLint("UseCompatLoadingForDrawables")
        override fun convert(holder: BaseViewHolder, item: ProcessingTask) {
            // Binding position 0 starts a new pass, so the holder list is reset there and then
            // collects each bound holder once.
            if (holder.layoutPosition == 0) {
                holders.clear()
            }
            if (!holders.contains(holder)) holders.add(holder)
            // Types 16 and 9 use the game offer layout, and every other type uses the normal
            // layout with steps and a countdown.
            if (item.type != 16 && item.type != 9) {
                holder.setVisible(R.id.consNormal, true)
                holder.setVisible(R.id.consGameOffer, false)
                val imgTaskIcon = holder.getView<ImageView>(R.id.imgTaskIcon)
                ImageLoader.getInstance().loadRound(context, item.icon, imgTaskIcon, 5)
                holder.setText(R.id.tvTaskName, item.name)
                holder.setText(R.id.tvReward, item.new_reward.toString())
                val stepOne = mutableListOf(
                    holder.getView<TextView>(R.id.tvStepOne),
                    holder.getView<TextView>(R.id.tvStepTwo),
                    holder.getView<TextView>(R.id.tvStepThree),
                    holder.getView<TextView>(R.id.tvStepFour),
                    holder.getView<TextView>(R.id.tvStepFive)
                )

                val stepLineOne = mutableListOf(
                    holder.getView<View>(R.id.gapView1),
                    holder.getView<View>(R.id.gapView1),
                    holder.getView<View>(R.id.gapView2),
                    holder.getView<View>(R.id.gapView3),
                    holder.getView<View>(R.id.gapView4)
                )
                // Remaining seconds are split into hours, minutes and seconds. For example, 3725
                // gives 1 hour, 2 minutes and 5 seconds, each passed through
                // TimeUtils.padTwoDigits.
                if (item.downTime <= 0) {
                    holder.setVisible(R.id.llCountdown, false)
                } else {
                    holder.setVisible(R.id.llCountdown, true)
                    holder.setText(
                        R.id.tvHour,
                        TimeUtils.padTwoDigits(item.downTime / 3600)
                    )
                    holder.setText(
                        R.id.tvMinute,
                        TimeUtils.padTwoDigits((item.downTime / 60) % 60)
                    )
                    holder.setText(R.id.tvSecond, TimeUtils.padTwoDigits(item.downTime % 60))
                    holder.getView<TextView>(R.id.tvSecond).postDelayed(
                        {},
                        1 * 1000.toLong()
                    )
                }
                // Step views are touched only for five steps or fewer. A single step gets a gray
                // "1". Otherwise each step from index 1 is drawn done (check background, purple
                // line) when its index is below item.step, and gray with its number when not. With
                // stepTotal 4 and step 2, index 1 is done and indexes 2 and 3 show "3" and "4".
                if (item.stepTotal <= 5) {
                    if (item.stepTotal == 1) {
                        stepOne[0].background = ctx.resources.getDrawable(R.drawable.solid_gray_radius15, null)
                        stepOne[0].text = "1"
                        stepLineOne[0].setBackgroundColor(ctx.resources.getColor(R.color.C2C2C2, null))
                    } else {
                        for (index in 1 until item.stepTotal) {
                            stepOne[index].visibility = View.VISIBLE
                            stepLineOne[index].visibility = View.VISIBLE
                            if (index < item.step) {
                                stepOne[index].background = ctx.resources.getDrawable(R.drawable.sele_s, null)
                                stepOne[index].text = ""
                                stepLineOne[index].setBackgroundColor(ctx.resources.getColor(R.color.purple_7E41DF, null))
                            } else {
                                stepOne[index].background = ctx.resources.getDrawable(R.drawable.solid_gray_radius15, null)
                                stepOne[index].text = ((index + 1)).toString()
                                stepLineOne[index].setBackgroundColor(ctx.resources.getColor(R.color.C2C2C2, null))

                            }
                        }
                    }

                }

            } else {
                holder.setVisible(R.id.consNormal, false)
                holder.setVisible(R.id.consGameOffer, true)
                holder.setText(R.id.tvTaskNameGame, item.name)
                holder.setText(R.id.tvRewardTotal, item.new_reward.toString())
                holder.setText(R.id.tvRewardDay, item.day_reward.toString())
                ImageLoader.getInstance().loadRound(context, item.icon, holder.getView(R.id.appCompatImageView10), 5)
                // Play progress has a floor of 0.3: 1 of 10 days shows as 0.3, while 6 of 10 shows
                // 0.6. The bar is sized in a post once its width is known.
                var progress = item.play_num.toFloat() / item.play_days
                if (progress < 0.3) {
                    progress = 0.3f
                }
                holder.getView<LinearLayoutCompat>(R.id.progressBg).apply {
                    post {
                        holder.getView<View>(R.id.progressFore).layoutParams =
                            LinearLayoutCompat.LayoutParams((width * progress).toInt(), -1)
                    }
                }
            }

        }

        /**
         * For each recorded holder, it reads the task at that holder's current layout position and
         * rewrites or hides the countdown. A detached holder reports position -1, which makes the
         * data lookup throw, and the catch logs and ends that pass.
         */
        fun refreshCountdowns() {
            try {
                (0 until holders.size).forEach {
                    val task = data!![holders[it].layoutPosition]
                    if (task.downTime <= 0) {
                        holders[it].setVisible(R.id.llCountdown, false)
                    } else {
                        holders[it].setVisible(R.id.llCountdown, true)
                        holders[it].setText(R.id.tvHour, TimeUtils.padTwoDigits(task.downTime / 3600))
                        holders[it].setText(
                            R.id.tvMinute, TimeUtils.padTwoDigits((task.downTime / 60) % 60))
                        holders[it].setText(R.id.tvSecond, TimeUtils.padTwoDigits(task.downTime % 60))
                    }
                }
            } catch (e: Exception) {
                Log.e("xxx", "自定义倒计时异常")
            }
        }

        /**
         * Returns the shared ProcessTaskLimit count, for example 3 when folded, so the list shows
         * at most that many rows from the front of the data.
         */
        override fun getDefItemCount(): Int {
            return ProcessTaskLimit.getCount()
        }

    }
}
