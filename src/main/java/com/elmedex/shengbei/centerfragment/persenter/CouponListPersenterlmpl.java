/*
 * Runs the two coupon requests for a CouponListView. Each method builds a service through
 * HttpClientManager's builder chain and sends the parameter map. The work runs on the RxJava IO
 * scheduler, and the ShengBeiObserver callbacks run on the Android main thread, where the parsed
 * reply goes to the view. The view is set in the constructor and nulled only by onDestroy, and
 * every callback checks it first, so replies that arrive afterwards are dropped. The attach and
 * detach methods have empty bodies.
 */
package com.elmedex.shengbei.centerfragment.persenter;

import android.support.annotation.NonNull;
import android.util.Log;

import com.elmedex.shengbei.centerfragment.model.CouponListModel;
import com.elmedex.shengbei.centerfragment.model.DeteleCouponListModel;
import com.elmedex.shengbei.centerfragment.view.CouponListView;
import com.elmedex.shengbei.http.HttpClientManager;
import com.elmedex.shengbei.http.ShengBeiObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class CouponListPersenterlmpl implements CouponListPersenter{
    /**
     * Target of every callback; it becomes null once onDestroy runs.
     */
    private CouponListView mView;

    public CouponListPersenterlmpl(CouponListView view){
        mView=view;
    }
    /**
     * Sends params to getCouponListData. Failures on this call are only logged under the tag aaa,
     * so the view gets no callback when the list fails to load.
     */
    @Override
    public void getCouponListData(HashMap<String, String> params) {
        new HttpClientManager.Builder().initRetrofit().createService().build().getCouponListData(params)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<CouponListModel>() {
                    @Override
                    protected void onLoadNetError(Throwable throwable) {
                        Log.i("aaa",throwable.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa",throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(CouponListModel couponListModel) {
                        // This guard keeps a reply that lands after onDestroy from reaching a
                        // released view.
                        if (mView != null) {
                            mView.OnCouponListCallBack(couponListModel);
                        }
                    }
                });
    }

    @Override
    public void getDeteleCouponListData(HashMap<String, String> params) {
        new HttpClientManager.Builder().initRetrofit().createService().build().getDeteleCouponListData(params)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<DeteleCouponListModel>() {
                    // Unlike the list call, a failed delete is logged and handed to the view's
                    // showError with false.
                    @Override
                    protected void onLoadNetError(Throwable throwable) {
                        Log.i("aaa",throwable.toString());
                        if (mView != null) {
                            mView.showError(throwable,false);
                        }
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa",throwable.toString());
                        if (mView != null) {
                            mView.showError(throwable,false);
                        }
                    }

                    @Override
                    protected void onLoadFinish(DeteleCouponListModel deteleCouponListModel) {
                        if (mView != null) {
                            mView.OnDeteleCouponListCallBack(deteleCouponListModel);
                        }
                    }
                });
    }

    /**
     * Empty: the view comes only from the constructor, so attaching another view changes nothing.
     */
    @Override
    public void attachView(@NonNull CouponListView view) {

    }

    @Override
    public void detachView(boolean retainInstance) {

    }

    @Override
    public void detachView() {

    }

    /**
     * Nulls the view. Nothing here disposes the subscriptions, so replies that still arrive fall
     * to the null guards in the callbacks.
     */
    @Override
    public void onDestroy() {
        mView = null;
    }
}
