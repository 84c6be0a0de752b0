/*
 * Fills the map with the activity's task number under no, read at each call, and the image URL
 * string under img.
 */
package com.torbelor.app.task

import java.util.HashMap

// 填充任务编号与图片地址
class FillNoAndImgParams(
    private val act: TaskAct,
    private val imgUrls: String
) : (HashMap<String, Any>) -> Unit {
    override fun invoke(map: HashMap<String, Any>) {
        map["no"] = act.taskNo
        map["img"] = imgUrls
    }
}
