/*
 * Immutable pair of integer counts, success_num and willget_num, with no logic.
 */
package com.torbelor.app.bean

data class inviteReward(
    val success_num: Int,//累计邀请人
    val willget_num: Int
)
