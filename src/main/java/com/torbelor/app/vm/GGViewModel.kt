/*
 * Fetches a text from the gg endpoint and exposes it as LiveData. requestGg gives Net a call
 * object, which sends a body built from an empty parameter map, and a handler that updates the
 * text only on success with non-blank text. Otherwise the previous value, initially "", is kept.
 */
package com.torbelor.app.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torbelor.app.api.BaseResponse
import com.torbelor.app.api.CommonApi
import com.torbelor.app.api.HttpUtils
import com.torbelor.app.api.Net
import com.torbelor.app.bean.GG
import io.reactivex.Observable

class GGViewModel : ViewModel() {
    /**
     * Starts as "" so observers get an empty string before any response.
     */
    private val _text = MutableLiveData<String>("")
    val text: LiveData<String> = _text
    fun requestGg() {
        Net.requestNet(FetchGgCall, callback = GgResponseHandler())
    }

    private object FetchGgCall : Function1<CommonApi,Observable<BaseResponse<GG>>>{
        override fun invoke(it: CommonApi): Observable<BaseResponse<GG>> {
            return it.gg(HttpUtils.getRequestBody(GgRequestBuilder))
        }

        private object GgRequestBuilder :Function1<HashMap<String,Any>,Unit>{
            /**
             * Adds no entries, so the request body comes from an empty map.
             */
            override fun invoke(it: HashMap<String, Any>) {

            }
        }
    }

    /**
     * Inner so it can write _text; setting value directly requires the callback to run on the main
     * thread.
     */
    private inner class GgResponseHandler :Function2<Boolean,BaseResponse<GG>,Unit>{
        override fun invoke(success: Boolean, t: BaseResponse<GG>) {
            if (success) {
                t.data?.let {
                    if (!it.text.isNullOrBlank()) {
                        _text.value = it.text
                    }
                }
            }
        }
    }
}
