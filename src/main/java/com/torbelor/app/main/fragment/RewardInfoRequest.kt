/*
 * Builds the reward-info call by passing the RewardInfoParams builder to HttpUtils.getRequestBody
 * and giving that body to commonApi.proxyRewardInfo, returning its Observable without subscribing
 * to it.
 */
package com.torbelor.app.main.fragment

import com.torbelor.app.api.BaseResponse
import com.torbelor.app.api.CommonApi
import com.torbelor.app.api.HttpUtils
import com.torbelor.app.bean.Message
import io.reactivex.Observable

internal object RewardInfoRequest : (CommonApi) -> Observable<BaseResponse<List<Message>>> {
    override fun invoke(commonApi: CommonApi): Observable<BaseResponse<List<Message>>> {
        return commonApi.proxyRewardInfo(HttpUtils.getRequestBody(RewardInfoParams))
    }
}
