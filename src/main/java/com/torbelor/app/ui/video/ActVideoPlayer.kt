/*
 * Plays a video in a GSY detail activity, watches how close playback is to its end, and reports
 * the viewing to the server before closing. onCreate inflates the binding, builds the raw-resource
 * URL, calls initView, then registers the all-callback listener. initView picks the URL from user
 * info and sets up the player and the close button. Near the end, the progress listener clears
 * closeEnabled and, for users whose is_video_flag is 1, shows a completion dialog; closing earlier
 * shows a confirmation dialog instead. Confirmed paths end in requestSmallCashAndFinish, which
 * reads closeEnabled to pick the watchVideo flag, may post a SmallMoneyEvent, and finishes;
 * smallCashFlag and smallMoney carry a small-cash result between the two request methods.
 */
package com.torbelor.app.ui.video

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import androidx.core.app.ActivityOptionsCompat
import com.torbelor.app.R
import com.torbelor.app.api.BaseResponse
import com.torbelor.app.api.HttpUtils
import com.torbelor.app.api.Net
import com.torbelor.app.base.EEApp
import com.torbelor.app.bean.SmallCashWithdraw
import com.torbelor.app.databinding.ActVideoPlayerBinding
import com.torbelor.app.dialog.DialogVideoClose
import com.torbelor.app.dialog.DialogVideoPlayed
import com.google.firebase.analytics.FirebaseAnalytics
import com.gyf.immersionbar.ImmersionBar
import com.shuyu.gsyvideoplayer.GSYBaseActivityDetail
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import events.CoinReceivedEvent
import events.SmallMoneyEvent
import events.VideoFlagEvent
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.player.SystemPlayerManager
import logging.AppLog
import org.greenrobot.eventbus.EventBus

class ActVideoPlayer : GSYBaseActivityDetail<StandardGSYVideoPlayer>() {
    /**
     * Taken from small_money when a watchVideo response has smallFlag 1, then posted in
     * SmallMoneyEvent.
     */
    var smallMoney = ""

    /**
     * Set once any watchVideo response carries smallFlag 1; after that requestSmallCashAndFinish
     * skips the network call and reposts smallMoney.
     */
    var smallCashFlag = false

    private lateinit var binding: ActVideoPlayerBinding

    /**
     * Default source; initView replaces it with the user's video_url when that is non-null, and
     * setupPlayer plays whatever value is here.
     */
    var videoUrl = "https://video.example/image/mp4/20221201/14/6327557.mp4"

    /**
     * Flipped on each fullscreen-button click alongside the screen rotation.
     */
    var fullscreen = true

    /**
     * True until the progress listener sees under 2000 ms left. While true, the close button asks
     * flagged users to confirm, and requestSmallCashAndFinish sends flag 2; once cleared it sends
     * flag 1.
     */
    var closeEnabled = true

    override fun getGSYVideoOptionBuilder(): GSYVideoOptionBuilder {
        val imageView = ImageView(this)
        // Points at resourceUrl, which onCreate fills in, so the builder sees the raw resource
        // only when called after that assignment; the thumbnail is a blank ImageView.
        return GSYVideoOptionBuilder()
            .setThumbImageView(imageView)
            .setUrl(resourceUrl)
            .setCacheWithPlay(true)
            .setVideoTitle(" ")
            .setIsTouchWiget(true)
            .setRotateViewAuto(false)
            .setLockLand(false)
            .setShowFullAnimation(false)
            .setNeedLockFull(true)
            .setSeekRatio(1f)
    }

    /**
     * Left empty, so this hook does nothing; the fullscreen button gets its own listener in
     * setupPlayer.
     */
    override fun clickForFullScreen() {

    }

    /**
     * 是否启动旋转横屏，true表示启动
     */
    override fun getDetailOrientationRotateAuto(): Boolean {
        return true
    }

