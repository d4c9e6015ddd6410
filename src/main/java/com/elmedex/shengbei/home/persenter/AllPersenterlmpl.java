/*
 * Fetches home page data and new-goods data and passes each result to the view given at
 * construction. Each method builds a fresh HTTP client and calls one endpoint with the caller's
 * map. The request runs on the IO scheduler and its result is delivered on the Android main
 * thread, so the view callbacks run on the UI thread. Errors are only logged, so the view hears
 * only about successful responses. The attach and detach overrides leave mView untouched.
 */
package com.elmedex.shengbei.home.persenter;

import android.support.annotation.NonNull;
import android.util.Log;

import com.elmedex.shengbei.home.model.HomeDataModel;
import com.elmedex.shengbei.home.model.TaoBaoNewGoodsModel;
import com.elmedex.shengbei.home.view.AllView;
import com.elmedex.shengbei.http.HttpClientManager;
import com.elmedex.shengbei.http.ShengBeiObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class AllPersenterlmpl implements AllPersenter {

    /**
     * Set once in the constructor and used by both success callbacks.
     */
    private AllView mView;

    public AllPersenterlmpl(AllView fAllView) {
        mView = fAllView;
    }

    @Override
    public void attachView(@NonNull AllView view) {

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
    public void getPicData(HashMap<String, String> map) {
        // The request runs asynchronously: this method returns before the result arrives in
        // onLoadFinish.
        new HttpClientManager.Builder()
                .initRetrofit()
                .createService()
                .build()
                .getHomeData(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<HomeDataModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        // Neither error path notifies the view; only the log under tag aaa records
                        // the failure.
                        Log.i("aaa", e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable e) {
                        Log.i("aaa", e.toString());
                    }

                    @Override
                    protected void onLoadFinish(HomeDataModel classifyModels) {
                        mView.OnHomeDataCallBack(classifyModels);
                    }
                });
    }

    @Override
    public void getTaoBaoNewGoodsData(HashMap<String, String> map) {
        // Uses the same pipeline as getPicData, against the new-goods endpoint.
        new HttpClientManager.Builder()
                .initRetrofit()
                .createService()
                .build()
                .getTaoBaoNewGoodsData(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<TaoBaoNewGoodsModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa", e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable e) {
                        Log.i("aaa", e.toString());
                    }

                    @Override
                    protected void onLoadFinish(TaoBaoNewGoodsModel taoBaoNewGoodsModel) {
                        mView.OnTaoBaoNewGoodsCallBack(taoBaoNewGoodsModel);
                    }
                });
    }
}
