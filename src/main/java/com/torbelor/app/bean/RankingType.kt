/*
 * Pairs a RankingReward with an Int type and its type_name string.
 */
package com.torbelor.app.bean

data class RankingType(
    val reward: RankingReward,
    val type: Int,
    val type_name: String
)
