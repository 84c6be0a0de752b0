/*
 * Shows a web page in a WebView and, when launched with a positive time, runs an on-screen
 * countdown that leads to a server reward. The companion start methods put the url, time and game
 * number into the intent and set a static loading flag that onCreate reads. With that flag on, a
 * progress callback at 100 starts the countdown. The timer adds one to elapsedSeconds per tick; at
 * targetSeconds a gift icon appears and a day-progress event is posted once, and tapping the gift
 * asks the server for the reward. Touches pause and resume the countdown through a five-second
 * idle timer, and finish posts the accumulated reward total.
 */
package com.torbelor.app

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.http.SslCertificate
import android.net.http.SslError
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.torbelor.app.api.HttpUtils
import com.torbelor.app.base.EEApp
import com.torbelor.app.base.KtBaseAct
import com.torbelor.app.databinding.ActwebBinding
import com.gyf.immersionbar.ImmersionBar

import java.io.ByteArrayInputStream
import java.security.MessageDigest
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

import l5.AppLog

import m3.DayProgressEvent
import m3.RewardTotalEvent

import r8.EventHub

import z4.AlertDialogs

class WebAct : KtBaseAct() {
    private lateinit var binding: ActwebBinding
    /**
     * Set the first time the countdown reaches its target, so DayProgressEvent is posted at most
     * once per activity instance.
     */
    var rewardSent = false
    var timer: CountDownTimer? = null
    /**
     * Whole seconds counted by the countdown, kept as a float so dividing it by targetSeconds
     * gives a fractional progress.
     */
    var elapsedSeconds = 0f
    /**
     * True while the countdown is ticking; dispatchTouchEvent restarts the timer only when this is
     * false.
     */
    var counting = false
    /**
     * Sum of rewards granted on this screen, posted when the screen finishes.
     */
    var rewardTotal = 0

    val urlList = mutableListOf<String>()
    var url = ""
    var gameId = ""
    val baseUrl = "https://www.webhost.example"

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActwebBinding.inflate(layoutInflater)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        this.setContentView(binding.root)
        // A missing extra becomes the text "null" through toString, not an empty string.
        url = intent.getStringExtra("url").toString()
        gameId = (intent.getStringExtra("no") as String?).toString()
        // A missing time extra gives 0, which keeps the countdown off.
        targetSeconds = intent.getIntExtra("time", 0).toFloat()

        binding.back.setOnClickListener {
            finish()
        }
        val webSettings = binding.webview.settings
        webSettings.javaScriptEnabled = true
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webSettings.loadWithOverviewMode = true
        webSettings.domStorageEnabled = true
        webSettings.setSupportZoom(false)
        //允许自动播放音乐
        webSettings.mediaPlaybackRequiresUserGesture = false
        //自动下载图片
        webSettings.loadsImagesAutomatically = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.useWideViewPort = true
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        webSettings.domStorageEnabled = true
        webSettings.allowContentAccess = true
        webSettings.allowFileAccess = true
        // Pages loaded from file URLs may not read other files or reach other origins.
        webSettings.allowFileAccessFromFileURLs = false
        webSettings.allowUniversalAccessFromFileURLs = false
        binding.webview.webViewClient = object :
            WebViewClient() {
            override fun onLoadResource(view: WebView?, url: String?) {
                Log.d("webViewClient===onLoadResource=", "$url")
                super.onLoadResource(view, url)
            }

            override fun onPageFinished(webview: WebView?, url: String?) { //判断页面加载完毕

                Log.d("webViewClient", "onPageFinish")

                super.onPageFinished(webview, url)
            }

            // The SslErrorHandler must get either proceed or cancel; both dialog buttons end in
            // one of them.
            override fun onReceivedSslError(
                webview: WebView?, handler: SslErrorHandler?, error: SslError?
            ) {
                // Ask the user; continue only if the certificate matches the pinned fingerprint
                AlertDialogs.PopupBuilder(this@WebAct).autoDismiss(true)
                    .confirmDialog("Msg",
                        getString(R.string.ssl_authentication_failed_do_you_want_to_continue_accessing),
                        getString(R.string.cancel),
                        getString(R.string.confirm),
                        {
                            // Proceeds only when verifyCertificate matches; a null error or
                            // certificate makes the let yield null, which is not true, so the load
                            // is cancelled.
                            if (error?.certificate?.let { verifyCertificate(it) } == true) handler?.proceed()
                            else handler?.cancel()
                        },
                        { handler?.cancel() },
                        false).show()
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                Log.d("webViewClient===shouldOverrideUrlLoading", "${request?.url}")

                // Returning the default result lets the WebView carry out the navigation itself.
                return super.shouldOverrideUrlLoading(view, request)
            }

        }

