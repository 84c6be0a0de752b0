package com.torbelor.app.bean

import com.google.gson.annotations.SerializedName

/**
 * Each property takes the value under its annotated key, whatever the property's name says.
 */
data class GameReward(
    @SerializedName(value = "reward")
    val reward: Int,
    @SerializedName(value = "reward_flag")
    val rewardFlag: Int,
    @SerializedName(value = "next_reward")
    val nextRewardTime: Int,
    @SerializedName(value = "next_time")
    val nextRewardAmount: Int
)
