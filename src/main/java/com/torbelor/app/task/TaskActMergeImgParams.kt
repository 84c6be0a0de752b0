/*
 * Fills request parameters with the current task number and the image URL string given at
 * construction.
 */
package com.torbelor.app.task

internal class TaskActMergeImgParams(
    private val taskActMerge: TaskActMerge,
    private val imgUrls: String
) : (HashMap<String, Any>) -> Unit {
    override fun invoke(p1: HashMap<String, Any>) {
        p1["no"] = taskActMerge.taskNo
        p1["img"] = imgUrls
    }
}
