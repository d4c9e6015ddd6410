/*
 * Backs an UpgradeVIPView with two requests built from caller-supplied parameter maps.
 * getUpgradeVIPPrice calls the service's getUpgradeVIPData and hands the UpgradeVIPModel to
 * OnUpgradeVIPPriceCallBack. getPriceIsZeroData calls the service method of the same name and
 * hands the PriceIsZeroModel to OnPriceIsZeroCallBack. Both run on the IO scheduler and call back
 * on the Android main thread. The lifecycle methods are empty and no subscription is kept, so the
 * view set in the constructor receives every result.
 */
package com.elmedex.shengbei.activity.persenter;

import android.support.annotation.NonNull;
import android.util.Log;

import com.elmedex.shengbei.activity.model.PriceIsZeroModel;
import com.elmedex.shengbei.activity.model.UpgradeVIPModel;
import com.elmedex.shengbei.activity.view.UpgradeVIPView;
import com.elmedex.shengbei.http.HttpClientManager;
import com.elmedex.shengbei.http.ShengBeiObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class UpgradeVIPPersenterlmpl implements UpgradeVIPPersenter {
    /**
     * Assigned once; the success callbacks use it without a null check.
     */
    private UpgradeVIPView mView;
    public UpgradeVIPPersenterlmpl(UpgradeVIPView mView){
        this.mView=mView;
    }
    @Override
    public void attachView(@NonNull UpgradeVIPView view) {

    }

    @Override
    public void detachView(boolean retainInstance) {

    }

    @Override
    public void detachView() {

    }

    /**
     * Empty: pending requests are not cancelled and mView is not released here.
     */
    @Override
    public void onDestroy() {

    }

    @Override
    public void getUpgradeVIPPrice(HashMap<String, String> map) {
        // Builds a new client on each call and passes the map to getUpgradeVIPData unchanged, so
        // the caller supplies every parameter.
        new HttpClientManager.Builder()
                .initRetrofit()
                .createService()
                .build()
                .getUpgradeVIPData(map)
                .subscribeOn(Schedulers.io())//设置请求在IO线程执行
                .unsubscribeOn(Schedulers.io())//设置取消订阅在IO线程
                .observeOn(AndroidSchedulers.mainThread())//设置回调执行在主线程
                .subscribe(new ShengBeiObserver<UpgradeVIPModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        // Only logged; OnUpgradeVIPPriceCallBack is not called on failure, so the
                        // view never learns of it.
                        Log.i("aaa",e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable e) {
                        Log.i("aaa",e.toString());
                    }

                    @Override
                    protected void onLoadFinish(UpgradeVIPModel mdl) {
                        mView.OnUpgradeVIPPriceCallBack(mdl);
                    }
                });
    }

    @Override
    public void getPriceIsZeroData(HashMap<String, String> map) {
        // Same pipeline as getUpgradeVIPPrice; the two requests are independent, and their
        // callbacks arrive in whatever order the requests finish.
        new HttpClientManager.Builder()
                .initRetrofit()
                .createService()
                .build()
                .getPriceIsZeroData(map)
                .subscribeOn(Schedulers.io())//设置请求在IO线程执行
                .unsubscribeOn(Schedulers.io())//设置取消订阅在IO线程
                .observeOn(AndroidSchedulers.mainThread())//设置回调执行在主线程
                .subscribe(new ShengBeiObserver<PriceIsZeroModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa",e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable e) {
                        Log.i("aaa",e.toString());
                    }

                    @Override
                    protected void onLoadFinish(PriceIsZeroModel mdl) {
                        mView.OnPriceIsZeroCallBack(mdl);
                    }
                });
    }
}
