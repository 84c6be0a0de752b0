/*
 * Pairs a type and a reward with a ranking that is kept as a String.
 */
package com.torbelor.app.bean

data class RankingData(
    val type: Int,
    val ranking: String,
    val reward: Int
)
