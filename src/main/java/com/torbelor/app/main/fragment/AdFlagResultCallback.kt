/*
 * Ignores both the success flag and the response of the call.
 */
package com.torbelor.app.main.fragment

import com.torbelor.app.api.BaseResponse

val AdFlagResultCallback: (Boolean, BaseResponse<Any>) -> Unit = { _, _ -> }
