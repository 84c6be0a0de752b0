/*
 * Holds one task record whose fields all lack defaults, so every value must be supplied.
 */
package com.torbelor.app.bean

data class ProcessTask (
    val id: Long,
    val no: String,
    val uid: Long,
    val status: Int,
    val datetime: Long,
    val link: String,
    val detail_desc :String
)
