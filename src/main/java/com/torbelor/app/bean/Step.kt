/*
 * Holds one task step parsed from JSON by Gson, with each property bound to its snake_case key
 * through @SerializedName.
 */
package com.torbelor.app.bean

import com.google.gson.annotations.SerializedName

/**
 * Only status and rewardFlag are var, so they can be changed in place after parsing while the rest
 * stay fixed; area and comment are typed Any and keep whatever JSON value Gson builds for them;
 * and the tom_date key is read into tomorrowTime.
 */
data class Step(
    @SerializedName("action") val action: String,
    @SerializedName("status") var status: Int,
    @SerializedName("action_name") val actionName: String,
    @SerializedName("area") val area: Any,
    @SerializedName("comment") val comment: Any,
    @SerializedName("full_time") val fullTime: Int,
    @SerializedName("id") val id: Int,
    @SerializedName("img_example_icon") val imgExampleIcon: String,
    @SerializedName("img_example_url") val imgExampleUrl: List<String>,
    @SerializedName("is_upload") val isUpload: Int,
    @SerializedName("no") val no: String,
    @SerializedName("reward") val reward: Int,
    @SerializedName("step_button") val stepButton: String,
    @SerializedName("step_desc") val stepDesc: String,
    @SerializedName("step_title") val stepTitle: String,
    @SerializedName("destination_page") val destinationPage: String,
    @SerializedName("destination_status") val destinationStatus: Int,
    @SerializedName("reward_flag") var rewardFlag: Int,
    @SerializedName("play_num") val playNum: Int,
    @SerializedName("play_days") val playDays: Int,
    @SerializedName("play_reward") val playReward: Int,
    @SerializedName("tom_date") val tomorrowTime: String
)
