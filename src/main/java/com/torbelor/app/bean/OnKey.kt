/*
 * Holds user fields under names such as proxy_t and reg_flag, with no @SerializedName to remap
 * them.
 */
package com.torbelor.app.bean

data class OnKey (
    val nickname: String,
    val token: String,
    val touxiang: String,
    val type: Int,
    val proxy_t: Int,

    val uuid: String,
    val reg_flag: Int,
    val bind_goog_flag: Boolean
)
