/*
 * Fetches tasks of one type through CommonApi.task_index, typed as a list of Taske. The body comes
 * from TaskIndexParams, built for the given typeId.
 */
package com.torbelor.app.main.fragment

import com.torbelor.app.api.BaseResponse
import com.torbelor.app.api.CommonApi
import com.torbelor.app.api.HttpUtils
import com.torbelor.app.bean.Taske
import io.reactivex.Observable

internal class TaskIndexRequest(private val typeId: String) : (CommonApi) -> Observable<BaseResponse<List<Taske>>> {
    override fun invoke(commonApi: CommonApi): Observable<BaseResponse<List<Taske>>> {
        return commonApi.task_index(HttpUtils.getRequestBody(TaskIndexParams(typeId)))
    }
}
