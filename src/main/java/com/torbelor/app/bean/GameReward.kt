package com.torbelor.app.bean

import com.google.gson.annotations.SerializedName

/**
 * Each property takes the value under its annotated key.
 */
data class GameReward(
    @SerializedName(value = "reward")
    val reward: Int,
    @SerializedName(value = "reward_flag")
    val rewardFlag: Int,
    @SerializedName(value = "next_reward")
    val nextRewardAmount: Int,
    @SerializedName(value = "next_time")
    val nextRewardTime: Int
)
