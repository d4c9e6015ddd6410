/*
 * Fetches one page of recommended items and hands the response to the YouLikeView given at
 * construction; for YouLikeFragment, that view is the fragment itself. The request runs on the IO
 * scheduler and its result is observed on the Android main thread, so OnYouLikeCallBack can touch
 * views directly.
 */
package com.elmedex.shengbei.home.persenter;

import android.support.annotation.NonNull;
import android.util.Log;

import com.elmedex.shengbei.home.model.YouLikeModel;
import com.elmedex.shengbei.home.view.YouLikeView;
import com.elmedex.shengbei.http.HttpClientManager;
import com.elmedex.shengbei.http.ShengBeiObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 获取首页猜你喜欢页面数据实现类
 */

public class YouLikePersenterlmpl implements YouLikePersenter {

    private YouLikeView mView;

    public YouLikePersenterlmpl(YouLikeView view) {
        mView = view;
    }

    @Override
    public void attachView(@NonNull YouLikeView view) {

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
    public void getYouLikeData(HashMap<String, String> Map) {

        // A new HTTP client is built on every call. The map goes to the endpoint as given,
        // including the page and page_size set by the fragment.
        new HttpClientManager.Builder()
                .initRetrofit()
                .createService()
                .build()
                .getYouLike(Map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<YouLikeModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {

                        // On either error only the log is written, so OnYouLikeCallBack is not
                        // called and the fragment's failure branch, which rolls Page back, does
                        // not run.
                        Log.i("aaa", e.toString());

                    }

                    @Override
                    protected void onLoadError(Throwable e) {
                        Log.i("aaa", e.toString());
                    }

                    @Override
                    protected void onLoadFinish(YouLikeModel youLikeModel) {
                        mView.OnYouLikeCallBack(youLikeModel);
                    }
                });
    }
}
