/*
 * Loads a store's detail and its favourite state for BeautifulShopDetalisView. Both requests run
 * on io, deliver on the main thread and log failures. Each one registers its subscription in a
 * shared CompositeDisposable through doOnSubscribe. onDestroy clears that container, which
 * disposes any request still in flight so its success callback no longer runs. The view is set
 * only by the constructor; the attach and detach methods leave it unchanged.
 */
package com.elmedex.shengbei.beautiful.persenter;

import android.support.annotation.NonNull;

import com.tencent.mm.opensdk.utils.Log;
import com.elmedex.shengbei.activity.model.GoodsStoreCollectionModel;
import com.elmedex.shengbei.beautiful.model.BeautifulShopDetalisModel;
import com.elmedex.shengbei.beautiful.view.BeautifulShopDetalisView;
import com.elmedex.shengbei.http.HttpClientManager;
import com.elmedex.shengbei.http.ShengBeiObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class BeautifulShopDetalisPersenterlmpl implements BeautifulShopDetalisPersenter {

    /**
     * Public field, read directly by both success callbacks.
     */
    public BeautifulShopDetalisView mView;

    /**
     * Holds the subscriptions of every request this presenter starts, so a single clear() cancels
     * all of them together.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public BeautifulShopDetalisPersenterlmpl(BeautifulShopDetalisView mView) {
        this.mView = mView;
    }

    /**
     * Returns a consumer that adds the Disposable it receives to mDisposables. Each call makes a
     * new consumer, but all of them feed the same container.
     */
    private Consumer<Disposable> trackDisposable() {
        return new Consumer<Disposable>() {
            @Override
            public void accept(Disposable d) {
                mDisposables.add(d);
            }
        };
    }

    @Override
    public void getBeautifulShopDetalisData(HashMap<String, String> map)
    {
        HttpClientManager.Builder builder = new HttpClientManager.Builder();
        HttpClientManager httpClientManager = builder.initRetrofit().createService().build();
        Observable<BeautifulShopDetalisModel> call = httpClientManager.getBeautifulShopDetalis(map);
        // doOnSubscribe hands over the Disposable when the request subscribes, so it is tracked
        // before any response can arrive.
        call.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(trackDisposable())
                .subscribe(new ShengBeiObserver<BeautifulShopDetalisModel>()
                {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa",e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable)
                    {
                        Log.i("aaa",throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(BeautifulShopDetalisModel o)
                    {
                        // Runs only while the subscription is undisposed, which means before
                        // onDestroy clears the container.
                        mView.OnBeautifulShopDetalisCallBack(o);
                    }
                });
    }

    @Override
    public void getStoreCollectionData(HashMap<String, String> map) {
        HttpClientManager.Builder builder = new HttpClientManager.Builder();
        HttpClientManager httpClientManager = builder.initRetrofit().createService().build();
        Observable<GoodsStoreCollectionModel> call = httpClientManager.getGoodsStoreCollection(map);
        call.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(trackDisposable())
                .subscribe(new ShengBeiObserver<GoodsStoreCollectionModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa",e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable)
                    {
                        Log.i("aaa",throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(GoodsStoreCollectionModel o)
                    {
                        // Delivered to the same constructor-supplied view as the store detail
                        // result.
                        mView.OnStoreCollectionCallBack(o);
                    }
                });
    }

    @Override
    public void attachView(@NonNull BeautifulShopDetalisView view)
    {

    }

    @Override
    public void detachView(boolean retainInstance)
    {

    }

    @Override
    public void detachView()
    {

    }

    @Override
    public void onDestroy() {
        // clear() disposes the tracked requests but keeps the container usable, so later calls can
        // still register new requests.
        mDisposables.clear();
    }

}
