/*
 * Carries two totals from JSON, both kept as strings rather than numbers.
 */
package com.torbelor.app.bean

import com.google.gson.annotations.SerializedName

data class Summary(
    @SerializedName("total_money") val totalMoney: String,
    @SerializedName("total_times") val totalTimes: String
)
