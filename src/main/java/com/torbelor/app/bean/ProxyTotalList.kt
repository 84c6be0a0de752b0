/*
 * One summary row, with a Long id and registered_time and an Int total.
 */
package com.torbelor.app.bean

data class ProxyTotalList(
    val id: Long,
    val touxiang: String,
    val nickname: String,
    val registered_time: Long,
    val total: Int
)
