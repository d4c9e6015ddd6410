/*
 * Loads three kinds of goods-store data: the store itself, its collection, and its goods list.
 * Each load is a one-shot request that runs on the IO scheduler and delivers on the Android main
 * thread to its own GoodsStoreView callback. As each request is subscribed, its Disposable goes
 * into a shared CompositeDisposable, and onDestroy disposes all of them at once. Failures are only
 * logged, so the view hears about successes alone.
 */
package com.elmedex.shengbei.activity.persenter;

import android.support.annotation.NonNull;
import android.util.Log;

import com.elmedex.shengbei.activity.model.GoodsStoreCollectionModel;
import com.elmedex.shengbei.activity.model.GoodsStoreGoodsModel;
import com.elmedex.shengbei.activity.model.GoodsStoreModel;
import com.elmedex.shengbei.activity.view.GoodsStoreView;
import com.elmedex.shengbei.http.HttpClientManager;
import com.elmedex.shengbei.http.ShengBeiObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class GoodsStorePersenterlmpl implements GoodsStorePersenter {
    private GoodsStoreView mView;
    /**
     * Holds the subscription of every request started here until onDestroy; requests may overlap,
     * so several can be held at once.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * Passed to doOnSubscribe in each request chain, so a subscription is added to mDisposables
     * before any response can arrive.
     */
    private final Consumer<Disposable> mTrack = new Consumer<Disposable>() {
        @Override
        public void accept(Disposable d) throws Exception {
            mDisposables.add(d);
        }
    };
    /**
     * The view is fixed here for the presenter's whole life; attachView and both detachView
     * methods leave it unchanged.
     */
    public GoodsStorePersenterlmpl(GoodsStoreView view)
    {
        this.mView = view;
    }
    @Override
    public void attachView(@NonNull GoodsStoreView view) {

    }
    @Override
    public void detachView( boolean isorientationChange) {

    }
    @Override
    public void detachView() {

    }
    @Override
    public void onDestroy() {
        // clear disposes every tracked request but keeps the composite usable, so a request
        // started after this is still tracked and disposed on the next onDestroy; dispose would
        // instead make the composite dispose anything added later right away.
        mDisposables.clear();
    }

    @Override
    public void getGoodsStoreData(HashMap<String, String> map) {
        // A new HttpClientManager is built for each call, with initRetrofit, createService and
        // build run in that order before the service method is invoked with the caller's map.
        new HttpClientManager.Builder()
                .initRetrofit()
                .createService()
                .build()
                .getGoodsStoreData(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(mTrack)
                .subscribe(new ShengBeiObserver<GoodsStoreModel>() {
                    // Both error paths only write to the log under the tag "aaa". The view is not
                    // called, so any loading state it shows stays as it was.
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa", e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa", throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(GoodsStoreModel model) {
                        // This runs on the main thread, so the view may touch widgets here. The
                        // subscription is disposed in onDestroy, so this does not run after the
                        // screen is destroyed.
                        mView.OnGoodsStoreDataCallBack(model);
                    }
                });
    }

    @Override
    public void getGoodsStoreCollection(HashMap<String, String> map) {
        new HttpClientManager.Builder()
                .initRetrofit()
                .createService()
                .build()
                .getGoodsStoreCollection(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(mTrack)
                .subscribe(new ShengBeiObserver<GoodsStoreCollectionModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa", e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa", throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(GoodsStoreCollectionModel model) {
                        // Runs on the main thread like the store-data callback, and onDestroy cuts
                        // it off in the same way.
                        mView.OnGoodsStoreCollectionCallBack(model);
                    }
                });
    }
    @Override
    public void getGoodsStoreGoodsListData(HashMap<String, String> map) {
        new HttpClientManager.Builder()
                .initRetrofit()
                .createService()
                .build()
                .getGoodsStoreGoodsList(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(mTrack)
                .subscribe(new ShengBeiObserver<GoodsStoreGoodsModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa", e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa", throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(GoodsStoreGoodsModel model) {
                        // Hands the model to the view as received, with no filtering or copying
                        // here.
                        mView.OnGoodsStoreGoodsListCallBack(model);
                    }
                });
    }
}
