/*
 * One row of invite list data, matched by property name.
 */
package com.torbelor.app.bean

/**
 * Here proxy_reward is an Int, unlike the String fields of InviteInfoA.
 */
data class InviteInfoList(
    val create_time: Int,
    val id: Int,
    val nickname: String,
    val proxy_reward: Int,
    val registered_time: Int,
    val touxiang: String,
    val type_name: String
)
