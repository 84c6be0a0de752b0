/*
 * Holds a list of RankingList rows, the current User and last_date.
 */
package com.torbelor.app.bean

data class RankingInfo(
    val data: List<RankingList>,
    val user: User,
    val last_date:String
)