        // An empty url or one naming policy.html loads a policy page chosen by the build channel
        // and titles the screen as the privacy policy.
        if (TextUtils.isEmpty(url) || url.contains("policy.html")) {
            if (EEApp.getChannel() == "google") {
                binding.webview.loadUrl("https://sites.google.com/view/example-app/home")
            } else {
                binding.webview.loadUrl("https://sites.google.com/view/example-privacy-policy")
            }
            binding.title.text = getString(R.string.privacy_policy)

        } else {
            // Only this exact address gets the FAQ title; other pages keep the layout's title.
            if (url == "https://admin.webhost.example/build/index.html") {
                binding.title.text = getString(R.string.faq)
            }
            binding.webview.loadUrl(url)
        }
        // loadingEnabled is static state written by whichever start method ran last: start always
        // sets false, startWithTime passes its flag.
        if (loadingEnabled) {
            showLoading()

            binding.webview.loadUrl(url)
            binding.webview.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    Log.e("xxx" + "onProgressChanged", "$newProgress")
                    // The spinner is dismissed at full progress; the countdown starts only if the
                    // intent gave a positive time.
                    if (newProgress == 100) {
                        dismissLoading()
                        if (targetSeconds > 0f) {
                            showCountdown()
                            // Arms the idle timer, so without a touch the countdown is paused
                            // after five seconds.
                            touchTimer.start()

                            binding.rlRoot.visibility = View.VISIBLE
                        }

                    }
                }
            }

        }

    }

    /**
     * Detaches and tears down the WebView; any exception is logged so super.onDestroy still runs.
     */
    override fun onDestroy() {
        try {
            binding.webViewRoot.removeAllViews()
            binding.webview.stopLoading()
            binding.webview.settings.javaScriptEnabled = false
            binding.webview.clearHistory()
            binding.webview.webChromeClient = null
            binding.webview.removeAllViews()
            binding.webview.destroy()

        } catch (e: Exception) {
            Log.e("WebAct", "onDestroy", e)
        }
        super.onDestroy()
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        AppLog.e(event.toString())
        // Back walks the WebView history first and leaves the screen only when there is nothing to
        // go back to.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.webview.canGoBack()) {
                binding.webview.goBack()
                return true
            }
        }
        return super.onKeyUp(keyCode, event)
    }

    /**
     * Loads the gift's rotation from resources and makes repeats play in reverse.
     */
    private fun rotateAnimation(counts: Int): Animation {
        val rotateAnimation =
            AnimationUtils.loadAnimation(this, R.anim.rotate_animation)
        rotateAnimation.repeatMode = Animation.REVERSE
        return rotateAnimation
    }

    fun resetState() {
    }

    /**
     * Five-second timer with one-second ticks that does nothing per tick; if it runs out, the
     * countdown is paused.
     */
    inner class TouchTimer : CountDownTimer(5000, 1000) {
        override fun onTick(p0: Long) {
        }

        override fun onFinish() {
            cancelTimer()
        }
    }

    /**
     * ACTION_UP arms the idle timer. ACTION_DOWN disarms it and, if a countdown exists but is
     * paused, restarts it. CountDownTimer.start delivers a tick at once, so the decrement cancels
     * that extra second. Example: paused at 12, the touch sets 11, and the immediate tick shows 12
     * again.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_UP -> {
                touchTimer.start()
            }

            MotionEvent.ACTION_DOWN -> {
                touchTimer.cancel()
                if (!counting && timer != null) {
                    elapsedSeconds -= 1
                    timer?.start()
                }
            }
        }
        // Touches are observed but never consumed, so the WebView still receives them.
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Stops the countdown and marks it paused, so the next touch-down resumes it.
     */
    fun cancelTimer() {
        timer?.cancel()
        counting = false
    }

    /**
     * Property initializers run at construction, before onCreate, so the timer already exists when
     * onCreate and dispatchTouchEvent use it.
     */
    private var touchTimer = TouchTimer()

    fun verifyCertificate(certificate: SslCertificate): Boolean {
        // A fixed 32-byte value, the length of a SHA-256 digest; negative literals are bytes above
        // 0x7F in signed form.
        val expectedFingerprint =
            byteArrayOf(
                0x23,
                0x4C,
                0x6E,
                -0x79,
                -0x44,
                -0x68,
                -0x0C,
                0x54,
                0x27,
                0x77,
                -0x37,
                0x65,
                0x5F,
                -0x08,
                -0x5A,
                0x09,
                0x24,
                -0x6C,
                0x05,
                -0x39,
                0x4C,
                -0x62,
                -0x13,
                -0x49,
                0x5B,
                -0x25,
                0x12,
                0x40,
                0x20,
                -0x29,
                0x00,
                0x6D
            )

        // The saved-state bundle carries the DER certificate bytes under this key; without them
        // the check returns false.
        val x509Cert = SslCertificate.saveState(certificate).getByteArray("x509-certificate")
        if (x509Cert != null) {
            try {
                val certificateFactory = CertificateFactory.getInstance("X.509")
                val x509Certificate =
                    certificateFactory.generateCertificate(ByteArrayInputStream(x509Cert)) as X509Certificate
                val digest = MessageDigest.getInstance("SHA-256")
                val fingerprint = digest.digest(x509Certificate.encoded)
                // Hashes the DER encoding and compares it byte by byte; any parsing or digest
                // exception falls through to false.
                return expectedFingerprint.contentEquals(fingerprint)
            } catch (e: Exception) {
            }
        }
        return false
    }

    /**
     * Posts the total even when it is zero, and cancels both timers so their callbacks stop
     * touching views after the screen closes.
     */
    override fun finish() {
        Log.e("xxx", "WebAct finish")
        EventHub.instance().post(RewardTotalEvent(rewardTotal))
        timer?.cancel()
        touchTimer.cancel()
        super.finish()
    }

    /**
     * Clears the gift's click action while the request is in flight, so repeated taps send no
     * extra requests; the callback restores it whatever the outcome.
     */
    private fun requestGameReward() {
        binding.imgGift.setOnClickListener { }
        requestNet({
            it.gameRewardH5(HttpUtils.getRequestBody {
                it["game_id"] = gameId
            })
        }, callback = { isSuccess, res ->
            dismissLoading()
            if (isSuccess) {
                res.data?.apply {
                    // A positive reward is added to the total and shown as "+ reward". All timer
                    // state is reset so the next showCountdown builds a fresh timer.
                    if (this.reward > 0) {
                        rewardTotal += this.reward
                        binding.rlRoot.visibility = View.GONE

                        binding.tvReward.visibility = View.VISIBLE

                        binding.tvReward.text = "+ ${this.reward}"

                        binding.imgGift.animation = null
                        binding.imgGift.visibility = View.GONE
                        timer?.cancel()
                        timer = null
                        elapsedSeconds = 0f
                        counting = false
                        // After three seconds, rewardFlag 1 starts a new countdown of
                        // nextRewardTime seconds (30 gives a 30000 ms timer); any other flag just
                        // hides the reward text.
                        Handler(mainLooper).postDelayed(Runnable {
                            if (this.rewardFlag == 1) {
                                targetSeconds = this.nextRewardTime.toFloat()
                                showCountdown()
                            } else {
                                binding.tvReward.visibility = View.GONE

                            }
                        }, 3000)
                    } else {
                        // A zero or negative reward hides the countdown area and the reward text.
                        binding.rlRoot.visibility = View.GONE
                        binding.tvReward.visibility = View.GONE

                    }

                }
            }
            binding.imgGift.setOnClickListener {
                requestGameReward()
            }
        })
    }

    /**
     * The default of 60 is replaced in onCreate by the intent value.
     */
    var targetSeconds = 60f
    private fun showCountdown() {
        binding.rlRoot.visibility = View.VISIBLE

        binding.tvReward.visibility = View.GONE

        binding.circleProgressBar.visibility = View.VISIBLE
        binding.tvTime.visibility = View.VISIBLE
        // Only one timer exists at a time; calling this while one exists only refreshes
        // visibility.
        if (timer == null) {
            timer = object : CountDownTimer((targetSeconds * 1000).toLong(), 1000) {
                override fun onTick(p0: Long) {
                    counting = true
                    elapsedSeconds += 1
                    // Example: with a target of 60, after 15 ticks the label reads 45 and the
                    // progress is 25.
                    binding.tvTime.text = (targetSeconds - elapsedSeconds).toInt().toString()
                    binding.circleProgressBar.progress =
                        (elapsedSeconds / targetSeconds * 100).toInt()
                    // Reaching the target swaps the ring for the spinning gift and stops the
                    // timer.
                    if (elapsedSeconds >= targetSeconds) {
                        binding.circleProgressBar.visibility = View.GONE
                        binding.tvTime.visibility = View.GONE
                        binding.imgGift.visibility = View.VISIBLE
                        binding.imgGift.startAnimation(rotateAnimation(1))
                        binding.imgGift.setOnClickListener {
                            requestGameReward()
                        }

                        timer?.cancel()
                    }
                    if (elapsedSeconds >= targetSeconds && !rewardSent) {
                        rewardSent = true
                        EventHub.instance().post(DayProgressEvent(elapsedSeconds.toInt()))
                    }

                }

                // Runs only when the timer completes its full duration without being cancelled.
                override fun onFinish() {
                    counting = false
                }
            }
            timer?.start()
        }
    }

    companion object {
        /**
         * Static, so the value is shared by every instance and set before the activity is created.
         */
        private var loadingEnabled = false

        fun isLoadingEnabled(): Boolean {
            return loadingEnabled
        }

        fun setLoadingFlag(
            isEnabled: Boolean
        ) {
            loadingEnabled = isEnabled

        }

        /**
         * Passes no time, so targetSeconds is 0 and the countdown stays off.
         */
        fun start(
            context: Activity, url: String
        ) {
            val intent = Intent(context, WebAct::class.java)
            intent.putExtra("url", url)
            setLoadingFlag(false)
            context.startActivity(intent)
            // Zero animation resources switch off the open transition.
            context.overridePendingTransition(0, 0)
        }

        /**
         * Passes the countdown length in seconds and the game number that requestGameReward sends
         * as game_id.
         */
        fun startWithTime(
            context: Activity, url: String, flag: Boolean, time: Int, no: String
        ) {
            val intent = Intent(context, WebAct::class.java)
            intent.putExtra("url", url)

            intent.putExtra("time", time)
            intent.putExtra("no", no)
            Log.e("xxx", "$url  $time  $no")
            setLoadingFlag(flag)
            context.startActivity(intent)
            context.overridePendingTransition(0, 0)
        }
    }
}
