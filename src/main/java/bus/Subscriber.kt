package bus

/** Subscriber mark under another name: greenrobot's own @Subscribe. */
typealias Subscriber = org.greenrobot.eventbus.Subscribe
