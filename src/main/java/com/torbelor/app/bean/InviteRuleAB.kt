/*
 * Gson maps four snake_case JSON keys: the two pertukaran rewards arrive as strings, while
 * proxy_reward and user_reward are integers.
 */
package com.torbelor.app.bean

import com.google.gson.annotations.SerializedName

data class InviteRuleAB(
    @SerializedName("pertukaran_proxy_reward")
    val pertukaranProxyReward: String,
    @SerializedName("pertukaran_user_reward")
    val pertukaranUserReward: String,
    @SerializedName("proxy_reward")
    val proxyReward: Int,
    @SerializedName("user_reward")
    val userReward: Int
)
