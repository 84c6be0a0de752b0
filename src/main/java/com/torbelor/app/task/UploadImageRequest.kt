/*
 * Builds a single-image upload call: a body from the local url under the field name img, tagged
 * with the task number read at call time, sent through CommonApi.upload.
 */
package com.torbelor.app.task

import com.torbelor.app.api.BaseResponse
import com.torbelor.app.api.CommonApi
import com.torbelor.app.bean.Upload
import com.torbelor.app.kit.UploadUtil
import io.reactivex.Observable

// 上传单张图片接口请求
class UploadImageRequest(
    private val url: String,
    private val act: TaskAct
) : (CommonApi) -> Observable<BaseResponse<Upload>> {
    override fun invoke(commonApi: CommonApi): Observable<BaseResponse<Upload>> {
        val body = UploadUtil.imgBodysignle(url, "img", act.taskNo)
        return commonApi.upload(body)
    }
}
