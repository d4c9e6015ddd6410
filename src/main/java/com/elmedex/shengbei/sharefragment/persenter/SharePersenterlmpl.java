/*
 * Fetches share data for a goods item and passes it to a ShareGoodsView. getShareData builds a new
 * HttpClientManager on each call and runs getShareGoodsData on the IO scheduler. It then delivers
 * the ShareGoodsModel on the main thread to the view given to the constructor. Network errors and
 * load errors are only logged, so on failure the view gets no call.
 */
package com.elmedex.shengbei.sharefragment.persenter;

import android.support.annotation.NonNull;
import android.util.Log;

import com.elmedex.shengbei.activity.model.ShareGoodsModel;
import com.elmedex.shengbei.activity.view.ShareGoodsView;
import com.elmedex.shengbei.http.HttpClientManager;
import com.elmedex.shengbei.http.ShengBeiObserver;
import com.elmedex.shengbei.sharefragment.view.ShareView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class SharePersenterlmpl implements SharePersenter {


    private ShareGoodsView mView;

    public SharePersenterlmpl(ShareGoodsView mView) {
        this.mView = mView;
    }

    @Override
    public void getShareData(HashMap<String, String> params) {
        // A fresh client is built for every call, so no request state carries over between calls.
        HttpClientManager manager=new HttpClientManager.Builder()
                .initRetrofit()
                .createService()
                .build();
        Observable<ShareGoodsModel> observable= manager.getShareGoodsData(params);
        // The request and its unsubscription run on IO threads. Results come back on the main
        // thread, so the view callback can update UI.
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ShengBeiObserver<ShareGoodsModel>() {
            @Override
            protected void onLoadNetError(Throwable e) {
                Log.i("aaa",e.toString());
            }

            @Override
            protected void onLoadError(Throwable throwable) {
                Log.i("aaa",throwable.toString());
            }

            // Only a finished load reaches the view.
            @Override
            protected void onLoadFinish(ShareGoodsModel model) {
                mView.OnShareGoodsCallBack(model);
            }
        });
    }

    /**
     * These lifecycle hooks do nothing. The view that receives results is the one passed to the
     * constructor.
     */
    @Override
    public void attachView(@NonNull ShareView view) {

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
