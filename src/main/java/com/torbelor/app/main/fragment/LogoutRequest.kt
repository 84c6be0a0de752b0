/*
 * Builds the logout call on CommonApi. The body comes from LogoutParams, which adds nothing, and
 * the response body is untyped.
 */
package com.torbelor.app.main.fragment

import com.torbelor.app.api.BaseResponse
import com.torbelor.app.api.CommonApi
import com.torbelor.app.api.HttpUtils
import io.reactivex.Observable

internal object LogoutRequest : (CommonApi) -> Observable<BaseResponse<Any>> {
    override fun invoke(commonApi: CommonApi): Observable<BaseResponse<Any>> {
        return commonApi.logout(HttpUtils.getRequestBody(LogoutParams))
    }
}
