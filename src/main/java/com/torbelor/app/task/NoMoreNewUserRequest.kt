/*
 * Builds the noMoreNewUserTask call from a body made by the empty parameter filler, so this code
 * adds no fields; since it holds no state, one shared instance is reused.
 */
package com.torbelor.app.task

import com.torbelor.app.api.BaseResponse
import com.torbelor.app.api.CommonApi
import com.torbelor.app.api.HttpUtils
import io.reactivex.Observable

// noMoreNewUserTask 接口请求
class NoMoreNewUserRequest : (CommonApi) -> Observable<BaseResponse<Any>> {
    override fun invoke(commonApi: CommonApi): Observable<BaseResponse<Any>> {
        return commonApi.noMoreNewUserTask(HttpUtils.getRequestBody(FillEmptyParams.instance))
    }
    companion object {
        val instance = NoMoreNewUserRequest()
    }
}
