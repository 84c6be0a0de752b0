/*
 * Holds five fields: area, name, content, img_url and a Long create_time.
 */
package com.torbelor.app.bean

data class HelpInfo(
    val area: Int,
    val content: String,
    val create_time: Long,
    val img_url: String,
    val name: String
)
