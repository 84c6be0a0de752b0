/*
 * Immutable record of one entry's id, counts, nickname and touxiang.
 */
package com.torbelor.app.bean

data class YQSub(
    val id: Int,
    val today: Int,
    val nickname: String,
    val touxiang: String,
    val total: Int
)
