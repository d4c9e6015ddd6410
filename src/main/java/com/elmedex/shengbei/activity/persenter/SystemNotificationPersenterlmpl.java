/*
 * Requests the notification list by parameter map and passes the parsed SystemNotificationModel to
 * the view given to the constructor. The call runs on the IO scheduler and the callback on the
 * Android main thread, and failures of either kind are only logged. No subscription is kept and
 * every lifecycle method is empty, so the view reference lasts as long as the presenter.
 */
package com.elmedex.shengbei.activity.persenter;

import android.support.annotation.NonNull;
import android.util.Log;

import com.elmedex.shengbei.activity.model.SystemNotificationModel;
import com.elmedex.shengbei.activity.view.SystemNotificationView;
import com.elmedex.shengbei.http.HttpClientManager;
import com.elmedex.shengbei.http.ShengBeiObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class SystemNotificationPersenterlmpl implements SystemNotificationPersenter {
    /**
     * Never cleared, so OnSystemNotificationCallBack is called without a null check even when the
     * result arrives after onDestroy.
     */
    private SystemNotificationView mView;
    public SystemNotificationPersenterlmpl(SystemNotificationView mView){
        this.mView=mView;
    }
    @Override
    public void getSystemNotificationData(HashMap<String, String> map) {
        new HttpClientManager.Builder()
                .initRetrofit()
                .createService()
                .build()
                .getSystemNotificationData(map)
                .subscribeOn(Schedulers.io())//设置请求在IO线程执行
                .unsubscribeOn(Schedulers.io())//设置取消订阅在IO线程
                .observeOn(AndroidSchedulers.mainThread())//设置回调执行在主线程
                .subscribe(new ShengBeiObserver<SystemNotificationModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        // The view is not told about failures, so a screen showing a loading state
                        // gets no signal from here.
                        Log.i("aaa",e.toString());

                    }

                    @Override
                    protected void onLoadError(Throwable e) {
                        Log.i("aaa",e.toString());
                    }

                    @Override
                    protected void onLoadFinish(SystemNotificationModel mdl) {
                        mView.OnSystemNotificationCallBack(mdl);
                    }
                });
    }

    @Override
    public void attachView(@NonNull SystemNotificationView view) {

    }

    @Override
    public void detachView(boolean retainInstance) {

    }

    @Override
    public void detachView() {

    }

    @Override
    public void onDestroy() {

    }
}
