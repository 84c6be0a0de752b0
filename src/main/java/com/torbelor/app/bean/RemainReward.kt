/*
 * Only status is a var, so it can change after construction while the other fields stay fixed.
 */
package com.torbelor.app.bean

data class RemainReward(
    val reward: Int,
    var status: Int,
    val desc:String,
    val title:String
)
