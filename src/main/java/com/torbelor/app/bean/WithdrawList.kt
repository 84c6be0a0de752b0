/*
 * Immutable withdrawal row read from JSON by Gson; time_title becomes timeTitle, other keys keep
 * their names.
 */
package com.torbelor.app.bean

import com.google.gson.annotations.SerializedName

data class WithdrawList(
    @SerializedName("money")
    val money: String,
    @SerializedName("nickname")
    val nickname: String,
    @SerializedName("time_title")
    val timeTitle: String,
    @SerializedName("touxiang")
    val touxiang: String
)
