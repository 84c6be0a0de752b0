/*
 * Immutable withdrawal check result whose snake_case JSON keys Gson maps onto camelCase
 * properties.
 */
package com.torbelor.app.bean

import com.google.gson.annotations.SerializedName

data class WithdrawCheck(
    @SerializedName("task_num")
    val taskNum: Int,
    @SerializedName("success_num")
    val successNum: Int,
    @SerializedName("money")
    val money: String
)
