/*
 * Sends address edit and delete requests and passes each reply to the matching view callback. Each
 * method builds the HTTP service anew, runs the request on the io scheduler and observes on the
 * Android main thread. Subscriptions are not stored, so nothing here can cancel a request.
 * onDestroy only clears mView, and the null checks in onLoadFinish then drop late results. Errors
 * are logged and not passed to the view.
 */
package com.elmedex.shengbei.tourism.presenter;

import android.support.annotation.NonNull;
import android.util.Log;

import com.elmedex.shengbei.http.HttpClientManager;
import com.elmedex.shengbei.http.ShengBeiObserver;
import com.elmedex.shengbei.tourism.model.TourismAddressDeleteModel;
import com.elmedex.shengbei.tourism.model.TourismAddressEditModel;
import com.elmedex.shengbei.tourism.view.TourismAddressEditView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class TourismAddressEditPersenterlmpl implements TourismAddressEditPersenter {

    /**
     * Set once by the constructor; the attach and detach methods leave it untouched, so only
     * onDestroy changes it.
     */
    private TourismAddressEditView mView;

    public TourismAddressEditPersenterlmpl(TourismAddressEditView mView) {
        this.mView = mView;
    }

    @Override
    public void getTourismAddressEditData(HashMap<String, String> param) {
        new HttpClientManager.Builder().initRetrofit().createService().build()
                .getTourismAddressEditData(param)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<TourismAddressEditModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa", e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa", throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(TourismAddressEditModel tourismAddressEditModel) {
                        // The request can outlive onDestroy, so this guard keeps a late edit reply
                        // from calling a view that has been released.
                        if (mView != null) {
                            mView.OnTourismAddressEditCallBack(tourismAddressEditModel);
                        }
                    }
                });
    }

    @Override
    public void getTourismAddressDeleteData(HashMap<String, String> param) {
        // Mirrors the edit request but calls getTourismAddressDeleteData and reports through
        // OnTourismAddressDeleteCallBack.
        new HttpClientManager.Builder().initRetrofit().createService().build()
                .getTourismAddressDeleteData(param)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<TourismAddressDeleteModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa", e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa", throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(TourismAddressDeleteModel tourismAddressDeleteModel) {
                        if (mView != null) {
                            mView.OnTourismAddressDeleteCallBack(tourismAddressDeleteModel);
                        }
                    }
                });
    }

    /**
     * Drops the view so a result arriving after destroy is not delivered to it.
     */
    @Override
    public void onDestroy() {
        mView = null;
    }

    /**
     * Attaching a different view has no effect; replies keep going to the constructor's view until
     * onDestroy.
     */
    @Override
    public void attachView(@NonNull TourismAddressEditView view) {

    }

    @Override
    public void detachView(boolean retainInstance) {

    }

    @Override
    public void detachView() {

    }
}
