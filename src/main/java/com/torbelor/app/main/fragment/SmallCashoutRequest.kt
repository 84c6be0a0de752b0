/*
 * Builds the small-cashout call by passing the SmallCashoutParams builder to
 * HttpUtils.getRequestBody and giving that body to commonApi.smallAmountProgress, returning its
 * Observable without subscribing to it.
 */
package com.torbelor.app.main.fragment

import com.torbelor.app.api.BaseResponse
import com.torbelor.app.api.CommonApi
import com.torbelor.app.api.HttpUtils
import com.torbelor.app.bean.SmallCashoutHome
import io.reactivex.Observable

internal object SmallCashoutRequest : (CommonApi) -> Observable<BaseResponse<SmallCashoutHome>> {
    override fun invoke(commonApi: CommonApi): Observable<BaseResponse<SmallCashoutHome>> {
        return commonApi.smallAmountProgress(HttpUtils.getRequestBody(SmallCashoutParams))
    }
}
