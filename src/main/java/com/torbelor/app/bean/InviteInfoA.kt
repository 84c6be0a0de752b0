/*
 * Holds reward and balance figures, each bound by SerializedName to a snake_case JSON key.
 */
package com.torbelor.app.bean

import com.google.gson.annotations.SerializedName

/**
 * Every amount here is a String, so callers must parse it before doing arithmetic, and fuhao keeps
 * its raw key name.
 */
data class InviteInfoA(
    @SerializedName("additional_reward")
    val additionalReward: String,
    @SerializedName("balance_total")
    val balanceTotal: String,
    @SerializedName("proxy_num")
    val proxyNum: String,
    @SerializedName("proxy_reward")
    val proxyReward: String,
    @SerializedName("reward_total")
    val rewardTotal: String,
    @SerializedName("user_balance_total")
    val userBalanceTotal: String,
    @SerializedName("user_today_balance_total")
    val userTodayBalanceTotal: String,
    @SerializedName("fuhao")
    val fuhao: String
)
