/*
 * Immutable record of one past ranking entry: user, place, reward and date_time.
 */
package com.torbelor.app.bean

data class RankingHistory(
    val date_time: Int,
    val nickname: String,
    val ranking: Int,
    val reward: Int,
    val touxiang: String,
    val uid: Int
)
