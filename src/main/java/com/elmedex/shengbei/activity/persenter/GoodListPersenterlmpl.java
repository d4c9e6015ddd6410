/*
 * Loads a classified goods list. getData sends its parameter map to the getClassifyGoodsList
 * service call off the main thread. Back on the main thread, it either passes the
 * ClassifyGoodsListModel to OnDataCallBack or reports the failure to the view. The lifecycle hooks
 * are empty, so mView keeps the view given to the constructor.
 */
package com.elmedex.shengbei.activity.persenter;

import android.support.annotation.NonNull;
import android.util.Log;

import com.elmedex.shengbei.activity.view.GoodListView;
import com.elmedex.shengbei.home.model.ClassifyGoodsListModel;
import com.elmedex.shengbei.http.HttpClientManager;
import com.elmedex.shengbei.http.ShengBeiObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class GoodListPersenterlmpl implements GoodListPersenter {
    /**
     * Never cleared, so the callbacks below call it without a null check.
     */
    private GoodListView mView;

    public GoodListPersenterlmpl(GoodListView mView) {
        this.mView = mView;
    }

    /**
     * The four lifecycle hooks do nothing; the constructor is the only way to set the view.
     */
    @Override
    public void attachView(@NonNull GoodListView view) {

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
    public void getData(HashMap<String, String> params) {
        // subscribeOn(io) keeps the request off the main thread, and observeOn(mainThread) lets
        // both the error and success callbacks touch the view directly.
        new HttpClientManager.Builder().initRetrofit().createService()
                .build().getClassifyGoodsList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<ClassifyGoodsListModel>() {

                    // Network and server errors reach the view, through showError with false as
                    // the second argument.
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
                    protected void onLoadFinish(ClassifyGoodsListModel data) {
                        mView.OnDataCallBack(data);
                    }
                });
    }

}
