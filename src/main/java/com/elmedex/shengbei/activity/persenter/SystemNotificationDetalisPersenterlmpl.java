/*
 * Requests one notification's details by parameter map, running the call on the IO scheduler and
 * its callbacks on the Android main thread. Network-level failures go to the view's showError as
 * well as to the log. Other load errors are only logged, and a success is handed to
 * OnSystemNotificationDetalisCallBack. Every view call checks mView first, so results that arrive
 * after onDestroy are dropped.
 */
package com.elmedex.shengbei.activity.persenter;

import android.support.annotation.NonNull;
import android.util.Log;

import com.elmedex.shengbei.activity.model.SystemNotificationDetalisModel;
import com.elmedex.shengbei.activity.view.SystemNotificationDetalisView;
import com.elmedex.shengbei.http.HttpClientManager;
import com.elmedex.shengbei.http.ShengBeiObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * Loads one notification's details into the constructor's view. onDestroy releases the view;
 * the other lifecycle methods below are empty.
 */
public class SystemNotificationDetalisPersenterlmpl implements SystemNotificationDetalisPersenter {
    /**
     * The request is neither tracked nor cancelled, so callbacks can still run after onDestroy
     * sets this to null; that is why each one checks it.
     */
    private SystemNotificationDetalisView mView;
    public SystemNotificationDetalisPersenterlmpl(SystemNotificationDetalisView mView){
        this.mView=mView;
    }
    @Override
    public void getSystemNotificationDetalisData(HashMap<String, String> map) {
        new HttpClientManager.Builder()
                .initRetrofit()
                .createService()
                .build()
                .getSystemNotificationDetalisData(map)
                .subscribeOn(Schedulers.io())//设置请求在IO线程执行
                .unsubscribeOn(Schedulers.io())//设置取消订阅在IO线程
                .observeOn(AndroidSchedulers.mainThread())//设置回调执行在主线程
                .subscribe(new ShengBeiObserver<SystemNotificationDetalisModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa",e.toString());
                        // Skips the view when a callback arrives after onDestroy has cleared
                        // mView.
                        if (mView != null) {
                            mView.showError(e,false);
                        }
                    }

                    @Override
                    protected void onLoadError(Throwable e) {
                        // Unlike onLoadNetError, this branch does not notify the view, so the
                        // screen shows no error for this kind of failure.
                        Log.i("aaa",e.toString());

                    }

                    @Override
                    protected void onLoadFinish(SystemNotificationDetalisModel mdl) {
                        if (mView != null) {
                            mView.OnSystemNotificationDetalisCallBack(mdl);
                        }
                    }
                });
    }

    @Override
    public void attachView(@NonNull SystemNotificationDetalisView view) {

    }

    @Override
    public void detachView(boolean retainInstance) {

    }

    @Override
    public void detachView() {

    }

    @Override
    public void onDestroy() {
        mView = null;
    }
}
