/*
 * Shows a centered offer popup with an optional message and a five-minute countdown that starts
 * one second after onCreate. A CountDownTimer ticking once a second feeds updateDisplay, which
 * splits the remaining time into minutes, seconds and hundredths for three text views and ends on
 * all zeros. The complete button stops the timer, dismisses the popup and calls
 * ExpirationListener.onComplete. onDismiss removes a pending start and cancels the timer, whatever
 * closed the popup.
 */
package com.torbelor.app.dialog

import android.content.Context
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.torbelor.app.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import app.device.TimeUtils

class DialogOfferExpiration : CenterPopupView {
    private var listener: ExpirationListener? = null
    private var message: String = ""

    constructor(context: Context, mListener: ExpirationListener?, message: String) : super(context) {
        this.listener = mListener
        this.message = message
    }

    private lateinit var timeTV: TextView
    private lateinit var minuteTV: TextView
    private lateinit var secondTV: TextView
    /**
     * Built together with the popup but started only by startRunnable; 5 * 60 * 1000 is 300000 ms,
     * with a tick every 1000 ms.
     */
    private val timer: CountDownTimer = object : CountDownTimer(5 * 60 * 1000L, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
            updateDisplay(millisUntilFinished)
        }

        override fun onFinish() {
            updateDisplay(0L)
        }
    }

    private val startHandler = Handler(Looper.getMainLooper())
    private val startRunnable = Runnable { timer.start() }

    interface ExpirationListener {
        fun onComplete()
    }

    override fun onCreate() {
        super.onCreate()
        timeTV = findViewById(R.id.dialog_offer_time)
        minuteTV = findViewById(R.id.dialog_offer_minute)
        secondTV = findViewById(R.id.dialog_offer_second)
        if (!TextUtils.isEmpty(message)) {
            findViewById<TextView>(R.id.dialog_offer_message).text = message
        }
        findViewById<View>(R.id.dialog_offer_close).setOnClickListener {
            F()
        }
        // The timer is cancelled first so no later tick writes to the views after dismiss().
        findViewById<View>(R.id.dialog_offer_to_complete).setOnClickListener {
            timer.cancel()
            dismiss()
            listener?.onComplete()
        }
        // Because the start is delayed, the three views keep their layout text for the first
        // second.
        startHandler.postDelayed(startRunnable, 1000)
    }

    // However the popup closes, the delayed start and the countdown stop with it.
    override fun onDismiss() {
        super.onDismiss()
        startHandler.removeCallbacks(startRunnable)
        timer.cancel()
    }

    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.93f).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_offer_expiration
    }

    /**
     * For example, 125430 ms gives ms 430, cut to 43, and 125 total seconds, which split into 5
     * seconds and 2 minutes; the views then show the padded forms of 2, 5 and 43 in that order.
     * Minutes wrap at 60, a value the five-minute timer never reaches.
     */
    private fun updateDisplay(millisUntilFinished: Long) {
        if (millisUntilFinished <= 0) {
            timeTV.text = "00"
            minuteTV.text = "00"
            secondTV.text = "00"
            return
        }
        var ms = (millisUntilFinished % 1000L).toInt()
        // 将毫秒缩减为两位数（保留百分之一秒）
        ms /= 10
        val totalSeconds = millisUntilFinished / 1000
        val seconds = (totalSeconds % 60).toInt()
        val minutes = ((totalSeconds / 60) % 60).toInt()
        timeTV.text = TimeUtils.padTwoDigits(minutes)
        minuteTV.text = TimeUtils.padTwoDigits(seconds)
        secondTV.text = TimeUtils.padTwoDigits(ms)
    }
}
