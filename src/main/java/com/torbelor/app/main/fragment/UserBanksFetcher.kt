package com.torbelor.app.main.fragment

import com.torbelor.app.api.BaseResponse
import com.torbelor.app.api.CommonApi
import com.torbelor.app.api.HttpUtils
import com.torbelor.app.bean.UserBank
import io.reactivex.Observable

/** 用户收款账户列表请求 */
object UserBanksFetcher {

    // Loads the first page (up to 100 entries) of the user's banks for the current type
    val instance: (CommonApi) -> Observable<BaseResponse<List<UserBank>>> = { commonApi ->
        commonApi.user_bank_index(HttpUtils.getRequestBody {
            it["page"] = 1
            it["limit"] = 100
            // Read inside the lambda, so each request uses the type current at call time, not at
            // construction.
            it["type"] = Tab3Fragment.type
        })
    }
}
