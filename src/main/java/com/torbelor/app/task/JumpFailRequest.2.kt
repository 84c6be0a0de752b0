package com.torbelor.app.task

import com.torbelor.app.api.BaseResponse
import com.torbelor.app.api.CommonApi
import com.torbelor.app.api.HttpUtils
import com.torbelor.app.bean.NextOffer
import io.reactivex.Observable

/**
 * Holds the jumpFail arguments. The request body is built only when a CommonApi is passed to
 * invoke.
 */
class JumpFailRequest(
    private val appUrl: String,
    private val no: String,
    private val flag: Int
) : (CommonApi) -> Observable<BaseResponse<NextOffer>> {
    override fun invoke(api: CommonApi): Observable<BaseResponse<NextOffer>> {
        return api.jumpFail(HttpUtils.getRequestBody(JumpFailParamsLambda(appUrl, no, flag)))
    }
}