    override fun getGSYVideoPlayer(): StandardGSYVideoPlayer? {
        // Reads the lateinit binding, so calling this before onCreate inflates the layout throws.
        return binding.videoPlayer
    }

    private fun setupPlayer() {
        // Selects the system player manager through the factory before setUp creates playback for
        // this player.
        PlayerFactory.setPlayManager(SystemPlayerManager::class.java)
        val videoPlayer = binding.videoPlayer
        // The second argument turns on cache-while-playing; the title is hidden a few lines below.
        videoPlayer.setUp(videoUrl, true, "Test Video")

        //增加封面
        val imageView = ImageView(this)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView.setImageResource(R.mipmap.ic_launcher)
        imageView.scaleType = ImageView.ScaleType.CENTER
        videoPlayer.thumbImageView = imageView

        videoPlayer.titleTextView.visibility = android.view.View.GONE
        videoPlayer.backButton.visibility = android.view.View.GONE

        //设置旋转
        orientationUtils = OrientationUtils(this, videoPlayer)

        //设置全屏按键功能,这是使用的是选择屏幕，而不是全屏
        videoPlayer.fullscreenButton.setOnClickListener {

            // Logs the click through Net.behavior and a Firebase event before toggling
            // orientation.
            Net.behavior(122)
            FirebaseAnalytics.getInstance(this).logEvent("Money122", Bundle())

            fullscreen = !fullscreen
            // Rotates between portrait and landscape instead of opening a separate full-screen
            // view.
            orientationUtils.resolveByClick()
        }

        //是否可以滑动调整
        videoPlayer.setIsTouchWiget(true)

        //设置返回按键功能
        videoPlayer.backButton.setOnClickListener {
            onBackPressed()
        }

        videoPlayer.setNeedOrientationUtils(true)
        // Playback starts as soon as setup finishes, with no user tap.
        videoPlayer.startPlayLogic()

        videoPlayer.setGSYVideoProgressListener { progress, secProgress, currentPosition, duration ->

            Log.e("xxxxxxxx", "${duration - currentPosition < 2000} ---- $closeEnabled")
            // Runs on every progress tick; closeEnabled makes it fire once. Example: duration
            // 30000, position 28500 leaves 1500 < 2000, so it enters.
            if (duration - currentPosition < 2000 && closeEnabled) {
                Log.e("xxxxxxxx", EEApp.userInfo?.is_video_flag.toString())
                closeEnabled = false
                // closeEnabled is already cleared, so unflagged users skip the dialog but still
                // send flag 1 when they close.
                if (EEApp.userInfo?.is_video_flag != 1) return@setGSYVideoProgressListener
                // Aims to open the dialog about 500 ms before the end: with 1500 ms left the delay
                // is 1000. The check guards against a finished activity.
                Handler(Looper.getMainLooper()).postDelayed(
                    { if (!isFinishing && !isDestroyed) showVideoPlayedDialog() },
                    (duration - currentPosition - 500)
                )
            }

        }
    }

    private fun showVideoPlayedDialog() {
        // Reports flag 1 when the dialog opens, before any confirmation; its response may set
        // smallCashFlag, so the later finish call only reposts the stored amount.
        requestWatchVideo(1)
        DialogVideoPlayed.show(this, DialogVideoPlayed(this), object : DialogVideoPlayed.VideoPlayedListener {
            override fun onConfirm() {
                val userInfo = EEApp.userInfo
                // Coins are announced only for flagged users, using the reward figures from user
                // info and an empty message.
                if (userInfo != null && userInfo.is_video_flag == 1) {
                    EventBus.getDefault().post(CoinReceivedEvent().apply {
                        pertukaran = userInfo.video_reward_pertukaran
                        reward = userInfo.video_reward
                        message = ""
                    })
                }

                // closeEnabled is false on this path, so a fresh request goes out with flag 1.
                requestSmallCashAndFinish()
            }
        })
    }

    /**
     * Set in onCreate to an android.resource URI for the raw clip; read only by
     * getGSYVideoOptionBuilder.
     */
    private var resourceUrl = ""

