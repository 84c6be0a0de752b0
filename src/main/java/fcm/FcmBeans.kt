package fcm

/** Payloads of push messages. */
object FcmBeans {
    /** A gift of amount coins. */
    open class GiftBean(val amount: Int)
}
