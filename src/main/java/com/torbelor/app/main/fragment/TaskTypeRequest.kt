/*
 * Fetches the task types and their names through CommonApi.getTaskTypeAndName. The body comes from
 * EmptyParams, which adds no fields, and the result is a list of TaskTypeName.
 */
package com.torbelor.app.main.fragment

import com.torbelor.app.api.BaseResponse
import com.torbelor.app.api.CommonApi
import com.torbelor.app.api.HttpUtils
import com.torbelor.app.bean.TaskTypeName
import io.reactivex.Observable

internal object TaskTypeRequest : (CommonApi) -> Observable<BaseResponse<List<TaskTypeName>>> {
    override fun invoke(commonApi: CommonApi): Observable<BaseResponse<List<TaskTypeName>>> {
        return commonApi.getTaskTypeAndName(HttpUtils.getRequestBody(EmptyParams))
    }
}
