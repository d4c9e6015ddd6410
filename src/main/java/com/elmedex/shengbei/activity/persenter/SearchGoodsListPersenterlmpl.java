/*
 * Fetches a list of goods matching a search and hands the parsed SearchGoodsListModel to the
 * view's OnSearchGoodsListCallBack. Each call builds a new HTTP client, runs the request on the IO
 * scheduler and delivers on the Android main thread. Unlike most presenters that only log, this
 * one also forwards failures to the view's showError. No subscription is tracked, and the
 * lifecycle methods have empty bodies.
 */
package com.elmedex.shengbei.activity.persenter;

import android.support.annotation.NonNull;
import android.util.Log;

import com.elmedex.shengbei.activity.model.SearchGoodsListModel;
import com.elmedex.shengbei.activity.view.SearchGoodsListView;
import com.elmedex.shengbei.http.HttpClientManager;
import com.elmedex.shengbei.http.ShengBeiObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class SearchGoodsListPersenterlmpl implements SearchGoodsListPersenter{

    private SearchGoodsListView mView;

    public SearchGoodsListPersenterlmpl(SearchGoodsListView mView) {
        this.mView=mView;

    }
    @Override
    public void getSearchGoodsListData(HashMap<String, String> map) {
        // The search terms and any paging values are whatever the caller put in the map; this
        // method passes it through unchanged to getSearchGoodsListData.
        new HttpClientManager.Builder().initRetrofit().createService().build().getSearchGoodsListData(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<SearchGoodsListModel>() {
                    // On network or other errors the view gets showError with false as the
                    // second argument.
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa", e.toString());
                        mView.showError(e, false);
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa", throwable.toString());
                        mView.showError(throwable, false);
                    }

                    @Override
                    protected void onLoadFinish(SearchGoodsListModel searchGoodsListModel) {
                        // This is reached only on success, on the main thread. A failed request
                        // ends in showError instead, so for one call the view gets exactly one of
                        // the two.
                        mView.OnSearchGoodsListCallBack(searchGoodsListModel);
                    }
                });
    }

    @Override
    public void attachView(@NonNull SearchGoodsListView view) {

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
}
