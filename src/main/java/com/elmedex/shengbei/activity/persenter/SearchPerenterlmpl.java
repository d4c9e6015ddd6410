/*
 * Runs the search screen's two requests: hot-search data and a search-result list. Each goes to
 * its own service endpoint through a freshly built HTTP client, on the IO scheduler, and is
 * delivered on the Android main thread to a separate view callback. Failures of either kind are
 * only logged, so the view is not told when a request fails. The two requests are independent and
 * may finish in any order. No subscription is tracked, and the lifecycle methods have empty
 * bodies.
 */
package com.elmedex.shengbei.activity.persenter;

import android.support.annotation.NonNull;
import android.util.Log;

import com.elmedex.shengbei.activity.model.SearchHotModel;
import com.elmedex.shengbei.activity.model.SearchListModel;
import com.elmedex.shengbei.activity.view.SearchView;
import com.elmedex.shengbei.http.HttpClientManager;
import com.elmedex.shengbei.http.ShengBeiObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class SearchPerenterlmpl implements SearchPerenter{

    private  SearchView mView;

    public SearchPerenterlmpl(SearchView mView) {
        this.mView=mView;
    }

    @Override
    public void getSearchHotData(HashMap<String, String> map) {
        // Hot-search results go only to OnSearchHotCallBack and never to the list callback. A view
        // can therefore issue both requests at once and still tell the results apart.
        new HttpClientManager.Builder().initRetrofit().createService().build().getSearchHotData(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<SearchHotModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa", e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa", throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(SearchHotModel searchHotModel) {
                        // This runs on the main thread after a successful load only.
                        mView.OnSearchHotCallBack(searchHotModel);
                    }
                });
    }

    @Override
    public void getSearchListData(HashMap<String, String> map) {
        // This uses the getSearchListData endpoint and SearchListModel. Apart from the endpoint,
        // model type and callback, the chain matches getSearchHotData.
        new HttpClientManager.Builder().initRetrofit().createService().build().getSearchListData(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<SearchListModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa", e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa", throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(SearchListModel searchListModel) {
                        // A failed list request never reaches here, so the view keeps whatever it
                        // last displayed.
                        mView.OnSearchListCallBack(searchListModel);
                    }
                });
    }

    @Override
    public void attachView(@NonNull SearchView view) {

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