    fun initView() {
        EEApp.userInfo?.video_url?.let {
            videoUrl = it
        }

        setupPlayer()
        binding.imgClose.setOnClickListener {
            Net.behavior(119)
            FirebaseAnalytics.getInstance(this).logEvent("Money119", Bundle())

            val userInfo = EEApp.userInfo
            // Confirmation is asked only while playback is not yet near its end; otherwise closing
            // proceeds directly.
            if (userInfo != null && userInfo.is_video_flag == 1 && closeEnabled) {
                // Paused so the video does not run behind the dialog; onCancel resumes it.
                binding.videoPlayer.onVideoPause()
                DialogVideoClose.show(this, DialogVideoClose(this), object : DialogVideoClose.OnVideoCloseListener {
                    override fun onConfirm() {
                        requestWatchVideo(2)
                        // Makes requestSmallCashAndFinish send flag 2; the dialog opens only while
                        // closeEnabled holds.
                        closeEnabled = true
                        requestSmallCashAndFinish()
                    }

                    override fun onCancel() {
                        binding.videoPlayer.onVideoResume()
                    }
                })

            } else {
                requestSmallCashAndFinish()
            }
        }
    }

    /**
     * Asks the server for the small-cash result only once; later calls reuse smallMoney. In both
     * cases the activity finishes immediately.
     */
    private fun requestSmallCashAndFinish() {

        if (!smallCashFlag) {
            Net.requestNet<SmallCashWithdraw>({ commonApi ->
                commonApi.watchVideo(HttpUtils.getRequestBody {
                    // Example: closing early sends 2, and finishing after the completion dialog
                    // sends 1.
                    it.put("flag", if (closeEnabled) 2 else 1)
                })
            }, callback = { isSuccess, response ->
                if (isSuccess) {
                    response.data?.run {
                        if (smallFlag == 1) {
                            smallCashFlag = true
                            smallMoney = small_money
                            // Posted after 700 ms, later than the finish call below.
                            Handler(Looper.getMainLooper()).postDelayed({
                                EventBus.getDefault().post(SmallMoneyEvent(smallMoney))
                            }, 700)
                        }
                    }
                }
            })
        } else {
            // The stored amount is reposted after 1000 ms without a new request.
            Handler(Looper.getMainLooper()).postDelayed({
                EventBus.getDefault().post(SmallMoneyEvent(smallMoney))
            }, 1000)
        }
        // Runs right away, not after the response, so the callback above may run after the
        // activity has started finishing.
        finishAfterTransition()
    }

