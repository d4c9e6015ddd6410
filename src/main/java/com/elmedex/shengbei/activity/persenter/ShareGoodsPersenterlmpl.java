/*
 * Fetches share-goods data for a ShareGoodsView and keeps each request's Disposable so the request
 * can be cancelled. getShareGoodsData runs the call on the IO scheduler and records its
 * subscription in mDisposables as soon as it subscribes. It then delivers the model on the main
 * thread. onDestroy clears that set, which disposes pending requests so their callbacks stop. The
 * attach and detach methods are empty.
 */
package com.elmedex.shengbei.activity.persenter;

import android.support.annotation.NonNull;
import android.util.Log;

import com.elmedex.shengbei.activity.model.ShareGoodsModel;
import com.elmedex.shengbei.activity.view.ShareGoodsView;
import com.elmedex.shengbei.http.HttpClientManager;
import com.elmedex.shengbei.http.ShengBeiObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ShareGoodsPersenterlmpl implements ShareGoodsPersenter {
    private ShareGoodsView mView;
    /**
     * Collects one Disposable per request; finished requests are not removed, so the set grows
     * with each call until onDestroy clears it.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    public ShareGoodsPersenterlmpl(ShareGoodsView mView){
        this.mView=mView;
    }
    @Override
    public void getShareGoodsData(HashMap<String, String> map) {
        new HttpClientManager.Builder()
                .initRetrofit()
                .createService()
                .build()
                .getShareGoodsData(map)
                .subscribeOn(Schedulers.io())//设置请求在IO线程执行
                .unsubscribeOn(Schedulers.io())//设置取消订阅在IO线程
                .observeOn(AndroidSchedulers.mainThread())//设置回调执行在主线程
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) throws Exception {
                        mDisposables.add(d);
                    }
                })
                .subscribe(new ShengBeiObserver<ShareGoodsModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        // Errors are only logged; OnShareGoodsCallBack is not called on failure.
                        Log.i("aaa",e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable e) {
                        Log.i("aaa",e.toString());
                    }

                    @Override
                    protected void onLoadFinish(ShareGoodsModel mdl) {
                        mView.OnShareGoodsCallBack(mdl);
                    }
                });
    }

    @Override
    public void attachView(@NonNull ShareGoodsView view) {

    }

    @Override
    public void detachView(boolean retainInstance) {

    }

    @Override
    public void detachView() {

    }

    @Override
    public void onDestroy() {
        // clear rather than dispose keeps the composite usable, so a later getShareGoodsData on
        // this instance is still tracked instead of being disposed at once.
        mDisposables.clear();
    }
}
