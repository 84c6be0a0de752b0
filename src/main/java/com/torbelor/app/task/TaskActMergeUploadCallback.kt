/*
 * Collects uploaded image URLs. Index 0 replaces imgUrls, and later indexes append with a "|"
 * separator, which gives "a|b|c" after three uploads. A null upload adds nothing but still
 * schedules the next one.
 */
package com.torbelor.app.task

import com.torbelor.app.bean.Upload

internal class TaskActMergeUploadCallback(
    private val taskActMerge: TaskActMerge,
    private val index: Int
) : (Upload?) -> Unit {
    override fun invoke(p1: Upload?) {
        if (p1 != null) {
            if (index == 0) {
                taskActMerge.imgUrls = p1.url
            } else {
                taskActMerge.imgUrls += "|${p1.url}"
            }
        }
        taskActMerge.scheduleNextUpload(index)
    }
}
