package r8

/**
 * Marks a subscriber method of the bus, as greenrobot's @Subscribe does: public, one parameter,
 * the event type; it runs on the posting thread. [AliasIndex] hands these methods to EventBus.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class i_2
