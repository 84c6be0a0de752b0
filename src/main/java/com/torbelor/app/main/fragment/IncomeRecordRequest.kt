/*
 * Sends an income record through CommonApi.ad. The body is filled by a new IncomeRecordParams that
 * holds the same start time, amount and type, and the response body is untyped.
 */
package com.torbelor.app.main.fragment

import com.torbelor.app.api.BaseResponse
import com.torbelor.app.api.CommonApi
import com.torbelor.app.api.HttpUtils
import io.reactivex.Observable

class IncomeRecordRequest(private val startTime: Long,
                          private val amount: Int,
                          private val type: String) : (CommonApi) -> Observable<BaseResponse<Any>> {
    override fun invoke(commonApi: CommonApi): Observable<BaseResponse<Any>> {
        return commonApi.ad(HttpUtils.getRequestBody(IncomeRecordParams(startTime, amount, type)))
    }

}
