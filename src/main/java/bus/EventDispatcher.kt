package bus

/** The bus under another name; the same as [eventbus.EventBus]. */
typealias EventDispatcher = eventbus.EventBus
