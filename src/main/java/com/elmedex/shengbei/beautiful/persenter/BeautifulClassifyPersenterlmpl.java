/*
 * Loads categories, store listings and pictures for a single view. Each call builds a fresh
 * HttpClientManager, runs the request on the io scheduler and delivers the result on the main
 * thread. Failures of either kind are logged, and successful models go to the matching view
 * callback. The view reference is shared state: the constructor or attachView sets it, and the
 * detach methods or onDestroy null it. Every success callback checks it first, so a response that
 * arrives after detach is dropped.
 */
package com.elmedex.shengbei.beautiful.persenter;

import android.support.annotation.NonNull;

import com.tencent.mm.opensdk.utils.Log;
import com.elmedex.shengbei.beautiful.model.BeautifulClassifyModel;
import com.elmedex.shengbei.beautiful.model.BeautifulGoodsModel;
import com.elmedex.shengbei.beautiful.model.BeautifulPicModel;
import com.elmedex.shengbei.beautiful.view.BeautifulClassifyView;
import com.elmedex.shengbei.http.HttpClientManager;
import com.elmedex.shengbei.http.ShengBeiObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class BeautifulClassifyPersenterlmpl implements BeautifulClassifyPersenter {

    private BeautifulClassifyView mView;

    public BeautifulClassifyPersenterlmpl(BeautifulClassifyView mView) {
        this.mView = mView;
    }

    @Override
    public void getBeautifulClassify(HashMap<String, String> map)
    {
        // A new builder is made for each request, so initRetrofit and createService run again on
        // every call and nothing is shared between calls.
        HttpClientManager.Builder builder = new HttpClientManager.Builder();
        HttpClientManager httpClientManager = builder.initRetrofit().createService().build();
        Observable<BeautifulClassifyModel> call = httpClientManager.getBeautifulClassify(map);
        // subscribeOn moves the network work off the main thread, and observeOn returns the
        // results to it so the view can update its widgets.
        call.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<BeautifulClassifyModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e)
                    {
                        // Network failures are only logged, so on failure the view receives no
                        // callback at all.
                        Log.i("aaa", e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable)
                    {
                        Log.i("aaa", throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(BeautifulClassifyModel o)
                    {
                        // mView is the view passed to the constructor or attachView. It is
                        // cleared on detach or destroy.
                        if (mView != null) {
                            mView.OnBeautifulClassifyCallBack(o);
                        }
                    }
                });
    }

    @Override
    public void getBeautifulGoods(HashMap<String, String> map)
    {
        HttpClientManager.Builder builder = new HttpClientManager.Builder();
        HttpClientManager httpClientManager = builder.initRetrofit().createService().build();
        // The parameter map is passed on unchanged, so the caller must fill in every key the
        // request needs.
        Observable<BeautifulGoodsModel> call = httpClientManager.getBeautifulGoods(map);
        call.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<BeautifulGoodsModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e)
                    {
                        Log.i("aaa", e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable)
                    {
                        Log.i("aaa", throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(BeautifulGoodsModel o)
                    {
                        if (mView != null) {
                            // Skipped when the view has been detached or destroyed before the
                            // response arrives.
                            mView.OnBeautifulGoodsCallBack(o);
                        }
                    }
                });
    }

    @Override
    public void getBeautifulPicData(HashMap<String, String> map)
    {
        HttpClientManager.Builder builder = new HttpClientManager.Builder();
        HttpClientManager httpClientManager = builder.initRetrofit().createService().build();
        // The request method here is getBeautifulPic, and its result is typed as
        // BeautifulPicModel.
        Observable<BeautifulPicModel> call = httpClientManager.getBeautifulPic(map);
        call.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<BeautifulPicModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e)
                    {
                        Log.i("aaa", e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable)
                    {
                        Log.i("aaa", throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(BeautifulPicModel o)
                    {
                        if (mView != null) {
                            // Same guard as the other two calls: a response that arrives after
                            // detach is ignored.
                            mView.OnBeautifulPicCallBack(o);
                        }
                    }
                });

    }

    /**
     * mView is bound through the constructor or attachView, and cleared on detach or destroy.
     */
    @Override
    public void attachView(@NonNull BeautifulClassifyView view)
    {
        mView = view;
    }

    @Override
    public void detachView(boolean retainInstance)
    {
        // retainInstance is ignored, so both detach forms clear the view in the same way.
        mView = null;
    }

    @Override
    public void detachView()
    {
        mView = null;
    }

    @Override
    public void onDestroy()
    {
        // Only the view reference is dropped here; requests already running still complete and
        // then reach the null check.
        mView = null;
    }

}
