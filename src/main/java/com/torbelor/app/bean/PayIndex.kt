/*
 * Holds one payment option as a data class, with generated equals, hashCode and copy over every
 * listed field.
 */
package com.torbelor.app.bean

/**
 * Only id, jf, money and symbol lack defaults, and expire_time, isChose and small_pay_status are
 * var, so changing them later changes equality and hashCode.
 */
data class PayIndex(
    val area: Int = 0,
    val id: Int,
    val img: String = "",
    val jf: Int,
    val money: String,
    val pay_name: String = "",
    val remark: String = "",
    val symbol: String,
    val type: Int = 0,
    val first_flag: Int = 0,
    var expire_time: Long = 0,
    val tx_type: Int = 0,
    var isChose: Boolean = false,
    var small_pay_status: Int = 0,
    val is_hot: Int = 0,

)
