package com.torbelor.app.task

import com.torbelor.app.api.BaseResponse
import com.torbelor.app.api.CommonApi
import com.torbelor.app.api.HttpUtils
import com.torbelor.app.bean.TaskInfo
import io.reactivex.Observable

// 获取推荐任务接口请求
class RecommendTaskRequest : (CommonApi) -> Observable<BaseResponse<TaskInfo>> {
    override fun invoke(commonApi: CommonApi): Observable<BaseResponse<TaskInfo>> {
        // Body comes from the shared FillFlagParams instance, so only flag 1 is sent. No task
        // number is sent.
        return commonApi.getRecommendTask(HttpUtils.getRequestBody(FillFlagParams.instance))
    }
    companion object {
        val instance = RecommendTaskRequest()
    }
}
