/*
 * Builds the tixian call from one PayIndex and a bank id, encoding them through TixianParams and
 * HttpUtils.getRequestBody. Passing bankId 0 leaves bank_id out of the parameter map.
 */
package com.torbelor.app.main.fragment

import com.torbelor.app.api.BaseResponse
import com.torbelor.app.api.CommonApi
import com.torbelor.app.api.HttpUtils
import com.torbelor.app.bean.PayIndex
import io.reactivex.Observable

class TixianRequest(
        private val data: PayIndex,
        private val bankId: Int
) : (CommonApi) -> Observable<BaseResponse<Any>> {
    override fun invoke(api: CommonApi): Observable<BaseResponse<Any>> {
        val body = HttpUtils.getRequestBody(TixianParams(data, bankId))
        return api.tixian(body)
    }
}
