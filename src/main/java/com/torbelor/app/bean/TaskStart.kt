/*
 * Immutable value holding a check id, an app URL, a keyword list and a time limit.
 */
package com.torbelor.app.bean

data class TaskStart(
    val check_id: String,
    val app_url: String,
    val key_word: List<String>,
    val limit_time: Long
)
