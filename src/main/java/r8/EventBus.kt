package r8

/** The bus under a plain name: instance() gives it and send posts an event on it, as [c_2.o]. */
object EventBus {
    @JvmStatic
    fun instance(): EventBus = this

    fun send(event: Any) = c_2.f().o(event)
}
