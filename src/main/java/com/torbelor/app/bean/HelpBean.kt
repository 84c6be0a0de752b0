/*
 * Groups six fields: id, name, content, two image strings and a Long create_time.
 */
package com.torbelor.app.bean

data class HelpBean(
    val create_time: Long,
    val id: Int,
    val img: String,
    val img_url: String,
    val content: String,
    val name: String
)
