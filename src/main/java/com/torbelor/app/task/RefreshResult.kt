/*
 * Posts a new RefreshEvent on the default EventBus after each response, whether it succeeded or
 * failed, and ignores the body; one instance is shared.
 */
package com.torbelor.app.task

import com.torbelor.app.api.BaseResponse
import m3.RefreshEvent
import org.greenrobot.eventbus.EventBus

// 发送刷新事件
class RefreshResult : (Boolean, BaseResponse<Any>) -> Unit {
    override fun invoke(isSuccess: Boolean, r: BaseResponse<Any>) {
        EventBus.getDefault().post(RefreshEvent())
    }
    companion object {
        val instance = RefreshResult()
    }
}
