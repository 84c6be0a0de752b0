package r8

/** Subscriber mark under a second shrunk name: greenrobot's own @Subscribe. */
typealias i = org.greenrobot.eventbus.Subscribe
