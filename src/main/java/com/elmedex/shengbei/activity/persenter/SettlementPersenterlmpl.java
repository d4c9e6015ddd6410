/*
 * Drives a settlement screen: each public method sends one request built from the caller's
 * parameter map and hands the parsed model to the SettlementView passed to the constructor.
 * Results reach the view on the Android main thread, so its callbacks can touch the UI. The
 * buy-now and cart flows share view callbacks: both goods loads report to
 * getSettlementGoodsCallBack and both submits report to getSubmitSettlementModelCallBack. No
 * subscription is kept and the lifecycle overrides are empty, so the constructor's view receives
 * every result for the presenter's whole life.
 */
package com.elmedex.shengbei.activity.persenter;

import android.support.annotation.NonNull;
import android.util.Log;

import com.elmedex.shengbei.activity.model.AddressListmodel;
import com.elmedex.shengbei.activity.model.SettlementGoodsModel;
import com.elmedex.shengbei.activity.model.SubmitSettlementModel;
import com.elmedex.shengbei.activity.view.SettlementView;
import com.elmedex.shengbei.http.HttpClientManager;
import com.elmedex.shengbei.http.ShengBeiObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class SettlementPersenterlmpl implements SettlementPersenter {
    /**
     * Set once in the constructor and never changed or cleared; every success callback calls it
     * without a null check, so it must be non-null.
     */
    private SettlementView mView;
    public SettlementPersenterlmpl(SettlementView mView){
        this.mView=mView;
    }

    /**
     * Empty: a view passed here is ignored, and results still go to the view given to the
     * constructor.
     */
    @Override
    public void attachView(@NonNull SettlementView view) {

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

    @Override
    public void getAddress(HashMap<String, String> map) {
        // Each call runs the whole builder chain again and keeps no reference to the result, so
        // the request methods are independent and may be in flight at the same time.
        new HttpClientManager.Builder()
                .initRetrofit()
                .createService()
                .build()
                .getAddAddressList(map)
                .subscribeOn(Schedulers.io())//设置请求在IO线程执行
                .unsubscribeOn(Schedulers.io())//设置取消订阅在IO线程
                .observeOn(AndroidSchedulers.mainThread())//设置回调执行在主线程
                .subscribe(new ShengBeiObserver<AddressListmodel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        // Failures are only logged under the tag "aaa"; the view gets no callback,
                        // so a screen waiting for the address list receives nothing on error.
                        Log.i("aaa",e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable e) {
                        Log.i("aaa",e.toString());
                    }

                    @Override
                    protected void onLoadFinish(AddressListmodel mdl) {
                        // Passes the model through unchanged; observeOn above puts this call on
                        // the main thread.
                        mView.getAddressCallBack(mdl);
                    }
                });
    }

    @Override
    public void getBuyNowSettlementGoods(HashMap<String, String> map) {
        // Same pipeline as getAddress but calls getSettlementGoods; the result goes to the same
        // view method that getCartSettlementGoods uses.
        new HttpClientManager.Builder()
                .initRetrofit()
                .createService()
                .build()
                .getSettlementGoods(map)
                .subscribeOn(Schedulers.io())//设置请求在IO线程执行
                .unsubscribeOn(Schedulers.io())//设置取消订阅在IO线程
                .observeOn(AndroidSchedulers.mainThread())//设置回调执行在主线程
                .subscribe(new ShengBeiObserver<SettlementGoodsModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa",e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable e) {
                        Log.i("aaa",e.toString());
                    }

                    @Override
                    protected void onLoadFinish(SettlementGoodsModel mdl) {
                        mView.getSettlementGoodsCallBack(mdl);
                    }
                });
    }

    /**
     * 立刻购买 提交订单
     * @param map
     */
    @Override
    public void getBuyNowSubmitSettlement(HashMap<String, String> map) {
        // Sends the map to getBuyNowSettlement as given; nothing here checks its keys, so the
        // caller must fill in every required field.
        new HttpClientManager.Builder()
                .initRetrofit()
                .createService()
                .build()
                .getBuyNowSettlement(map)
                .subscribeOn(Schedulers.io())//设置请求在IO线程执行
                .unsubscribeOn(Schedulers.io())//设置取消订阅在IO线程
                .observeOn(AndroidSchedulers.mainThread())//设置回调执行在主线程
                .subscribe(new ShengBeiObserver<SubmitSettlementModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa",e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable e) {
                        Log.i("aaa",e.toString());
                    }

                    @Override
                    protected void onLoadFinish(SubmitSettlementModel mdl) {
                        // Shared with getCartSubmitSettlement, so the callback alone does not tell
                        // the view which submit produced the model.
                        mView.getSubmitSettlementModelCallBack(mdl);
                    }
                });
    }

    /**
     * 获取购物车商品结算
     * @param map
     */
    @Override
    public void getCartSettlementGoods(HashMap<String, String> map) {
        // Calls geCartSettlement, which differs from getCartSettlement in getCartSubmitSettlement;
        // swapping the two would send a goods query through the submit request or the reverse.
        new HttpClientManager.Builder()
                .initRetrofit()
                .createService()
                .build()
                .geCartSettlement(map)
                .subscribeOn(Schedulers.io())//设置请求在IO线程执行
                .unsubscribeOn(Schedulers.io())//设置取消订阅在IO线程
                .observeOn(AndroidSchedulers.mainThread())//设置回调执行在主线程
                .subscribe(new ShengBeiObserver<SettlementGoodsModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa",e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable e) {
                        Log.i("aaa",e.toString());
                    }

                    @Override
                    protected void onLoadFinish(SettlementGoodsModel mdl) {
                        // Same view method as the buy-now goods load, so the view handles cart and
                        // buy-now goods the same way.
                        mView.getSettlementGoodsCallBack(mdl);
                    }
                });
    }

    /**
     * 立刻购物车订单 提交订单
     * @param map
     */
    @Override
    public void getCartSubmitSettlement(HashMap<String, String> map) {
        // Cart submit uses the same pipeline as the buy-now submit; only the service method
        // differs.
        new HttpClientManager.Builder()
                .initRetrofit()
                .createService()
                .build()
                .getCartSettlement(map)
                .subscribeOn(Schedulers.io())//设置请求在IO线程执行
                .unsubscribeOn(Schedulers.io())//设置取消订阅在IO线程
                .observeOn(AndroidSchedulers.mainThread())//设置回调执行在主线程
                .subscribe(new ShengBeiObserver<SubmitSettlementModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa",e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable e) {
                        Log.i("aaa",e.toString());
                    }

                    @Override
                    protected void onLoadFinish(SubmitSettlementModel mdl) {
                        mView.getSubmitSettlementModelCallBack(mdl);
                    }
                });
    }
}
