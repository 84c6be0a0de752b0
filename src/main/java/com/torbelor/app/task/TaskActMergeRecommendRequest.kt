/*
 * Requests a recommended task. The only parameter set here is flag = 1, through
 * TaskActMergeFlagParams. The API's getRecommendTask returns an Observable of the task-info
 * response.
 */
package com.torbelor.app.task

import com.torbelor.app.api.BaseResponse
import com.torbelor.app.api.CommonApi
import com.torbelor.app.api.HttpUtils
import com.torbelor.app.bean.TaskInfo
import io.reactivex.Observable

internal object TaskActMergeRecommendRequest : (CommonApi) -> Observable<BaseResponse<TaskInfo>> {
    override fun invoke(p1: CommonApi): Observable<BaseResponse<TaskInfo>> {
        return p1.getRecommendTask(
            HttpUtils.getRequestBody(
                TaskActMergeFlagParams
            )
        )
    }
}
