/*
 * Its properties are snake_case with no annotations, so any binding that goes by field name must
 * use these exact names.
 */
package com.torbelor.app.bean

data class TXRequest (

    val create_time: String,
    val id: Int,
    val money: String,
    val order_no: String,
    val remark: String,
    val status: Int,
    val type: Int,
    val status_name: String,
    val tx_notice: String,
    val user_bank_name: String,
    val tx_share_url: String
)
