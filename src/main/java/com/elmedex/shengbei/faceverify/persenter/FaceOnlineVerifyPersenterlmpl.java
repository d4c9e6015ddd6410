/*
 * Sends the verify request and passes its outcome to the view given at construction.
 * getFaceOnlineVerifyData builds a fresh HttpClientManager on each call, runs the request on an io
 * thread and delivers the reply or error on the main thread, through the view's
 * OnFaceOnlineVerifyCallBack or showError. The attach, detach and destroy hooks do nothing, so the
 * view reference is set only by the constructor and is never cleared.
 */
package com.elmedex.shengbei.faceverify.persenter;

import android.support.annotation.NonNull;
import android.util.Log;

import com.elmedex.shengbei.faceverify.model.FaceOnlineVerifyModel;
import com.elmedex.shengbei.faceverify.view.FaceOnlineVerifyView;
import com.elmedex.shengbei.http.HttpClientManager;
import com.elmedex.shengbei.http.ShengBeiObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class FaceOnlineVerifyPersenterlmpl implements FaceOnlineVerifyPersenter {
    private FaceOnlineVerifyView mView;

    /**
     * The view passed here is the only one that callbacks reach; attachView does not replace it.
     */
    public FaceOnlineVerifyPersenterlmpl(FaceOnlineVerifyView mView) {
        this.mView = mView;
    }

    @Override
    public void getFaceOnlineVerifyData(HashMap<String, String> requestParams) {
        HttpClientManager.Builder clientManagerBuilder = new HttpClientManager.Builder();

        // The builder steps run in the order initRetrofit, createService, build before the service
        // method is called. No subscription is kept, so repeated calls start independent requests.
        clientManagerBuilder.initRetrofit().createService().build()
                .getFaceOnlineVerifyData(requestParams)
                .subscribeOn(Schedulers.io())//在io线程请求数据
                .unsubscribeOn(Schedulers.io())//指定取消订阅的工作线程
                .observeOn(AndroidSchedulers.mainThread())//在主线程处理请求结果
                .subscribe(new ShengBeiObserver<FaceOnlineVerifyModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        // Failures are logged and handed to the view's showError with false.
                        Log.i("aaa",e.toString());
                        mView.showError(e,false);
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa",throwable.toString());
                        mView.showError(throwable,false);
                    }

                    @Override
                    protected void onLoadFinish(FaceOnlineVerifyModel faceOnlineVerifyModel) {
                        // Every parsed reply reaches the view's callback, whatever its code.
                        mView.OnFaceOnlineVerifyCallBack(faceOnlineVerifyModel);
                    }
                });

    }

    @Override
    public void attachView(@NonNull FaceOnlineVerifyView view) {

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
