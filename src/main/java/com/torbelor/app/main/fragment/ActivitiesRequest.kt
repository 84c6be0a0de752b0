/*
 * Builds the activities call by passing the ActivitiesParams builder to HttpUtils.getRequestBody
 * and handing that body to commonApi.getActs, returning its Observable without subscribing to it.
 */
package com.torbelor.app.main.fragment

import com.torbelor.app.api.BaseResponse
import com.torbelor.app.api.CommonApi
import com.torbelor.app.api.HttpUtils
import com.torbelor.app.bean.ProcressActivity
import io.reactivex.Observable

internal object ActivitiesRequest : (CommonApi) -> Observable<BaseResponse<List<ProcressActivity>>> {
    override fun invoke(commonApi: CommonApi): Observable<BaseResponse<List<ProcressActivity>>> {
        return commonApi.getActs(HttpUtils.getRequestBody(ActivitiesParams))
    }
}
