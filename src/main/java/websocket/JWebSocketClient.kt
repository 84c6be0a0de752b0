package websocket

import android.os.Handler
import android.os.Looper
import com.torbelor.app.api.ServerConstants
import com.torbelor.app.base.EEApp
import log.AppLog
import org.java_websocket.client.WebSocketClient
import org.java_websocket.enums.ReadyState
import org.java_websocket.handshake.ServerHandshake
import org.json.JSONObject
import socket.SocketEvent
import java.net.URI
import org.greenrobot.eventbus.EventBus

/**
 * The app's one web socket to the server, on Java-WebSocket's client. Once open it tells the
 * server whose socket it is ([buildMessage]); each message the server pushes becomes the
 * matching [SocketEvent] on the bus, posted on the main thread.
 *
 * The address is the system property torbelor.socketUrl, by default the server's host under
 * ws(s):// with the path /ws.
 */
class JWebSocketClient private constructor(uri: URI) : WebSocketClient(uri) {

    override fun onOpen(handshakedata: ServerHandshake?) {
        AppLog.print("JWebSocketClient onOpen")
        send(buildMessage())
    }

    /**
     * A message is JSON with a "type": gift (coins, money), new_user_reward (reward),
     * channel_gift (coins), pending_coin (pending_balance) or notice. Any other is only logged.
     */
    override fun onMessage(message: String?) {
        AppLog.print("JWebSocketClient onMessage $message")
        val json = try {
            JSONObject(message ?: return)
        } catch (e: Exception) {
            return
        }
        val event: Any = when (json.optString("type")) {
            "gift" -> SocketEvent.Gift(json.optInt("coins"), json.optDouble("money", 0.0))
            "new_user_reward" -> SocketEvent.NewUserReward(json.optInt("reward"))
            "channel_gift" -> SocketEvent.ChannelGift(json.optString("coins"))
            "pending_coin" -> SocketEvent.PendingCoin(json.optInt("pending_balance"))
            "notice" -> SocketEvent.Notice()
            else -> return
        }
        Handler(Looper.getMainLooper()).post { EventBus.getDefault().post(event) }
    }

    override fun onClose(code: Int, reason: String?, remote: Boolean) {
        AppLog.print("JWebSocketClient onClose $code $reason")
    }

    override fun onError(ex: Exception?) {
        AppLog.print("JWebSocketClient onError $ex")
    }

    fun sendMessage(message: String) {
        send(message)
    }

    /**
     * Blocks until the socket is open or has failed, so it runs off the main thread. A client
     * that was open before reconnects, since a connection can be opened only once.
     */
    fun startConnect() {
        if (readyState == ReadyState.NOT_YET_CONNECTED) connectBlocking() else reconnectBlocking()
    }

    companion object {
        private var instance: JWebSocketClient? = null

        private fun socketUrl(): String =
            System.getProperty("torbelor.socketUrl", ServerConstants.BaseURL.replaceFirst("http", "ws") + "/ws")

        /** The one client, made anew only when the address setting has changed. */
        @Synchronized
        fun getInstance(): JWebSocketClient {
            val url = socketUrl()
            val client = instance
            if (client != null && client.uri.toString() == url) return client
            client?.close()
            return JWebSocketClient(URI(url)).also { instance = it }
        }

        /** Says whose socket this is: the user's token. */
        fun buildMessage(): String =
            JSONObject().put("type", "bind").put("token", EEApp.getToken()).toString()
    }
}
