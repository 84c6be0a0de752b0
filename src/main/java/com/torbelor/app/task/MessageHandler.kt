/*
 * Handler on the given Looper that drops plain messages; runnables posted to it still run, since
 * dispatch calls their callback before handleMessage.
 */
package com.torbelor.app.task

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.Message

@SuppressLint("HandlerLeak")
class MessageHandler(looper: Looper) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        // Messages are ignored.
    }
}
