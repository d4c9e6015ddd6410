/*
 * Sends the goods-details, collection and get-coupon requests and hands each response model to the
 * view given to the constructor. Every request method builds a new HttpClientManager chain, calls
 * one service method with the caller's map, runs the call on the RxJava io scheduler and delivers
 * the result on the Android main thread. Success goes to the matching view callback; both failure
 * hooks only log under tag "aaa", so the view hears nothing about a failed request. The three
 * requests are independent and their callbacks may arrive in any order.
 */
package com.elmedex.shengbei.jingdong.persenter;

import android.support.annotation.NonNull;
import android.util.Log;

import com.elmedex.shengbei.activity.model.CollectionModel;
import com.elmedex.shengbei.activity.model.GetCouponModel;
import com.elmedex.shengbei.http.HttpClientManager;
import com.elmedex.shengbei.http.ShengBeiObserver;
import com.elmedex.shengbei.jingdong.model.JDGoodsDetailsModel;
import com.elmedex.shengbei.jingdong.view.JDGoodsDetailsView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class JDGoodsDetailsPersenterlmpl implements JDGoodsDetailsPersenter {
    /**
     * Set only by the constructor; attachView ignores its argument and no method here clears it,
     * so this view receives every callback for the presenter's lifetime.
     */
    private JDGoodsDetailsView mView;
    public JDGoodsDetailsPersenterlmpl(JDGoodsDetailsView mView){
        this.mView=mView;
    }
    /**
     * The lifecycle overrides below do nothing, so attaching, detaching or destroying does not
     * stop a response already in flight from reaching mView.
     */
    @Override
    public void onDestroy() {

    }

    @Override
    public void attachView(@NonNull JDGoodsDetailsView jdGoodsDetailsView) {

    }

    @Override
    public void detachView() {

    }

    @Override
    public void detachView(boolean retainInstance) {

    }

    @Override
    public void getJDGoodsDetailsData(HashMap<String,String> map) {
        // A fresh builder per call means no client object is shared between requests; the map goes
        // to getJDGoodsDetailsData as is, with no checks here.
        new HttpClientManager.Builder()
                .initRetrofit()
                .createService()
                .build()
                .getJDGoodsDetailsData(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<JDGoodsDetailsModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        // Logs only; the view gets no callback on this path.
                        Log.i("aaa",e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa",throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(JDGoodsDetailsModel jdGoodsDetailsModel) {
                        // Passes the whole model without reading code or msg; any checking of them
                        // is left to the view.
                        mView.OnJDGoodsDetailsCallBack(jdGoodsDetailsModel);
                    }
                });
    }

    @Override
    public void getJDGoodsDetailsCollectionData(HashMap<String, String> map) {
        // Same pipeline as getJDGoodsDetailsData, but calls getCollectionData and yields a
        // CollectionModel.
        new HttpClientManager.Builder()
                .initRetrofit()
                .createService()
                .build()
                .getCollectionData(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<CollectionModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa",e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa",throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(CollectionModel collectionModel) {
                        mView.OnJDGoodsDetailsCollectionCallBack(collectionModel);
                    }
                });
    }

    @Override
    public void getGetCouponData(HashMap<String, String> map) {
        // Same pipeline again, calling getGetCouponData; its GetCouponModel goes to
        // OnGetCouponCallBack.
        new HttpClientManager.Builder()
                .initRetrofit()
                .createService()
                .build()
                .getGetCouponData(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<GetCouponModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa",e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa",throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(GetCouponModel getCouponModel) {
                        mView.OnGetCouponCallBack(getCouponModel);
                    }
                });
    }
}
