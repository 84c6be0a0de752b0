/*
 * Requests a text from the same gg endpoint used by GGViewModel, with an empty parameter map, and
 * publishes it through LiveData. The anonymous callback updates the text only when the call
 * succeeds and the returned text is non-blank. Otherwise the last value, initially "", stays.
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

class SendCodeViewModel : ViewModel() {
    private val _text = MutableLiveData<String>("")
    val text: LiveData<String> = _text
    fun requestCode() {
        // The callback assigns value directly, so Net must invoke it on the main thread.
        Net.requestNet(FetchCodeCall, callback = object : Function2<Boolean,BaseResponse<GG>,Unit> {
            override fun invoke(success: Boolean, t: BaseResponse<GG>) {
                if (success) {
                    t.data?.let {
                        if (!it.text.isNullOrBlank()) {
                            _text.value=it.text
                        }
                    }
                }
            }
        })
    }

    private object FetchCodeCall : Function1<CommonApi,Observable<BaseResponse<GG>>>{
        override fun invoke(it: CommonApi): Observable<BaseResponse<GG>> {
            // Calls gg, the same endpoint GGViewModel uses, rather than a separate code endpoint.
            return it.gg(HttpUtils.getRequestBody(CodeRequestBuilder))
        }
        private object CodeRequestBuilder :Function1<HashMap<String,Any>,Unit>{
            /**
             * Adds no parameters, so the body is built from an empty map.
             */
            override fun invoke(it: HashMap<String, Any>) {
            }
        }
    }

}
