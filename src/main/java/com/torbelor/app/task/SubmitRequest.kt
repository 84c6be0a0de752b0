/*
 * Builds the task_submit_verify call for one task number, with a request body whose parameters
 * RequestParams fills in; MyTaskAct.verifyTask passes it to requestNet.
 */
package com.torbelor.app.task

import com.torbelor.app.api.BaseResponse
import com.torbelor.app.api.CommonApi
import com.torbelor.app.api.HttpUtils
import com.torbelor.app.bean.VerTask
import io.reactivex.Observable

class SubmitRequest(private val no: String) :
    Function1<CommonApi, Observable<BaseResponse<VerTask>>> {

    override operator fun invoke(api: CommonApi): Observable<BaseResponse<VerTask>> {
        return api.task_submit_verify(HttpUtils.getRequestBody(RequestParams(no)))
    }
}
