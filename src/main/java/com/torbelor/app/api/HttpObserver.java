/*
 * A base RxJava observer for API calls that routes BaseResponse results by code and manages a
 * SwipeRefreshLayout spinner. Code 200 goes to the subclass's success, 1001 logs the user out,
 * shows a toast and posts a LogoutEvent on the EventBus, and any other code goes to failed. After
 * a 200 or other code, and on error or completion, the refresh indicator is switched off. The
 * Disposable from onSubscribe is kept so callers can cancel the request.
 */
package com.torbelor.app.api;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torbelor.app.R;
import com.torbelor.app.base.EEApp;
import com.torbelor.app.kit.ToastKit;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import m3.LogoutEvent;
import org.greenrobot.eventbus.EventBus;


public abstract class HttpObserver<T>
        implements Observer<BaseResponse<T>>, OnRequestListener<BaseResponse<T>> {

    private Context mContext;

    private SwipeRefreshLayout swipeRefreshLayout;

    private Disposable disposable;

    public HttpObserver(){

    }

    public HttpObserver(Context context){
        this.mContext = context;
        this.initProgressDialog();
    }
    public HttpObserver(SwipeRefreshLayout s){
        this.swipeRefreshLayout = s;
        this.initProgressDialog();
    }
    public HttpObserver(Context context,SwipeRefreshLayout s){
        this.mContext = context;
        this.swipeRefreshLayout = s;
        this.initProgressDialog();
    }

    /**
     * Acts only when a Context was supplied and the swipe layout is not already mid-refresh.
     */
    private void initProgressDialog(){
        if (this.mContext != null){
            if (this.swipeRefreshLayout != null && this.swipeRefreshLayout.isRefreshing()){
                return;
            }
            this.showProgressDialog();
        }
    }
    private void showProgressDialog(){

    }

    public void dismissProgressDialog(){
        if (swipeRefreshLayout != null){
            swipeRefreshLayout.setRefreshing(false);
        }

    }

    @Override
    public void onSubscribe(Disposable d) {
        this.disposable = d;
    }

    @Override
    public void onNext(BaseResponse<T> tBaseResponse) {
        if (tBaseResponse.getCode() == 200){
            success(tBaseResponse);
        }else if (tBaseResponse.getCode() == 1001){
            // token invalid: log out, notify the user and broadcast the logout
            EEApp.EEAppCompanion.logout();
            ToastKit.INSTANCE.show(EEApp.EEAppCompanion.getAppContext(), R.string.invalidtoken);
            EventBus.getDefault().post(new LogoutEvent());
            // Returns before dismissProgressDialog, so on this path the spinner is left as it is
            // unless a later onComplete or onError clears it.
            return;
        }else{
            failed(tBaseResponse);
        }
        dismissProgressDialog();
    }

    @Override
    public void onError(Throwable e) {
        dismissProgressDialog();
    }

    @Override
    public void onComplete() {
        dismissProgressDialog();
    }

    /**
     * By default it does nothing; subclasses override it to react to codes other than 200 and
     * 1001.
     */
    public void failed(BaseResponse<T> tBaseResponse){}

    public Disposable getDisposable(){
        return disposable;
    }

}
