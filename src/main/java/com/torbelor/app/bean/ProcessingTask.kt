/*
 * Holds one task record that Gson fills from JSON, and each property is mapped from a snake_case
 * key through @SerializedName, for example "play_task_flag" into gameFlag.
 */
package com.torbelor.app.bean

import com.google.gson.annotations.SerializedName

/**
 * Only downTime is a var, so it alone can be changed in place after parsing, while the other
 * fields need copy() to change.
 */
data class ProcessingTask(
    @SerializedName("create_time")
    val createTime: String,
    @SerializedName("down_time")
    var  downTime: Int,
    @SerializedName("icon")
    val icon: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("no")
    val no: String,
    @SerializedName("reward")
    val reward: Int,
    @SerializedName("new_reward")
    val new_reward: String,
    @SerializedName("step")
    val step: Int,
    @SerializedName("step_total")
    val stepTotal: Int,
    @SerializedName("type")
    val type: Int,
    @SerializedName("play_task_flag")
    val gameFlag: Int,
    @SerializedName("day_reward")
    val day_reward: Int,
    @SerializedName("play_days")
    val play_days: Int,
    @SerializedName("play_num")
    val play_num: Int
    )
