package com.torbelor.app.bean

/**
 * The var fields take part in equals and hashCode, so changing them alters both.
 */
data class PayIndex(
    val area: Int,
    val id: Int,
    val img: String,
    val jf: Int,
    val money: String,
    val pay_name: String,
    val remark: String,
    val symbol: String,
    val type: Int,
    val first_flag: Int,
    var expire_time: Long,
    val tx_type: Int,
    var isChose: Boolean,
    var small_pay_status: Int,

)
