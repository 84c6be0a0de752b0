/*
 * Immutable entry with old and new balance, creation time, order number, sub-type with its name,
 * and an optional remark.
 */
package com.torbelor.app.bean

data class CoinRecord(
    val balance: Int,
    val create_time: Long,
    val old_balance: Int,
    val order_no: String,
    val remark: String?,
    val sub_type: Int,
    val sub_type_name: String
)
