/*
 * Groups three mutable integer values with a fixed SingInReward.
 */
package com.torbelor.app.bean

data class SignInData(
    var dayli_num: Int,
    var dayli_flag: Int,
    var is_new: Int,
    val res: SingInReward
)
