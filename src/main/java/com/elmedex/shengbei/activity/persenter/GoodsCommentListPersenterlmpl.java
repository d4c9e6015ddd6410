/*
 * Loads a goods comment list. getGoodsCommentListData sends its parameter map to
 * getGoodsCommentData off the main thread, then hands the GoodsCommentModel to
 * OnGoodsCommentListCallBack on the main thread. onDestroy nulls mView, and the success callback
 * checks it first, so onDestroy may be called while a request is still in flight. Failures are
 * only logged.
 */
package com.elmedex.shengbei.activity.persenter;

import android.support.annotation.NonNull;
import android.util.Log;

import com.elmedex.shengbei.activity.model.GoodsCommentModel;
import com.elmedex.shengbei.activity.view.GoodsCommentListView;
import com.elmedex.shengbei.http.HttpClientManager;
import com.elmedex.shengbei.http.ShengBeiObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class GoodsCommentListPersenterlmpl implements GoodsCommentListPersenter {
    /**
     * Null after onDestroy; its one use below is guarded by a null check.
     */
    private GoodsCommentListView mView;

    public GoodsCommentListPersenterlmpl(GoodsCommentListView mView) {
        this.mView = mView;
    }

    /**
     * Only onDestroy acts: it drops mView, so a response that arrives later does not reach a
     * destroyed view.
     */
    @Override
    public void attachView(@NonNull GoodsCommentListView view) {

    }

    @Override
    public void detachView(boolean retainInstance) {

    }

    @Override
    public void detachView() {

    }

    @Override
    public void onDestroy() {
        mView = null;
    }

    @Override
    public void getGoodsCommentListData(HashMap<String, String> params) {
        // Same RxJava pipeline and service call as GoodsDetailsPersenterlpml.getGoodsComment, with
        // a different view callback.
        new HttpClientManager.Builder().initRetrofit().createService()
                .build().getGoodsCommentData(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<GoodsCommentModel>() {

                    // The error hooks only log under tag "aaa" and never touch mView, so they need
                    // no null check.
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa",e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa",throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(GoodsCommentModel data) {
                        // The check matters because observeOn delivers this result later on the
                        // main thread, possibly after onDestroy has set mView to null.
                        if (mView != null) {
                            mView.OnGoodsCommentListCallBack(data);
                        }
                    }
                });
    }

}
