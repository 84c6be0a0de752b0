package com.torbelor.app.task

import com.torbelor.app.api.BaseResponse
import m3.RefreshEvent
import r8.c_2

// 发送刷新事件
class RefreshResult : (Boolean, BaseResponse<Any>) -> Unit {
    override fun invoke(isSuccess: Boolean, r: BaseResponse<Any>) {
        // Posts a RefreshEvent regardless of isSuccess or the response body.
        c_2.f().o(RefreshEvent())
    }
    companion object {
        val instance = RefreshResult()
    }
}
