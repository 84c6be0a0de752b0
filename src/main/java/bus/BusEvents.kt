package bus

/** Bus events posted by the network layer. */
object BusEvents {
    /** How many welfare tasks are done. */
    class WelfareSumEvent {
        var sum: Int = 0
    }
}
