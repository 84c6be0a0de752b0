/*
 * Builds the home-scroll call by passing the HomeScrollParams builder to HttpUtils.getRequestBody
 * and giving that body to commonApi.homeScroll, returning its Observable without subscribing to
 * it.
 */
package com.torbelor.app.main.fragment

import com.torbelor.app.api.BaseResponse
import com.torbelor.app.api.CommonApi
import com.torbelor.app.api.HttpUtils
import com.torbelor.app.bean.HomeScroll
import io.reactivex.Observable

internal object HomeScrollRequest : (CommonApi) -> Observable<BaseResponse<List<HomeScroll>>> {
    override fun invoke(commonApi: CommonApi): Observable<BaseResponse<List<HomeScroll>>> {
        return commonApi.homeScroll(HttpUtils.getRequestBody(HomeScrollParams))
    }
}
