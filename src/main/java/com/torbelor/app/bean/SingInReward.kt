/*
 * Immutable record of seven numbered reward values, with id, type, daily type, area and creation
 * time.
 */
package com.torbelor.app.bean

data class SingInReward(
    val id: Int,
    val reward_1: Int,
    val reward_2: Int,
    val reward_3: Int,
    val reward_4: Int,
    val reward_5: Int,
    val reward_6: Int,
    val reward_7: Int,
    val type: Int,
    val create_time: Long,
    val daily_type: Int,
    val area: Int
)
