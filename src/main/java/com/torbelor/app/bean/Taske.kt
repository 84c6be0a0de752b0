/*
 * Immutable record of one task's fields, with equality, hashing and copy generated by the data
 * class.
 */
package com.torbelor.app.bean

/**
 * Every field is non-null with no default, so all seventeen values must be supplied on
 * construction.
 */
data class Taske(
    val app_name: String,
    val now_time: Long,
    val fa_num: Int,
    val is_red: Int,
    val name: String,
    val no: String,
    val num: Int,
    val reward: Int,
    val task_time: Long,
    val red: Int,
    val icon: String,
    val type: Int,
    val status: Int,
    val task_label_res: List<String>,
    val status_name: String,
    val msg:String,
    val gaid_flag: Int
)
