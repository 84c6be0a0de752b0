/*
 * Gson maps the JSON keys action and reward onto two string fields.
 */
package com.torbelor.app.bean

import com.google.gson.annotations.SerializedName

data class InviteRuleA(
    @SerializedName("action")
    val action: String,
    @SerializedName("reward")
    val reward: String
)
