/*
 * Uploads one image. UploadUtil.imgBodysignle builds the body from url, the field name "img" and
 * the current task number. The API's upload call returns an Observable of the upload response.
 */
package com.torbelor.app.task

import com.torbelor.app.api.BaseResponse
import com.torbelor.app.api.CommonApi
import com.torbelor.app.bean.Upload
import com.torbelor.app.kit.UploadUtil
import io.reactivex.Observable

internal class TaskActMergeUploadRequest(
    private val url: String,
    private val taskActMerge: TaskActMerge
) : (CommonApi) -> Observable<BaseResponse<Upload>> {
    override fun invoke(p1: CommonApi): Observable<BaseResponse<Upload>> {
        return p1.upload(
            UploadUtil.imgBodysignle(
                url,
                "img",
                taskActMerge.taskNo
            )
        )
    }
}
