/*
 * Gson maps the JSON keys nickname, proxy_uid and total, and total stays a string.
 */
package com.torbelor.app.bean

import com.google.gson.annotations.SerializedName

data class InviteRankA(
    @SerializedName("nickname")
    val nickname: String,
    @SerializedName("proxy_uid")
    val proxyUid: Int,
    @SerializedName("total")
    val total: String
)
