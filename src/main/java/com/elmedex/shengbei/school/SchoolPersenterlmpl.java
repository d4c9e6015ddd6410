/*
 * Sends each school-screen request through a service built by HttpClientManager and hands results
 * to the SchoolView given at construction. Each of the four request methods builds a service and
 * calls its own endpoint with the caller's parameter map. The request runs on RxJava's io
 * scheduler and its result is delivered on the Android main thread, where ShengBeiObserver's
 * onLoadFinish forwards the model to the matching view callback. Only onLoadFinish reaches the
 * view.
 */
package com.elmedex.shengbei.school;

import android.support.annotation.NonNull;
import android.util.Log;

import com.elmedex.shengbei.http.HttpClientManager;
import com.elmedex.shengbei.http.ShengBeiObserver;
import com.elmedex.shengbei.school.model.SchoolFArticleModel;
import com.elmedex.shengbei.school.model.SchoolFProjectModel;
import com.elmedex.shengbei.school.model.SchoolFVideoModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class SchoolPersenterlmpl implements SchoolPersenter {
    /**
     * Set once in the constructor, from SchoolFragment.createPresenter; every response callback
     * goes to it.
     */
    private SchoolView mView;

    public SchoolPersenterlmpl(SchoolView mView) {
        this.mView = mView;
    }

    @Override
    public void attachView(@NonNull SchoolView view) {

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
    public void getPageData(HashMap<String, String> map) {
        // A new builder chain runs on every call, and this class keeps no service between
        // requests. The map carries only the token from loadData.
        new HttpClientManager.Builder().initRetrofit().createService().build().getSchoolFPic(map)
                .subscribeOn(Schedulers.io()) // 在io线程中执行请求
                .unsubscribeOn(Schedulers.io()) // 在io线程中取消订阅
                .observeOn(AndroidSchedulers.mainThread()) //让其返回主线程
                .subscribe(new ShengBeiObserver<SchoolModel>() {

                    // Both error hooks write the throwable to the log under tag aaa and pass
                    // nothing to the view.
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa",e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable e) {
                        Log.i("aaa",e.toString());
                    }

                    // observeOn puts this on the main thread, so the view can update widgets
                    // directly.
                    @Override
                    protected void onLoadFinish(SchoolModel data) {
                        mView.OnPageCallBack(data);
                    }
                });

             }

    /**
     * The map carries token and page. The same call serves first load, refresh, tab switch and
     * load-more, and the fragment's TYPE decides what the result means.
     */
    @Override
    public void getSchoolFArticleData(HashMap<String, String> map) {
        new HttpClientManager.Builder().initRetrofit().createService().build().getSchoolFArticle(map)
                .subscribeOn(Schedulers.io()) // 在io线程中执行请求
                .unsubscribeOn(Schedulers.io()) // 在io线程中取消订阅
                .observeOn(AndroidSchedulers.mainThread()) //让其返回主线程
                .subscribe(new ShengBeiObserver<SchoolFArticleModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa",e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable e) {
                        Log.i("aaa",e.toString());
                    }

                    @Override
                    protected void onLoadFinish(SchoolFArticleModel data) {
                        mView.OnSchoolFArticleCallBack(data);
                    }
                });

    }

    /**
     * Same flow as the article request against the video endpoint, with token and page; results go
     * to OnVideoDataCallBack.
     */
    @Override
    public void getVideoDataData(HashMap<String, String> map) {
        new HttpClientManager.Builder().initRetrofit().createService().build().getSchoolFVideoData(map)
                .subscribeOn(Schedulers.io()) // 在io线程中执行请求
                .unsubscribeOn(Schedulers.io()) // 在io线程中取消订阅
                .observeOn(AndroidSchedulers.mainThread()) //让其返回主线程
                .subscribe(new ShengBeiObserver<SchoolFVideoModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa",e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable e) {
                        Log.i("aaa",e.toString());
                    }

                    @Override
                    protected void onLoadFinish(SchoolFVideoModel data) {
                        mView.OnVideoDataCallBack(data);
                    }
                });

    }

    /**
     * The map carries only the token and no page, matching the fragment's load-more doing nothing
     * in project mode.
     */
    @Override
    public void getSchoolFProjectData(HashMap<String, String> map) {
        new HttpClientManager.Builder().initRetrofit().createService().build().getSchoolFProjectData(map)
                .subscribeOn(Schedulers.io()) // 在io线程中执行请求
                .unsubscribeOn(Schedulers.io()) // 在io线程中取消订阅
                .observeOn(AndroidSchedulers.mainThread()) //让其返回主线程
                .subscribe(new ShengBeiObserver<SchoolFProjectModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa",e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable e) {
                        Log.i("aaa",e.toString());
                    }

                    @Override
                    protected void onLoadFinish(SchoolFProjectModel data) {
                        mView.OnSchoolFProjectCallBack(data);
                    }
                });

    }
}
