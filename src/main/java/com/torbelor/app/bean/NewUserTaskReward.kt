/*
 * Holds one task reward entry as Gson reads it from JSON, each property bound to its snake_case
 * key by @SerializedName.
 */
package com.torbelor.app.bean

import com.google.gson.annotations.SerializedName

/**
 * All properties are non-null with no defaults, yet Gson fills fields by reflection, so a missing
 * key can still leave a String null; reward is kept as text, not parsed into a number.
 */
data class NewUserTaskReward (
    @SerializedName("action") val action: Int, //动作
    @SerializedName("action_type") val actionType: String, //执行类型
    @SerializedName("area") val area: Int, //任务领奖地区
    @SerializedName("extime") val extime: Int,
    @SerializedName("flag") val flag: Int, //标识
    @SerializedName("id") val id: Int, //标识码
    @SerializedName("no") val no: String, //活动的唯一标识码
    @SerializedName("proxy_reward") val proxyReward: Int,//代理奖励
    @SerializedName("reward") val reward: String, //奖励金额
    @SerializedName("reward_type") val rewardType: Int, //任务奖励类型
    @SerializedName("smail_pay_type") val smailPayType:Int,
    @SerializedName("status") val status: Int, //任务状态
    @SerializedName("task_icon") val taskIcon: String, //图标
    @SerializedName("type") val type: Int  //任务类型
)
