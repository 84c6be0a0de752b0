/*
 * Puts the activity's current task number into the map under no, read at call time.
 */
package com.torbelor.app.task

import java.util.HashMap

// 填充任务编号
class FillNoParams(private val act: TaskAct) : (HashMap<String, Any>) -> Unit {
    override fun invoke(map: HashMap<String, Any>) {
        map["no"] = act.taskNo
    }
}
