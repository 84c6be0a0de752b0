/*
 * One list row, with the time and id stored as Long values.
 */
package com.torbelor.app.bean

data class ProxyListSub(
    val id: Long,
    val touxiang: String,
    val nickname: String,
    val create_time: Long,
    val proxy_reward: Int,
    val type_name: String  //注册了那个提交流程的
)
