/*
 * Sends three tourism requests through HttpClientManager and passes each parsed model to the held
 * TourismView on the Android main thread. Each get method builds a new client and service,
 * subscribes on the IO scheduler and observes on the main thread, so the view callbacks and the
 * mView checks run there. Failures in these methods are only logged under the tag "aaa", and the
 * view gets no error call. The view reference is the only state that the requests and the
 * lifecycle methods share.
 */
package com.elmedex.shengbei.tourism.presenter;

import android.support.annotation.NonNull;
import android.util.Log;

import com.elmedex.shengbei.http.HttpClientManager;
import com.elmedex.shengbei.http.ShengBeiObserver;
import com.elmedex.shengbei.tourism.model.TourismClassifyGoodsModel;
import com.elmedex.shengbei.tourism.model.TourismClassifyModel;
import com.elmedex.shengbei.tourism.model.TourismPagerModel;
import com.elmedex.shengbei.tourism.view.TourismView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * Keeps the view given to the constructor or to attachView. The detach methods and onDestroy
 * release it, and results that arrive while no view is held are dropped.
 */
public class TourismPersenterlmpl implements TourismPersenter {

    /**
     * The lifecycle setters write this field, and all three onLoadFinish callbacks read it on the
     * main thread when a result lands, not when the request is sent. A view attached after the
     * request went out still receives that result.
     */
    private TourismView mView;

    /**
     * A null view is accepted here; results reaching onLoadFinish are then dropped.
     */
    public TourismPersenterlmpl(TourismView mView) {
        this.mView = mView;
    }

    @Override
    public void getTourismClassifyData(HashMap<String, String> params) {
        // Each call creates a new builder, Retrofit setup and service, so nothing is reused
        // between requests. params goes to the service unchanged.
        new HttpClientManager.Builder().initRetrofit().createService().build()
                .getTourismClassifyData(params).subscribeOn(Schedulers.io())//网络请求在IO线程
                .unsubscribeOn(Schedulers.io())//取消订阅在IO线程
                .observeOn(AndroidSchedulers.mainThread())//结果在主线程返回
                .subscribe(new ShengBeiObserver<TourismClassifyModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        // The error is only logged, so a screen waiting on this request gets no
                        // error callback.
                        Log.i("aaa", e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa", throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(TourismClassifyModel tourismClassifyModel) {
                        if (mView != null) {
                            mView.OnTourismClassifyCallBack(tourismClassifyModel);
                        }
                    }
                });
    }

    @Override
    public void getTourismClassifyGoodsData(HashMap<String, String> params) {
        // This is the same chain as getTourismClassifyData; only the service method, the model
        // type and the view callback differ.
        new HttpClientManager.Builder().initRetrofit().createService().build()
                .getTourismClassifyGoodsData(params).subscribeOn(Schedulers.io())//网络请求在IO线程
                .unsubscribeOn(Schedulers.io())//取消订阅在IO线程
                .observeOn(AndroidSchedulers.mainThread())//结果在主线程返回
                .subscribe(new ShengBeiObserver<TourismClassifyGoodsModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa", e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa", throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(TourismClassifyGoodsModel tourismClassifyGoodsModel) {
                        if (mView != null) {
                            mView.OnTourismClassifyGoodsCallBack(tourismClassifyGoodsModel);
                        }
                    }
                });
    }

    @Override
    public void getTourismPicData(HashMap<String, String> params) {
        new HttpClientManager.Builder().initRetrofit().createService().build()
                .getTourismPic(params).subscribeOn(Schedulers.io())//网络请求在IO线程
                .unsubscribeOn(Schedulers.io())//取消订阅在IO线程
                .observeOn(AndroidSchedulers.mainThread())//结果在主线程返回
                .subscribe(new ShengBeiObserver<TourismPagerModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        // The tag and message match the other methods, but this call goes through
                        // com.tencent.mm.opensdk.utils.Log instead of the imported
                        // android.util.Log.
                        com.tencent.mm.opensdk.utils.Log.i("aaa", e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        com.tencent.mm.opensdk.utils.Log.i("aaa", throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(TourismPagerModel tourismPagerModel) {
                        if (mView != null) {
                            mView.OnTourismPicCallBack(tourismPagerModel);
                        }
                    }
                });
    }

    @Override
    public void attachView(@NonNull TourismView view) {
        mView = view;
    }

    /**
     * Both detach overloads ignore retainInstance and clear the view the same way onDestroy does.
     */
    @Override
    public void detachView(boolean retainInstance) {
        mView = null;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public void onDestroy() {
        mView = null;
    }




}
