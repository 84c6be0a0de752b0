/*
 * Groups invite counts with a list of InviteInfoList rows.
 */
package com.torbelor.app.bean

/**
 * Without SerializedName, incoming keys must match these property names exactly.
 */
data class InviteInfo(
   val count: Int,
   val list: List<InviteInfoList>,
   val success_count: Int,
   val num: Int,
   val today_reg_num: Int,
   val today_success_count: Int,
   val today_sum: Int
)
