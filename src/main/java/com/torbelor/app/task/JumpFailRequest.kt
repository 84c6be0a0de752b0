/*
 * Builds the jump-fail call: given a CommonApi, it makes a request body from FillJumpParams with
 * the stored URL, task number and flag, and returns the API's observable.
 */
package com.torbelor.app.task

import com.torbelor.app.api.BaseResponse
import com.torbelor.app.api.CommonApi
import com.torbelor.app.api.HttpUtils
import com.torbelor.app.bean.NextOffer
import io.reactivex.Observable

// 跳转失败接口请求
class JumpFailRequest(
    private val appUrl: String,
    private val no: String,
    private val flag: Int
) : (CommonApi) -> Observable<BaseResponse<NextOffer>> {
    override fun invoke(commonApi: CommonApi): Observable<BaseResponse<NextOffer>> {
        // A new filler is built from the stored fields on every invocation.
        return commonApi.jumpFail(HttpUtils.getRequestBody(FillJumpParams(appUrl, no, flag)))
    }
}
