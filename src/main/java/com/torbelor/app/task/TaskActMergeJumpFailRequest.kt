/*
 * Issues the jump-fail call on the given API. The constructor values become request parameters
 * through TaskActMergeJumpFailParams, and HttpUtils.getRequestBody encodes them into a body. The
 * call returns an Observable of the next-offer response.
 */
package com.torbelor.app.task

import com.torbelor.app.api.BaseResponse
import com.torbelor.app.api.CommonApi
import com.torbelor.app.api.HttpUtils
import com.torbelor.app.bean.NextOffer
import io.reactivex.Observable

internal class TaskActMergeJumpFailRequest(
    private val appUrl: String,
    private val no: String,
    private val flag: Int
) : (CommonApi) -> Observable<BaseResponse<NextOffer>> {
    override fun invoke(p1: CommonApi): Observable<BaseResponse<NextOffer>> {
        return p1.jumpFail(
            HttpUtils.getRequestBody(
                TaskActMergeJumpFailParams(
                    appUrl,
                    no,
                    flag
                )
            )
        )
    }
}
