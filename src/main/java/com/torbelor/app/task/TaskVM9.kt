/*
 * Loads the remaining-task payload and the current process-task payload, and exposes each through
 * LiveData. It follows the same call-object pattern as TaskVM. Its params add only the task
 * number, with no gaid field.
 */
package com.torbelor.app.task

import android.app.Application
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.torbelor.app.api.BaseResponse
import com.torbelor.app.api.CommonApi
import com.torbelor.app.api.HttpUtils
import com.torbelor.app.api.Net
import com.torbelor.app.bean.MyTask
import com.torbelor.app.bean.RemainTaskInfo
import com.torbelor.app.kit.ToastKit

import io.reactivex.Observable

class TaskVM9(application: Application) : AndroidViewModel(application) {
    val remainTaskInfo: MutableLiveData<RemainTaskInfo> =MutableLiveData()
    val myTask: MutableLiveData<MyTask> =MutableLiveData()

    fun loadRemainTaskInfo(no:String){
        // The log reads step_1_data through a safe call, so a null data does not throw before the
        // success check.
        Net.requestNet(RemainTaskCall(no)){ isSuccess , res ->
            Log.e("xxx", "${res.msg}   ${res.data?.step_1_data}")
            if (isSuccess) {
                // A success with null data leaves remainTaskInfo unchanged.
                res.data?.let { remainTaskInfo.postValue(it) }
            } else {
                ToastKit.show(getApplication(),res.msg)
            }
        }
    }

    /**
     * Calls the same getProcessTask endpoint as TaskVM.loadMyTask, and failures are likewise
     * silent.
     */
    fun loadMyTask(){
        Net.requestNet(ProcessTaskCallV9){
                isSuccess , res ->
            if (isSuccess) {
                res.data?.let { myTask.postValue(it) }
            }
        }
    }

    class RemainTaskCall(val no: String):((CommonApi) -> Observable<BaseResponse<RemainTaskInfo>>){
        /**
         * Puts only the task number into the request map.
         */
        class RemainTaskParams(val no: String): (HashMap<String, Any> ) -> Unit {
            override fun invoke(params: HashMap<String, Any>) {
                params["no"] = no
            }
        }

        override fun invoke(api: CommonApi): Observable<BaseResponse<RemainTaskInfo>> {
            return api.taskNineInfo(HttpUtils.getRequestBody(RemainTaskParams(no)))
        }
    }


    /**
     * A stateless singleton whose params function adds nothing, so every call sends the same
     * request.
     */
    object ProcessTaskCallV9:((CommonApi) -> Observable<BaseResponse<MyTask>>){
        object ProcessTaskParamsV9 : (HashMap<String, Any>) -> Unit{
            override fun invoke(params: HashMap<String, Any>) {}
        }

        override fun invoke(api: CommonApi): Observable<BaseResponse<MyTask>> {
            return api.getProcessTask(HttpUtils.getRequestBody(ProcessTaskParamsV9))
        }
    }
}
