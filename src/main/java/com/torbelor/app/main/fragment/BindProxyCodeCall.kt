/*
 * Builds the bind-proxy-code request by turning BindProxyCodeParams into a body with
 * HttpUtils.getRequestBody and passing it to CommonApi.bindProxyCode.
 */
package com.torbelor.app.main.fragment

import com.torbelor.app.api.BaseResponse
import com.torbelor.app.api.CommonApi
import com.torbelor.app.api.HttpUtils
import io.reactivex.Observable

class BindProxyCodeCall(private val code: String) : (CommonApi) -> Observable<BaseResponse<Any>> {
    override fun invoke(api: CommonApi): Observable<BaseResponse<Any>> {
        return api.bindProxyCode(HttpUtils.getRequestBody(BindProxyCodeParams(code)))
    }
}
