/*
 * Loads comment data with one RxJava request and hands the reply to the view on the Android main
 * thread. The request runs on the io scheduler, and failures are only logged. onDestroy clears
 * mView, and the null check in onLoadFinish drops any reply that arrives afterwards.
 */
package com.elmedex.shengbei.tourism.presenter;

import android.support.annotation.NonNull;
import android.util.Log;

import com.elmedex.shengbei.http.HttpClientManager;
import com.elmedex.shengbei.http.ShengBeiObserver;
import com.elmedex.shengbei.tourism.model.TourismCommentModel;
import com.elmedex.shengbei.tourism.view.TourismCommentView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class TourismCommentPersenterlmpl implements TourismCommentPersenter {

    /**
     * Public, so code outside the presenter can replace or clear it; the attach and detach methods
     * below never touch it.
     */
    public TourismCommentView mView;

    public TourismCommentPersenterlmpl(TourismCommentView mView) {
        this.mView = mView;
    }

    @Override
    public void getTourismCommentData(HashMap<String, String> param) {
        // A fresh service is built through the HttpClientManager builder chain on every call, so
        // each call subscribes its own request.
        new HttpClientManager.Builder().initRetrofit().createService().build()
                .getTourismCommentData(param)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<TourismCommentModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa", e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa", throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(TourismCommentModel tourismCommentModel) {
                        if (mView != null) {
                            mView.OnTourismCommentDataCallBack(tourismCommentModel);
                        }
                    }
                });
    }

    /**
     * The subscription is not kept, so nothing is disposed here; the view is released instead.
     */
    @Override
    public void onDestroy() {
        mView = null;
    }

    /**
     * Empty; the view comes only from the constructor or from direct writes to mView.
     */
    @Override
    public void attachView(@NonNull TourismCommentView view) {

    }

    @Override
    public void detachView(boolean retainInstance) {

    }

    @Override
    public void detachView() {

    }
}
