package com.torbelor.app.main.fragment

import com.torbelor.app.api.BaseResponse
import com.torbelor.app.api.CommonApi
import com.torbelor.app.api.HttpUtils
import com.torbelor.app.bean.Bank
import io.reactivex.Observable

/** type=4 的银行列表请求 */
val Type4BankListFetcher: (CommonApi) -> Observable<BaseResponse<List<Bank>>> = { api ->
    api.get_bank_list(HttpUtils.getRequestBody(TypeFourParams))
}
