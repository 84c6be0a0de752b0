/*
 * Adapts an upload response to a one-argument callback: success passes the response data, failure
 * passes null, so each call runs the callback exactly once.
 */
package com.torbelor.app.task

import com.torbelor.app.api.BaseResponse
import com.torbelor.app.bean.Upload

class UploadResponseHandler(private val callback: (Upload?) -> Unit) : (Boolean, BaseResponse<Upload>) -> Unit {
    override fun invoke(isOk: Boolean, response: BaseResponse<Upload>) {
        if (isOk) {
            callback(response.data)
        } else {
            callback(null)
        }
    }
}
