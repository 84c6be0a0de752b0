/*
 * Builds the process-task call by passing the ProcessTaskParams builder to
 * HttpUtils.getRequestBody and giving that body to commonApi.getProcessTaskNew, returning its
 * Observable without subscribing to it.
 */
package com.torbelor.app.main.fragment

import com.torbelor.app.api.BaseResponse
import com.torbelor.app.api.CommonApi
import com.torbelor.app.api.HttpUtils
import com.torbelor.app.bean.ProcessingTask
import io.reactivex.Observable

internal object ProcessTaskRequest : (CommonApi) -> Observable<BaseResponse<List<ProcessingTask>>> {
    override fun invoke(commonApi: CommonApi): Observable<BaseResponse<List<ProcessingTask>>> {
        return commonApi.getProcessTaskNew(HttpUtils.getRequestBody(ProcessTaskParams))
    }
}
