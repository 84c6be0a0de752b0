/*
 * One ranking row, where balance is a String and the counts and reward are Int.
 */
package com.torbelor.app.bean

data class RankingList(
    val balance:String,
    val nickname: String,
    val proxy_total: Int,
        val count:Int,
    val reward: Int,
    val touxiang: String,
    val uid: Int
)
