/*
 * Holds one entry parsed from JSON by Gson, with each property read from the key named in its
 * SerializedName annotation.
 */
package com.torbelor.app.bean

import com.google.gson.annotations.SerializedName

/**
 * Four property names differ from their keys: actionType, proxyReward, rewardType and smailPayType
 * map to snake_case keys, while the other nine match their keys exactly.
 */
data class DrawItemBean(
    @SerializedName(value = "action")
    val action: Int,
    @SerializedName(value = "action_type")
    val actionType: String,
    @SerializedName(value = "area")
    val area: Int,
    @SerializedName(value = "extime")
    val extime: Int,
    @SerializedName(value = "id")
    val id: Int,
    @SerializedName(value = "no")
    val no: String,
    @SerializedName(value = "proxy_reward")
    val proxyReward: Int,
    @SerializedName(value = "reward")
    val reward: String,
    @SerializedName(value = "reward_type")
    val rewardType: Int,
    @SerializedName(value = "smail_pay_type")
    val smailPayType: Int,
    @SerializedName(value = "status")
    val status: Int,
    @SerializedName(value = "type")
    val type: Int,
    @SerializedName(value = "fuhao")
    val fuhao: String,
)
