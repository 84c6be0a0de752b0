package messaging

/** The bus under another name; the same as [eventbus.EventBus]. */
typealias EventHub = eventbus.EventBus
