/*
 * Loads the entries of a shop collection list for a ShopCollectionView and deletes entries from
 * it. Both requests run on the IO scheduler and deliver on the main thread. Each one registers its
 * subscription through track() into the shared mDisposables set. onDestroy clears that set, which
 * cancels any pending list or delete request together. The attach and detach methods are empty,
 * and only the constructor's view is ever called.
 */
package com.elmedex.shengbei.activity.persenter;

import android.support.annotation.NonNull;
import android.util.Log;

import com.elmedex.shengbei.activity.model.ShopCollectionListDeleteModel;
import com.elmedex.shengbei.activity.model.ShopCollectionModel;
import com.elmedex.shengbei.activity.view.ShopCollectionView;
import com.elmedex.shengbei.http.HttpClientManager;
import com.elmedex.shengbei.http.ShengBeiObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ShopCollectionPersenterlmpl implements ShopCollectionPersenter {
    private ShopCollectionView mView;
    /**
     * Shared by both request methods; each subscription added here stays until onDestroy clears
     * it.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    public ShopCollectionPersenterlmpl(ShopCollectionView mView){
        this.mView=mView;
    }
    /**
     * Loads the list through the API's getShopCollectionList and delivers it to
     * mView.OnShopCollectionListCallBack.
     */
    @Override
    public void getShopCollectionList(HashMap<String, String> map) {
        new HttpClientManager.Builder()
                .initRetrofit()
                .createService()
                .build()
                .getShopCollectionList(map)
                .subscribeOn(Schedulers.io())//设置请求在IO线程执行
                .unsubscribeOn(Schedulers.io())//设置取消订阅在IO线程
                .observeOn(AndroidSchedulers.mainThread())//设置回调执行在主线程
                .doOnSubscribe(track())
                .subscribe(new ShengBeiObserver<ShopCollectionModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        // Failures are logged under "aaa" only; the view gets no callback.
                        Log.i("aaa",e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable e) {
                        Log.i("aaa",e.toString());
                    }

                    @Override
                    protected void onLoadFinish(ShopCollectionModel mdl) {
                        mView.OnShopCollectionListCallBack(mdl);
                    }
                });
    }

    @Override
    public void attachView(@NonNull ShopCollectionView view) {

    }

    @Override
    public void detachView(boolean retainInstance) {

    }

    @Override
    public void detachView() {

    }

    @Override
    public void onDestroy() {
        // clear disposes every tracked request but leaves the composite reusable, so requests made
        // afterwards are still tracked.
        mDisposables.clear();
    }

    /**
     * Returns a new Consumer on each call; every one adds to the same mDisposables, so any request
     * subscribed with doOnSubscribe(track()) is cancelled by onDestroy.
     */
    private Consumer<Disposable> track() {
        return new Consumer<Disposable>() {
            @Override
            public void accept(Disposable d) throws Exception {
                mDisposables.add(d);
            }
        };
    }

    @Override
    public void getShopCollectionListDelete(HashMap<String, String> maps) {
        // Same pipeline as getShopCollectionList but with getShopCollectionListDelete; nothing
        // orders the two, so a list load started before a delete can finish after it.
        new HttpClientManager.Builder()
                .initRetrofit()
                .createService()
                .build()
                .getShopCollectionListDelete(maps)
                .subscribeOn(Schedulers.io())//设置请求在IO线程执行
                .unsubscribeOn(Schedulers.io())//设置取消订阅在IO线程
                .observeOn(AndroidSchedulers.mainThread())//设置回调执行在主线程
                .doOnSubscribe(track())
                .subscribe(new ShengBeiObserver<ShopCollectionListDeleteModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa",e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable e) {
                        Log.i("aaa",e.toString());
                    }

                    @Override
                    protected void onLoadFinish(ShopCollectionListDeleteModel mdl) {
                        // Delivers only the delete result; no list reload happens here, so the
                        // view must request one if it needs the updated list.
                        mView.OnShopCollectionListDeleteCallBack(mdl);
                    }
                });

    }
}
