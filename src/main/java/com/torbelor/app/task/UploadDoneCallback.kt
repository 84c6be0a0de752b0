/*
 * Appends one uploaded image URL to the activity's uploadResult, joined with |, then reports the
 * image index back to the activity.
 */
package com.torbelor.app.task

import android.util.Log
import com.torbelor.app.bean.Upload

// 单张图片上传完成回调
class UploadDoneCallback(private val act: TaskAct, private val index: Int) : (Upload?) -> Unit {
    override fun invoke(upload: Upload?) {
        upload?.let { u ->
            act.run {
                Log.e("TaskAct", u.toString())
                // Index 0 replaces the result, so it must arrive first: a then b gives a|b. A null
                // upload skips this but still reports its index.
                if (index == 0) uploadResult = u.url
                else uploadResult += "|${u.url}"
            }
        }
        act.sendImageIndex(index)
    }
}
