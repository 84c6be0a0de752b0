/*
 * A single shared request function that calls CommonApi.proxyFlag. Its body comes from
 * ProxyFlagParams, which adds no fields, so the request sends no parameters.
 */
package com.torbelor.app.main.fragment

import com.torbelor.app.api.BaseResponse
import com.torbelor.app.api.CommonApi
import com.torbelor.app.api.HttpUtils
import com.torbelor.app.bean.ProxyFlag
import io.reactivex.Observable

object ProxyFlagCall : (CommonApi) -> Observable<BaseResponse<ProxyFlag>> {
    override fun invoke(api: CommonApi): Observable<BaseResponse<ProxyFlag>> {
        return api.proxyFlag(HttpUtils.getRequestBody(ProxyFlagParams))
    }
}
