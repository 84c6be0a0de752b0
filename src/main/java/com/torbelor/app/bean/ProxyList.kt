package com.torbelor.app.bean

/*数据一览*/
data class ProxyList(
    val count: Int,
    val sum: Int,
    val today_reg_num: Int,
    val today_sum: Int,
    val list: List<ProxyListSub>
)
