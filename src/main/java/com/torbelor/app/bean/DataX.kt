/*
 * Immutable row that Gson fills in; each @SerializedName binds a snake_case JSON key such as
 * create_time to a camelCase property.
 */
package com.torbelor.app.bean

import com.google.gson.annotations.SerializedName

/**
 * Unlike the Int fields proxyJf, totalJf and total, jf is held as a String.
 */
data class DataX(
    @SerializedName("create_time")
    val createTime: Int,
    @SerializedName("date")
    val date: String,
    @SerializedName("nickname")
    val nickname: String,
    @SerializedName("proxy_jf")
    val proxyJf: Int,
    @SerializedName("total_jf")
    val totalJf: Int,
    @SerializedName("type")
    val type: Int,
    @SerializedName("uid")
    val uid: Int,
    @SerializedName("jf")
    val jf: String,
    @SerializedName("total")
    val total: Int
)
