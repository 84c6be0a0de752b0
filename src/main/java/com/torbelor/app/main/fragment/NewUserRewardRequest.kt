/*
 * Asks CommonApi.newUserTaskReward for the new-user task reward, typed as NewUserTaskRewardObject.
 * The request body comes from NewUserRewardParams, which adds no fields.
 */
package com.torbelor.app.main.fragment

import com.torbelor.app.api.BaseResponse
import com.torbelor.app.api.CommonApi
import com.torbelor.app.api.HttpUtils
import com.torbelor.app.bean.NewUserTaskRewardObject
import io.reactivex.Observable

internal object NewUserRewardRequest : (CommonApi) -> Observable<BaseResponse<NewUserTaskRewardObject>> {
    override fun invoke(commonApi: CommonApi): Observable<BaseResponse<NewUserTaskRewardObject>> {
        return commonApi.newUserTaskReward(HttpUtils.getRequestBody(NewUserRewardParams))
    }
}
