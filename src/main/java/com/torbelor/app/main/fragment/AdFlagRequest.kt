/*
 * Builds the setAdsFlag call by turning the ad result into a body through AdFlagParams and
 * HttpUtils.getRequestBody, and leaves subscribing to the caller.
 */
package com.torbelor.app.main.fragment

import com.torbelor.app.api.BaseResponse
import com.torbelor.app.api.CommonApi
import com.torbelor.app.api.HttpUtils
import io.reactivex.Observable

class AdFlagRequest(
        private val result: Int
) : (CommonApi) -> Observable<BaseResponse<Any>> {
    override fun invoke(api: CommonApi): Observable<BaseResponse<Any>> {
        val body = HttpUtils.getRequestBody(AdFlagParams(result))
        return api.setAdsFlag(body)
    }
}
