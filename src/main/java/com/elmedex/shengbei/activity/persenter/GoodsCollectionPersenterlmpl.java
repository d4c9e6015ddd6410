/*
 * Fetches the goods collection. getGoodsCollection sends its parameter map through the
 * HttpClientManager service on an IO thread. On the main thread it then passes the
 * GoodsCollectionModel to OnGoodsCollection, or the failure to showError. The lifecycle hooks are
 * empty, so the view from the constructor is used for the presenter's whole life.
 */
package com.elmedex.shengbei.activity.persenter;

import android.support.annotation.NonNull;
import android.util.Log;

import com.elmedex.shengbei.activity.model.GoodsCollectionModel;
import com.elmedex.shengbei.activity.view.GoodsCollectionView;
import com.elmedex.shengbei.http.HttpClientManager;
import com.elmedex.shengbei.http.ShengBeiObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class GoodsCollectionPersenterlmpl implements GoodsCollectionPersenter {
    /**
     * Set once by the constructor and never reset; no callback checks it for null.
     */
    private GoodsCollectionView mView;

    public GoodsCollectionPersenterlmpl(GoodsCollectionView mView) {
        this.mView = mView;
    }

    /**
     * Empty lifecycle hooks; attachView does not replace mView.
     */
    @Override
    public void attachView(@NonNull GoodsCollectionView view) {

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
    public void getGoodsCollection(HashMap<String, String> params) {
        // Each call builds a new HttpClientManager.Builder chain; results come back on the main
        // thread through observeOn, so the view can be updated directly.
        new HttpClientManager.Builder().initRetrofit().createService()
                .build().getGoodsCollection(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<GoodsCollectionModel>() {

                    // Network errors and unreadable replies reach the view, via showError with
                    // false.
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa",e.toString());
                        mView.showError(e,false);
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa",throwable.toString());
                        mView.showError(throwable,false);
                    }

                    @Override
                    protected void onLoadFinish(GoodsCollectionModel data) {
                        mView.OnGoodsCollection(data);
                    }
                });
    }
}
