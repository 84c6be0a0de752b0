/*
 * Holds count, nickname, ranking, balance and touxiang, all non-null and fixed after construction.
 */
package com.torbelor.app.bean

data class User(
    val count: Int,
    val nickname: String,
    val ranking: String,
    val balance: Int,
    val touxiang: String,
)
