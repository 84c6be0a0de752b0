package bus

/** Subscriber mark: greenrobot's own @Subscribe. */
typealias Subscribe = org.greenrobot.eventbus.Subscribe
