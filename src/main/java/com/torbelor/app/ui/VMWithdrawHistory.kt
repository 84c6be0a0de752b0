/*
 * Loads the user's withdrawal records and publishes them through LiveData. loadWithdrawHistory
 * hands WithdrawRecordCall to Net.requestNet, which builds the request from a CommonApi. Its
 * callback either posts the returned data to history or shows the server message as a toast.
 */
package com.torbelor.app.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.torbelor.app.api.BaseResponse
import com.torbelor.app.api.CommonApi
import com.torbelor.app.api.HttpUtils
import com.torbelor.app.api.Net
import com.torbelor.app.bean.WithdrawHistory
import com.torbelor.app.kit.ToastKit
import io.reactivex.Observable

class VMWithdrawHistory(application: Application) :
    AndroidViewModel(application) {

    private val history = MutableLiveData<WithdrawHistory>()

    fun getHistory(): MutableLiveData<WithdrawHistory> {
        return history
    }

    fun loadWithdrawHistory() {
        Net.requestNet(WithdrawRecordCall) { success, res ->
            if (success) {
                // A success with null data posts nothing, so observers keep whatever value they
                // had before.
                res.data?.let {
                    history.postValue(it)
                }
            } else {
                ToastKit.show(getApplication<Application>(), res.msg)
            }
        }
    }

    object WithdrawRecordCall : Function1<CommonApi, Observable<BaseResponse<WithdrawHistory>>> {
        override fun invoke(commonApi: CommonApi): Observable<BaseResponse<WithdrawHistory>> {
            // The withdraw record request carries no extra parameters
            return commonApi.withdrawRecord(HttpUtils.getRequestBody {})
        }
    }


    fun release() {
    }
}
