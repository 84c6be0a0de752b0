/*
 * Fans each connectivity broadcast out to one listener list shared by all receivers. Receivers are
 * kept in a companion map keyed by context, so a context registers at most one. Register and
 * unregister work apart from addListener and removeListener, and the caller must balance each
 * pair.
 */
package com.torbelor.app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import app.device.NetworkUtil
import app.ui.NetworkType

/**
 * 网络状态变化: one receiver for the connectivity broadcast, registered by each activity while it
 * lives; the listeners added (the resumed activity) hear whether the network came up or went down.
 */
class NetStateChangeReceiver : BroadcastReceiver() {

    interface NetStateListener {
        fun onNetConnected(networkType: NetworkType?)
        fun onNetDisconnected()
    }

    @Suppress("DEPRECATION")
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != ConnectivityManager.CONNECTIVITY_ACTION) return
        val type = NetworkUtil.getInfo(context).type
        // Iterating over a copy lets a listener remove itself or add another while being notified,
        // without a ConcurrentModificationException.
        for (listener in listeners.toList()) {
            // Any type other than NO_NETWORK counts as connected and is passed on.
            if (type == NetworkType.NO_NETWORK) listener.onNetDisconnected() else listener.onNetConnected(type)
        }
    }

    companion object {
        private val listeners = mutableListOf<NetStateListener>()
        /**
         * Holds each registered context until unregister removes it.
         */
        private val receivers = HashMap<Context, NetStateChangeReceiver>()

        @Suppress("DEPRECATION")
        fun register(context: Context) {
            if (receivers.containsKey(context)) return
            val receiver = NetStateChangeReceiver()
            receivers[context] = receiver
            context.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        }

        fun unregister(context: Context) {
            receivers.remove(context)?.let { context.unregisterReceiver(it) }
        }

        fun addListener(listener: NetStateListener) {
            if (!listeners.contains(listener)) listeners.add(listener)
        }

        fun removeListener(listener: NetStateListener) {
            listeners.remove(listener)
        }
    }
}
