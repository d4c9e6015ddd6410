/*
 * Loads four data sets for the shop page (classify, pictures, goods and hot goods) over HTTP and
 * hands each result to the ShopView given at construction. Every get method builds a fresh service
 * through HttpClientManager.Builder, runs the request on the RxJava io scheduler and delivers the
 * result on the Android main thread. All four chains register their subscriptions in one shared
 * CompositeDisposable through mAddDisposable, and onDestroy clears it to cancel whatever is still
 * pending. Failures are only logged, so the view is called back only on success.
 */
package com.elmedex.shengbei.shoppage;

import android.support.annotation.NonNull;
import android.util.Log;

import com.elmedex.shengbei.http.HttpClientManager;
import com.elmedex.shengbei.http.ShengBeiObserver;
import com.elmedex.shengbei.shoppage.shopfmodel.HotGoodsModel;
import com.elmedex.shengbei.shoppage.shopfmodel.ShopFClassifyModel;
import com.elmedex.shengbei.shoppage.shopfmodel.ShopFGoodsModel;
import com.elmedex.shengbei.shoppage.shopfmodel.ShopFPicModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ShopPresenterlmpl implements ShopPresenter {
    private ShopView mView;
    /**
     * Holds the subscription of every request this presenter starts, so onDestroy can cancel them
     * together.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * Passed to doOnSubscribe in each chain, so a request's Disposable is added as soon as it is
     * subscribed and before any result can arrive; a chain without it would escape the clear() in
     * onDestroy.
     */
    private final Consumer<Disposable> mAddDisposable = new Consumer<Disposable>() {
        @Override
        public void accept(Disposable d) throws Exception {
            mDisposables.add(d);
        }
    };

    /**
     * The view is stored once and never replaced; success callbacks call it on the main thread, so
     * it must stay usable until onDestroy cancels pending requests.
     */
    public ShopPresenterlmpl(ShopView view){
        this.mView = view;
    }

    /**
     * Attach and detach do nothing. mView stays the view passed to the constructor for the
     * presenter's whole life; pending requests are cancelled in onDestroy.
     */
    @Override
    public void attachView(@NonNull ShopView view) {

    }

    @Override
    public void detachView(boolean retainInstance) {

    }

    @Override
    public void detachView() {

    }

    @Override
    public void onDestroy() {
        // clear() disposes every tracked request, so their results no longer reach mView, but
        // unlike dispose() it leaves the container open, so a get call made afterwards is still
        // tracked.
        mDisposables.clear();
    }

    @Override
    public void getHomeFClassify(HashMap<String, String> map) {
        // A new Retrofit client and service are built for every call, and the map goes straight to
        // the service method. subscribeOn and unsubscribeOn keep both the network work and its
        // cancellation off the main thread, while observeOn moves the callbacks onto it so the
        // view can be touched directly.
        new HttpClientManager.Builder().initRetrofit().createService().build()
                .getHomeFClassify(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(mAddDisposable)
                .subscribe(new ShengBeiObserver<ShopFClassifyModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        // Both error hooks only log with the tag "aaa"; the view gets no call, so
                        // after a failed request it keeps whatever it last showed.
                        Log.i("aaa",e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable t) {
                        Log.i("aaa",t.toString());
                    }

                    @Override
                    protected void onLoadFinish(ShopFClassifyModel homeModel) {
                        mView.HomeFClassifyCallBack(homeModel);
                    }
                });
    }

    @Override
    public void getHomeFPic(HashMap<String, String> map) {
        // Same chain as getHomeFClassify, differing only in the service method and the view
        // callback; a change to threading or tracking has to be made in all four get methods.
        new HttpClientManager.Builder().initRetrofit().createService().build()
                .getHomeFPic(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(mAddDisposable)
                .subscribe(new ShengBeiObserver<ShopFPicModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa",e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable t) {
                        Log.i("aaa",t.toString());
                    }

                    @Override
                    protected void onLoadFinish(ShopFPicModel shopFPicModel) {
                        mView.OnHomeFPicCallBack(shopFPicModel);
                    }
                });
    }

    @Override
    public void getHomeFGoods(HashMap<String, String> map) {
        new HttpClientManager.Builder().initRetrofit().createService().build()
                .getHomeFGoods(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(mAddDisposable)
                .subscribe(new ShengBeiObserver<ShopFGoodsModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa",e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable t) {
                        Log.i("aaa",t.toString());
                    }

                    @Override
                    protected void onLoadFinish(ShopFGoodsModel shopFGoodsModel) {
                        mView.OnHomeFGoodsCallBack(shopFGoodsModel);
                    }
                });
    }

    @Override
    public void getHotGoods(HashMap<String, String> map) {
        new HttpClientManager.Builder().initRetrofit().createService().build()
                .getHomeFHotGoods(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(mAddDisposable)
                .subscribe(new ShengBeiObserver<HotGoodsModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa",e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable t) {
                        Log.i("aaa",t.toString());
                    }

                    @Override
                    protected void onLoadFinish(HotGoodsModel hotGoodsModel) {
                        mView.OntHotGoodsCallBack(hotGoodsModel);
                    }
                });
    }
}
