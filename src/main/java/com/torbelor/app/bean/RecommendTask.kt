/*
 * Task entry where no and reward are strings and type is an Int.
 */
package com.torbelor.app.bean

data class RecommendTask(
    val no: String,
    val type: Int,
    val reward: String
)