    /**
     * 看视频
     */
    private fun requestWatchVideo(flag: Int) {
        // Sends the given flag. A smallFlag of 1 caches the amount for requestSmallCashAndFinish.
        // VideoFlagEvent(flag) is posted after every response, success or not.
        Net.requestNet<SmallCashWithdraw>({ commonApi ->
            commonApi.watchVideo(HttpUtils.getRequestBody {
                it.put("flag", flag)
            })
        }, callback = { isSuccess, response ->
            if (isSuccess) {
                response.data?.run {
                    if (smallFlag == 1) {
                        smallCashFlag = true
                        smallMoney = small_money
                    }
                }
            }

            EventBus.getDefault().post(VideoFlagEvent(flag))
        })
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Detaches the all-callback listener set in onCreate before the base class handles back;
        // the !! throws if no player exists.
        gsyVideoPlayer!!.setVideoAllCallBack(null)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActVideoPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Dark status-bar icons over this screen.
        ImmersionBar.with(this).statusBarDarkFont(true).init()

        // Built before initView so the builder's URL is ready whenever the base class requests it.
        resourceUrl = "android.resource://" + packageName + "/" + R.raw.money_in

        // The player is set up and started before the lifecycle listener below is attached.
        initView()

        //监听生命周期
        gsyVideoPlayer?.setVideoAllCallBack(object : VideoAllCallBack {
            // Writes only a fixed log line.
            override fun w(url: String?, vararg objects: Any) {
                Log.e(
                    "xxxxxxxxxxxx",
                    "1111111111111111111111111111"
                )
            }

            override fun p(url: String?, vararg objects: Any) {
                Log.e(
                    "xxxxxxxxxxxx",
                    "2222222222222222222222222222222"
                )
            }

            override fun j(url: String?, vararg objects: Any) {
            }

            override fun b(url: String?, vararg objects: Any) {
            }

            override fun c(url: String?, vararg objects: Any) {
            }

            override fun d(url: String?, vararg objects: Any) {
            }

            override fun e(url: String?, vararg objects: Any) {
            }

            override fun f(url: String?, vararg objects: Any) {
            }

            override fun g(url: String?, vararg objects: Any) {
            }

            override fun i(url: String?, vararg objects: Any) {
            }

            override fun k(url: String?, vararg objects: Any) {
                Log.e(
                    "xxxxxxxxxxxx",
                    "5555555555555555555555"
                )

            }

            override fun l(url: String?, vararg objects: Any) {
            }

            override fun m(url: String?, vararg objects: Any) {
            }

            override fun n(
                url: String?,
                vararg objects: Any
            ) {
                // Sends behavior 163 and a Firebase VideoReplay event with no parameters.
                Net.behavior(163)
                FirebaseAnalytics.getInstance(this@ActVideoPlayer).logEvent(
                    "VideoReplay",
                    null
                )
            }

            override fun o(url: String?, vararg objects: Any) {
            }

            override fun q(url: String?, vararg objects: Any) {
            }

            override fun r(url: String?, vararg objects: Any) {
            }

            override fun s(url: String?, vararg objects: Any) {
            }

            override fun t(url: String?, vararg objects: Any) {
            }

            override fun u(url: String?, vararg objects: Any) {
            }

            override fun a(url: String?, vararg objects: Any) {
            }

            override fun x(url: String?, vararg objects: Any) {
                // Writes only a fixed log line.
                Log.e(
                    "xxxxxxxxxxxx",
                    "44444444444444444444"
                )
            }

            override fun v(url: String?, vararg objects: Any) {
            }
        })
    }

    /**
     * 释放播放器
     */
    override fun onDestroy() {
        super.onDestroy()
        // Stops and frees every player held by the manager after the base teardown.
        GSYVideoManager.releaseAllVideos()
        if (orientationUtils != null && orientationUtils!! != null) {
            // Unhooks the orientation listener created in setupPlayer.
            orientationUtils!!.releaseListener()
        }
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        AppLog.e(event.toString())
        // Consumes the back key-up and does not pass it to the superclass; other keys go to the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun c(
        url: String?,
        vararg objects: Any
    ) {
        // Delegates unchanged to the base class.
        super.c(url, *objects)
    }

    override fun m(url: String?, vararg objects: Any) {
        super.m(url, *objects)
    }

    override fun onPause() {
        super.onPause()
        // Pauses playback and hides the close button while the activity is not in front; onResume
        // reverses both.
        binding.videoPlayer.onVideoPause()

        binding.imgClose.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        binding.videoPlayer.onVideoResume()
        binding.imgClose.visibility = View.VISIBLE
    }


    companion object {
        /**
         * Plain launch with no transition.
         */
        fun start(context: Activity) {
            val intent = Intent(context, ActVideoPlayer::class.java)
            context.startActivity(intent)
        }

        fun startWithTransition(context: Activity, imgGuide: ImageView) {
            val intent = Intent(context, ActVideoPlayer::class.java)
            // Shares imgGuide under the transition name GSYSampleADVideoPlayer, so the target
            // layout must use the same name for the animation to match.
            val option =
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                    context,
                    imgGuide as View,
                    "GSYSampleADVideoPlayer"
                );
            context.startActivity(intent, option.toBundle())
        }
    }
}
