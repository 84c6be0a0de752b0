/*
 * Builds the txCheck call for one PayIndex and returns the WithdrawCheck observable for the caller
 * to subscribe to. Only money is sent, through MoneyParams; id and jf are not sent, unlike in
 * TixianRequest.
 */
package com.torbelor.app.main.fragment

import com.torbelor.app.api.BaseResponse
import com.torbelor.app.api.CommonApi
import com.torbelor.app.api.HttpUtils
import com.torbelor.app.bean.PayIndex
import com.torbelor.app.bean.WithdrawCheck
import io.reactivex.Observable

class TxCheckRequest(
        private val data: PayIndex
) : (CommonApi) -> Observable<BaseResponse<WithdrawCheck>> {
    override fun invoke(api: CommonApi): Observable<BaseResponse<WithdrawCheck>> {
        val body = HttpUtils.getRequestBody(MoneyParams(data))
        return api.txCheck(body)
    }
}
