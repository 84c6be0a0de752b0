package app.common

/** Bus events from push messages that any open screen shows. */
object AppEvents {
    data class ToastEvent(val message: String)

    /** Coins a task earned, with their money value. */
    data class CoinIncomeEvent(val income: Int, val money: Double)

    /** An offer was not approved; type 1 timed out, 2 and 3 were rejected. */
    data class OfferNotApprovedEvent(val type: Int)

    /** An offer is about to expire. */
    data class OfferExpirationEvent(val taskNo: String, val type: Int)

    /** A task has time left: remain is its reward. */
    data class RemainHintEvent(val remain: Int, val taskNo: String, val taskType: Int)
}
