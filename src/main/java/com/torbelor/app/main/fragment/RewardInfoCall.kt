/*
 * A single shared request function that gets the reward message list from
 * CommonApi.proxyRewardInfo, using a body that HttpUtils.getRequestBody builds from
 * RewardInfoParams.
 */
package com.torbelor.app.main.fragment

import com.torbelor.app.api.BaseResponse
import com.torbelor.app.api.CommonApi
import com.torbelor.app.api.HttpUtils
import com.torbelor.app.bean.Message
import io.reactivex.Observable

object RewardInfoCall : (CommonApi) -> Observable<BaseResponse<List<Message>>> {
    override fun invoke(api: CommonApi): Observable<BaseResponse<List<Message>>> {
        return api.proxyRewardInfo(HttpUtils.getRequestBody(RewardInfoParams))
    }
}
