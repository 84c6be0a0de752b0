/*
 * Same fields and types as RankingInfo: RankingList rows, a User and last_date.
 */
package com.torbelor.app.bean

data class RankingInviteList(
    val data: List<RankingList>,
    val user: User ,
    val last_date:String
)
