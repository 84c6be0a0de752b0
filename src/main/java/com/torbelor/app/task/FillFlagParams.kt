/*
 * Parameter filler that puts flag 1 into the map, replacing any existing flag entry, through one
 * shared instance.
 */
package com.torbelor.app.task

import java.util.HashMap

// 获取推荐任务接口参数
class FillFlagParams : (HashMap<String, Any>) -> Unit {
    override fun invoke(map: HashMap<String, Any>) {
        map["flag"] = 1
    }
    companion object {
        val instance = FillFlagParams()
    }
}
