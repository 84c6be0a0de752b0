/*
 * Withdrawal history payload grouping the entry list, scroll items and summary, read through Gson.
 */
package com.torbelor.app.bean

import com.google.gson.annotations.SerializedName

data class WithdrawHistory(
    @SerializedName("list")
    val list: List<WithdrawList>,
    @SerializedName("scroll")
    val scroll: List<Scroll>,
    @SerializedName("summary")
    val summary: Summary
)
