/*
 * A record with Long id, uid and datetime, plus an int type and text fields.
 */
package com.torbelor.app.bean

data class MessageInfo(
    val id: Long,
    val uid: Long,
    val detail: String,
    val type: Int,
    val datetime: Long,
    val link: String,
    val detail_desc: String

)
