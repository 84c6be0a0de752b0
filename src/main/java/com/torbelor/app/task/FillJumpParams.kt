/*
 * Parameter filler that copies the constructor's app URL, task number and flag into the map under
 * app_url, no and flag.
 */
package com.torbelor.app.task

import java.util.HashMap

// 跳转失败接口参数
class FillJumpParams(
    private val appUrl: String,
    private val no: String,
    private val flag: Int
) : (HashMap<String, Any>) -> Unit {
    override fun invoke(map: HashMap<String, Any>) {
        map["app_url"] = appUrl
        map["no"] = no
        map["flag"] = flag
    }
}
