/*
 * Maps five JSON keys to Kotlin fields through Gson SerializedName annotations, so field names can
 * differ from the keys.
 */
package com.torbelor.app.bean

import com.google.gson.annotations.SerializedName

data class SDKList(
        @SerializedName("pertukaran_balance")
	val pertukaranBalance: String,
        @SerializedName("remark")
	val remark: String,
        @SerializedName("reward")
	val reward: Int,
        @SerializedName("sdk")
	val sdk: Int,
        @SerializedName("sort")
	val sort: Int
)
