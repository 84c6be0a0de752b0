/*
 * Maps three string JSON keys to fields through Gson SerializedName.
 */
package com.torbelor.app.bean

import com.google.gson.annotations.SerializedName

data class Scroll(
        @SerializedName("data")
	val data: String,
        @SerializedName("money")
	val money: String,
        @SerializedName("touxiang")
	val touxiang: String
)
