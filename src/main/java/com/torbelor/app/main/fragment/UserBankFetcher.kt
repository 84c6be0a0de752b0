/*
 * Builds the get_user_bank call for one bank type. TypeParams puts the type into the map,
 * HttpUtils.getRequestBody makes the body, and the OBank observable is returned.
 */
package com.torbelor.app.main.fragment

import com.torbelor.app.api.BaseResponse
import com.torbelor.app.api.CommonApi
import com.torbelor.app.api.HttpUtils
import com.torbelor.app.bean.OBank
import io.reactivex.Observable

class UserBankFetcher(
        private val type: Int
) : (CommonApi) -> Observable<BaseResponse<OBank>> {
    override fun invoke(api: CommonApi): Observable<BaseResponse<OBank>> {
        val body = HttpUtils.getRequestBody(TypeParams(type))
        return api.get_user_bank(body)
    }
}
