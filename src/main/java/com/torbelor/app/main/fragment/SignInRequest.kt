/*
 * Builds the sign-in call by passing the SignInParams builder to HttpUtils.getRequestBody and
 * giving that body to commonApi.getSingInData, returning its Observable without subscribing to it.
 */
package com.torbelor.app.main.fragment

import com.torbelor.app.api.BaseResponse
import com.torbelor.app.api.CommonApi
import com.torbelor.app.api.HttpUtils
import com.torbelor.app.bean.SignInData
import io.reactivex.Observable

internal object SignInRequest : (CommonApi) -> Observable<BaseResponse<SignInData>> {
    override fun invoke(commonApi: CommonApi): Observable<BaseResponse<SignInData>> {
        return commonApi.getSingInData(HttpUtils.getRequestBody(SignInParams))
    }
}
