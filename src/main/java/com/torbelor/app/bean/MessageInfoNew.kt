/*
 * Differs from MessageInfo by an Int id, a datetime typed Any, and added name and img strings.
 */
package com.torbelor.app.bean

data class MessageInfoNew(
    val id: Int,
    val uid: Long,
    val detail: String,
    val type: Int,
    val datetime: Any,
    val link: String,
    val detail_desc: String,
    val name: String,
    val img: String

)
