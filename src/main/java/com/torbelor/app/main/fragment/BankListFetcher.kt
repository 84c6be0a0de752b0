package com.torbelor.app.main.fragment

import com.torbelor.app.api.BaseResponse
import com.torbelor.app.api.CommonApi
import com.torbelor.app.api.HttpUtils
import com.torbelor.app.bean.Bank
import io.reactivex.Observable

/** 银行列表请求 */
val BankListFetcher: (CommonApi) -> Observable<BaseResponse<List<Bank>>> = { api ->
    api.getBankList(HttpUtils.getRequestBody(NoParamsBuilder))
}
