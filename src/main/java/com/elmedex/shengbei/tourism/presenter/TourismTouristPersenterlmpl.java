/*
 * Fetches tourist data through HttpClientManager and passes either the model or the error to the
 * held TourismTouristView. The request is subscribed on the IO scheduler and observed on the
 * Android main thread, so the view callbacks and the null checks run there. mView is shared
 * between these callbacks and the lifecycle setters, and each callback checks it at the moment its
 * result arrives.
 */
package com.elmedex.shengbei.tourism.presenter;

import android.support.annotation.NonNull;
import android.util.Log;

import com.elmedex.shengbei.http.HttpClientManager;
import com.elmedex.shengbei.http.ShengBeiObserver;
import com.elmedex.shengbei.tourism.model.TourismTouristModel;
import com.elmedex.shengbei.tourism.view.TourismTouristView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class TourismTouristPersenterlmpl implements TourismTouristPersenter {

    /**
     * This field can be null from the constructor and becomes null after any detach or onDestroy.
     * All three callbacks check it before use.
     */
    private TourismTouristView mView;

    public TourismTouristPersenterlmpl(TourismTouristView mView) {
        this.mView = mView;
    }

    @Override
    public void getTourismTouristData(HashMap<String, String> params) {
        // Builds a new client and service for this one call. The presenter does not store the
        // returned subscription, so after a detach only the mView checks keep results from the
        // view.
        new HttpClientManager.Builder().initRetrofit().createService().build()
                .getTourismTouristModelData(params).subscribeOn(Schedulers.io())//网络请求在IO线程
                .unsubscribeOn(Schedulers.io())//取消订阅在IO线程
                .observeOn(AndroidSchedulers.mainThread())//结果在主线程返回
                .subscribe(new ShengBeiObserver<TourismTouristModel>() {
                    // Errors are logged under "aaa" and handed to the view's showError with
                    // false.
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa", e.toString());
                        if (mView != null) {
                            mView.showError(e, false);
                        }
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa", throwable.toString());
                        if (mView != null) {
                            mView.showError(throwable, false);
                        }
                    }

                    @Override
                    protected void onLoadFinish(TourismTouristModel tourismTouristModel) {
                        if (mView != null) {
                            mView.OnTourismTouristCallBack(tourismTouristModel);
                        }
                    }
                });
    }

    /**
     * These lifecycle hooks set and clear mView, so a request already sent skips the view after detach.
     */
    @Override
    public void attachView(@NonNull TourismTouristView view) {
        mView = view;
    }

    @Override
    public void detachView(boolean retainInstance) {
        // retainInstance is ignored, so this overload behaves like the one without arguments.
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
