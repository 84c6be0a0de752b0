/*
 * Wraps CountDownTimer with a fixed 1000 ms interval over the given total millis, and callers
 * start or cancel it themselves.
 */
package com.torbelor.app.main.fragment

import android.os.CountDownTimer

/**
 * 每秒计时一次，计时与结束时均不做处理
 */
class CountdownTicker(millis: Long) : CountDownTimer(millis, 1000) {
    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
    }
}
