/*
 * Three fixed Int reward amounts, held in reward_1 to reward_3.
 */
package com.torbelor.app.bean

data class RankingReward(
    val reward_1: Int,
    val reward_2: Int,
    val reward_3: Int
)
