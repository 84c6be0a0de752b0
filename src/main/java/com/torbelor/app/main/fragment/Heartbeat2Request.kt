/*
 * Builds the second heartbeat call on CommonApi. The request body is filled by
 * HeartbeatKeyParams2, and the response is typed as a list of RankingHistory.
 */
package com.torbelor.app.main.fragment

import com.torbelor.app.api.BaseResponse
import com.torbelor.app.api.CommonApi
import com.torbelor.app.api.HttpUtils
import com.torbelor.app.bean.RankingHistory
import io.reactivex.Observable

internal object Heartbeat2Request : (CommonApi) -> Observable<BaseResponse<List<RankingHistory>>> {
    override fun invoke(commonApi: CommonApi): Observable<BaseResponse<List<RankingHistory>>> {
        return commonApi.heartbeat2(HttpUtils.getRequestBody(HeartbeatKeyParams2))
    }
}
