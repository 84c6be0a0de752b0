package r8

/** Subscriber mark under a plain name: greenrobot's own @Subscribe. */
typealias EventHandler = org.greenrobot.eventbus.Subscribe
