/*
 * Gson reads the small_flag and small_money keys, and the money value is kept as text rather than
 * a number.
 */
package com.torbelor.app.bean

import com.google.gson.annotations.SerializedName

data class SmallCashWithdraw(
    @SerializedName("small_flag")
    val smallFlag: Int,
    @SerializedName("small_money")
    val small_money: String
)
