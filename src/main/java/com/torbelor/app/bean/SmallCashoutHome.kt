/*
 * Gson-mapped record of one small cashout entry, with its status, completion and success
 * conditions, owner uid, area, type and wallet.
 */
package com.torbelor.app.bean

import com.google.gson.annotations.SerializedName

data class SmallCashoutHome(
    @SerializedName("area")
    val area: Int,
    @SerializedName("completion_conditions")
    val completionConditions: Int,
    @SerializedName("create_time")
    val createTime: Int,
    @SerializedName("expire_time")
    val expireTime: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("status")
    val status: Int,
    @SerializedName("success_conditions")
    val successConditions: Int,
    @SerializedName("type")
    val type: Int,
    @SerializedName("uid")
    val uid: Int,
    @SerializedName("wallet")
    val wallet: String
)
