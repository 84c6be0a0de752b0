/*
 * Wraps a list of task rewards together with the response status, message and flags.
 */
package com.torbelor.app.bean

import com.google.gson.annotations.SerializedName

/**
 * The property refreshFlag reads the JSON key refresh_task_type, not refresh_flag.
 */
data class NewUserTaskRewardObject (
    @SerializedName("data") val data: List<NewUserTaskReward>,
    @SerializedName("status") val status: Int,
    @SerializedName("msg") val msg: String,
    @SerializedName("small_pay_flag") val smallPayFlag: String,
    @SerializedName("lock_num") val lockNum: Int,
    @SerializedName("refresh_task_type") val refreshFlag: Int //立即刷新订单标识符
)
