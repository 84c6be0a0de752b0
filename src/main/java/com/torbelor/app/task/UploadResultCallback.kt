/*
 * Adapts a request result to the single-image callback: success passes the response data, which
 * may itself be null, and failure passes null.
 */
package com.torbelor.app.task

import com.torbelor.app.api.BaseResponse
import com.torbelor.app.bean.Upload

// 单张图片上传结果回调
class UploadResultCallback(
    private val call: (Upload?) -> Unit
) : (Boolean, BaseResponse<Upload>) -> Unit {
    override fun invoke(isSuccess: Boolean, r: BaseResponse<Upload>) {
        if (isSuccess) {
            call.invoke(r.data)
        } else {
            call(null)
        }
    }
}
