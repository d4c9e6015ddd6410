/*
 * Loads the home category list and forwards it to the HomeFClassifyView given at construction.
 * getHomeFClassifyData builds a new HTTP client, runs the request on the IO scheduler and delivers
 * the result on the Android main thread; errors are only logged.
 */
package com.elmedex.shengbei.home.persenter;

import android.support.annotation.NonNull;
import android.util.Log;

import com.elmedex.shengbei.home.model.HomeFClassifyModel;
import com.elmedex.shengbei.home.view.HomeFClassifyView;
import com.elmedex.shengbei.http.HttpClientManager;
import com.elmedex.shengbei.http.ShengBeiObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 首页跳转界面请求数据实现类
 */

public class HomeFClassifyPersenterlmpl implements HomeFClassifyPersenter {


    /**
     * Receives OnHomeFClassifyCallBack; it is set once and not changed by attachView or
     * detachView.
     */
    private HomeFClassifyView mView;

    public HomeFClassifyPersenterlmpl(HomeFClassifyView view) {
        mView = view;

    }

    @Override
    public void attachView(@NonNull HomeFClassifyView view) {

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
    public void getHomeFClassifyData(HashMap<String, String> map) {
        // The request is asynchronous; this method returns before onLoadFinish runs.
        new HttpClientManager.Builder()
                .initRetrofit()
                .createService()
                .build()
                .getHomeClassify(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<HomeFClassifyModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        // Errors reach only the log; the view is not called.
                        Log.i("aaa", e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable e) {
                        Log.i("aaa", e.toString());
                    }

                    @Override
                    protected void onLoadFinish(HomeFClassifyModel classifyModels) {
                        // The model is passed on whole, with no check of its code.
                        mView.OnHomeFClassifyCallBack(classifyModels);
                    }
                });
    }

    @Override
    public void getHomeFProjectListData(HashMap<String, String> data) {

    }

    @Override
    public void getHomePicListData(HashMap<String, String> data) {

    }
}
