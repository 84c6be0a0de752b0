/*
 * Lazy coroutine that runs a producer block against a channel and starts only when a receiver
 * subscribes.
 */
package app.channel

import app.coroutine.startCoroutineCancellable
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

internal class ProducerCoroutine<E>(
    parentContext: CoroutineContext, channel: SendChannel<E>, block: suspend ProducerScope<E>.() -> Unit
) : ChannelCoroutine<E>(parentContext, channel, active = false) {
    /**
     * The block is created here but not run; this object is both its receiver and its completion.
     */
    @JvmField
    val continuation: Continuation<Unit> = block.createCoroutineUnintercepted(receiver = this, completion = this)
    override fun onStart() {
        continuation.startCoroutineCancellable(this)
    }

    // Opening a subscription starts the lazily created coroutine.
    override val channel: ReceiveChannel<E>
        get() {
            // Subscribing before start() means the receiver exists before the block can send
            // anything.
            val receive = sendChannel().openSubscription()
            start()
            return receive
        }
}
