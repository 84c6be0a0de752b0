/*
 * Builds the request parameters for the task screen. The task number is always set, and the
 * advertising identifiers gaid and aaid are added only when the task type is 7, 10, 11, 12, 13, 14
 * or 15.
 */
package com.torbelor.app.task

import obmebex.AppConfig
import app.device.DeviceIds

internal class TaskActMergeGaidParams(
    private val taskActMerge: TaskActMerge
) : (HashMap<String, Any>) -> Unit {
    override fun invoke(p1: HashMap<String, Any>) {
        p1["no"] = taskActMerge.taskNo
        // Any other type, such as 8, sends only the task number.
        if (taskActMerge.taskType == 7 ||
            taskActMerge.taskType == 10 ||
            taskActMerge.taskType == 11 ||
            taskActMerge.taskType == 12 ||
            taskActMerge.taskType == 13 ||
            taskActMerge.taskType == 15 ||
            taskActMerge.taskType == 14
        ) {
            p1["gaid"] = AppConfig.instance.getGaid()
            p1["aaid"] = DeviceIds.getAaid(taskActMerge)
        }
    }
}
