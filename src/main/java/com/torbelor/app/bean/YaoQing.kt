/*
 * Groups the today and num counts with an optional YQSub list, null by default.
 */
package com.torbelor.app.bean

data class YaoQing(
    val today: Int,//今日新增
    val num: Int,
    val list: List<YQSub>? = null
)
