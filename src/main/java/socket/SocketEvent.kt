package socket

import fcm.FcmBeans

/** Bus events for messages from the web socket. */
object SocketEvent {
    /** A coin gift: coins (shown as the gift's amount) and their money value. */
    class Gift(val coins: Int, val money: Double) : FcmBeans.GiftBean(coins)

    data class NewUserReward(val reward: Int)

    data class ChannelGift(val coins: String)

    data class PendingCoin(val pendingBalance: Int)

    class Notice
}
