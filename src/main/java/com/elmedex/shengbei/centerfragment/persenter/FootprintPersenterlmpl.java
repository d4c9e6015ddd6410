/*
 * Runs the footprint requests for a FootprintView. Both methods follow one pattern: a service is
 * built through HttpClientManager's builder, the request runs on the IO scheduler, and results
 * come back on the main thread through a ShengBeiObserver. Errors are only logged under the tag
 * aaa, while a parsed reply goes straight to the matching view callback. The view is set once in
 * the constructor, and the lifecycle methods have empty bodies, so it stays referenced for the
 * life of this object.
 */
package com.elmedex.shengbei.centerfragment.persenter;

import android.support.annotation.NonNull;
import android.util.Log;

import com.elmedex.shengbei.centerfragment.model.DeteleFootprintModel;
import com.elmedex.shengbei.centerfragment.model.FootprintModel;
import com.elmedex.shengbei.centerfragment.view.FootprintView;
import com.elmedex.shengbei.http.HttpClientManager;
import com.elmedex.shengbei.http.ShengBeiObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class FootprintPersenterlmpl implements FootprintPersenter{
    /**
     * Set by the constructor and not changed anywhere after; each success callback calls it
     * directly.
     */
    private FootprintView mView;

    public FootprintPersenterlmpl(FootprintView view){
        mView=view;
    }
    /**
     * Sends params to getFootprintData. The FootprintModel reply reaches OnFootprintCallBack
     * unchanged, and the view is left to check code and msg.
     */
    @Override
    public void getFootprintData(HashMap<String, String> params) {
        new HttpClientManager.Builder().initRetrofit().createService().build().getFootprintData(params)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<FootprintModel>() {
                    // On failure the view receives nothing; only this log line records it.
                    @Override
                    protected void onLoadNetError(Throwable throwable) {
                        Log.i("aaa",throwable.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa",throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(FootprintModel FootprintModel) {
                        mView.OnFootprintCallBack(FootprintModel);
                    }
                });
    }

    /**
     * Same flow for the Detele request. Its DeteleFootprintModel reply carries only code and msg,
     * so the view learns the outcome but gets no data back.
     */
    @Override
    public void getDeteleFootprintData(HashMap<String, String> params) {
        new HttpClientManager.Builder().initRetrofit().createService().build().getDeteleFootprintData(params)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<DeteleFootprintModel>() {
                    @Override
                    protected void onLoadNetError(Throwable throwable) {
                        Log.i("aaa",throwable.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa",throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(DeteleFootprintModel DeteleFootprintModel) {
                        mView.OnDeteleFootprintCallBack(DeteleFootprintModel);
                    }
                });
    }

    @Override
    public void attachView(@NonNull FootprintView view) {

    }

    @Override
    public void detachView(boolean retainInstance) {

    }

    @Override
    public void detachView() {

    }

    /**
     * Empty, so the view given to the constructor remains the callback target after this call.
     */
    @Override
    public void onDestroy() {

    }
}
