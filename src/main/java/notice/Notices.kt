package notice

/** Bus events from reward notices. */
object Notices {
    /** Pending coins to show in the pending dialog. */
    data class PendingRewardEvent(val amount: Int)

    /** How many rewards wait for the user; 0 hides the badge. */
    data class RewardHintEvent(val count: Int)
}
