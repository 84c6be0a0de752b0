package com.torbelor.app.task

import com.torbelor.app.api.BaseResponse
import com.torbelor.app.api.CommonApi
import com.torbelor.app.api.HttpUtils
import com.torbelor.app.bean.TaskInfo
import io.reactivex.Observable

object RecommendTaskRequest : (CommonApi) -> Observable<BaseResponse<TaskInfo>> {
    override fun invoke(api: CommonApi): Observable<BaseResponse<TaskInfo>> {
        // The body holds only flag=1, set by FlagOneParamFiller. No task number is sent.
        return api.getRecommendTask(HttpUtils.getRequestBody(FlagOneParamFiller))
    }
}
