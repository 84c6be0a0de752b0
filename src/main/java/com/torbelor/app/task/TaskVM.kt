/*
 * Loads three kinds of task data from the server and exposes each through its own LiveData for
 * observers. Each load method passes Net.requestNet a call object. That object builds a request
 * body from a small params function and calls one CommonApi endpoint. The callback then posts any
 * non-null data to the matching LiveData, and the two detail loads also show the server message
 * when the request fails.
 */
package com.torbelor.app.task

import android.app.Application
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import obmebex.AppConfig

import com.torbelor.app.api.BaseResponse
import com.torbelor.app.api.CommonApi
import com.torbelor.app.api.HttpUtils
import com.torbelor.app.api.Net
import com.torbelor.app.bean.MyTask
import com.torbelor.app.bean.NewTaskInfo
import com.torbelor.app.bean.TaskInfo
import com.torbelor.app.kit.ToastKit

import io.reactivex.Observable

class TaskVM(application: Application) : AndroidViewModel(application) {

    val taskInfo: MutableLiveData<TaskInfo> =MutableLiveData()
    val newTaskInfo: MutableLiveData<NewTaskInfo> =MutableLiveData()
    val myTask: MutableLiveData<MyTask> =MutableLiveData()


    fun loadTaskInfo(no:String){
        Net.requestNet(TaskInfoCall(no)){
                isSuccess , res ->
            if (isSuccess) {
                // postValue is used because the callback may run off the main thread; a success
                // with null data posts nothing, so observers keep the previous value.
                res.data?.let { taskInfo.postValue(it) }
            } else {
                // On failure the server's msg is shown to the user as a toast.
                ToastKit.show(getApplication(),res.msg)
            }
        }
    }

    /**
     * Sends the same parameters as loadTaskInfo but to a different endpoint, and fills newTaskInfo
     * instead.
     */
    fun loadNewTaskInfo(no:String){
        Net.requestNet(NewTaskInfoCall(no)){
                isSuccess , res ->
                 Log.e("xxxx","$isSuccess  ${res.data}")
            if (isSuccess) {
                Log.e("xxxx","${res.data}")
                res.data?.let { newTaskInfo.postValue(it) }
            } else {
                ToastKit.show(getApplication(),res.msg)
            }

        }
    }


    /**
     * Unlike the two detail loads, a failure here posts nothing and shows no toast.
     */
    fun loadMyTask(){
        Net.requestNet(ProcessTaskCall){
                isSuccess , res ->
            if (isSuccess) {
                res.data?.let { myTask.postValue(it) }
            }
        }
    }

    /**
     * Implements the function type that Net.requestNet expects, so the request is only built when
     * the call is invoked with a CommonApi instance.
     */
    class TaskInfoCall(val no: String):((CommonApi) -> Observable<BaseResponse<TaskInfo>>){
            /**
             * Writes the task number and AppConfig.pendingHint under the key gaid into the map
             * that HttpUtils.getRequestBody turns into the body.
             */
            class TaskInfoParams(val no: String): (HashMap<String, Any> ) -> Unit {
                override fun invoke(params: HashMap<String, Any>) {
                    params["no"] = no
                    params["gaid"] = AppConfig.pendingHint
                }
            }

        override fun invoke(api: CommonApi): Observable<BaseResponse<TaskInfo>> {
            return api.task_info(HttpUtils.getRequestBody(TaskInfoParams(no)))
        }
    }

    class NewTaskInfoCall(val no: String):((CommonApi) -> Observable<BaseResponse<NewTaskInfo>>){
        class NewTaskInfoParams(val no: String): (HashMap<String, Any> ) -> Unit {
            override fun invoke(params: HashMap<String, Any>) {
                params["no"] = no
                params["gaid"] = AppConfig.pendingHint
            }
        }

        override fun invoke(api: CommonApi): Observable<BaseResponse<NewTaskInfo>> {
            return api.multipleCallbacksTaskInfo(HttpUtils.getRequestBody(NewTaskInfoParams(no)))
        }
    }

    /**
     * An object rather than a class because it carries no arguments; its params function adds no
     * fields.
     */
    object ProcessTaskCall: ((CommonApi) -> Observable<BaseResponse<MyTask>>) {
        object ProcessTaskParams : (HashMap<String, Any>) -> Unit {
            override fun invoke(params: HashMap<String, Any>) {}
        }

        override fun invoke(api: CommonApi): Observable<BaseResponse<MyTask>> {
            return api.getProcessTask(HttpUtils.getRequestBody(ProcessTaskParams))
        }
    }

}
