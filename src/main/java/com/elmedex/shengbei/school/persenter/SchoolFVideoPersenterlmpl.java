/*
 * Loads the school video list for SchoolFVideoView and, unlike the sibling presenters, tracks its
 * requests so they can be cancelled. getVideoData builds a client, runs getSchoolFVideoData on the
 * IO scheduler and records the subscription's Disposable in mDisposables. It then delivers the
 * SchoolFVideoModel on the main thread to OnVideoDataCallBack. onDestroy clears mDisposables,
 * disposing any request still pending so its callbacks are dropped. Errors are only logged.
 */
package com.elmedex.shengbei.school.persenter;

import android.support.annotation.NonNull;
import android.util.Log;

import com.elmedex.shengbei.http.HttpClientManager;
import com.elmedex.shengbei.http.ShengBeiObserver;
import com.elmedex.shengbei.school.model.SchoolFVideoModel;
import com.elmedex.shengbei.school.view.SchoolFVideoView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

//院校视频
public class SchoolFVideoPersenterlmpl implements SchoolFVideoPersenter {
    private SchoolFVideoView mView;
    /**
     * Holds the Disposable of each request made since the last clear. For example, after two
     * getVideoData calls it holds two, and onDestroy disposes both and empties it.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public SchoolFVideoPersenterlmpl(SchoolFVideoView view) {
        this.mView =view;
    }

    @Override
    public void getVideoData(HashMap<String, String> params) {
        new HttpClientManager.Builder().initRetrofit()
                .createService()
                .build()
                .getSchoolFVideoData(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        mDisposables.add(disposable);
                    }
                })
                .subscribe(new ShengBeiObserver<SchoolFVideoModel>() {
                    @Override
                    protected void onLoadNetError(Throwable throwable) {
                        Log.i("aaa",throwable.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa",throwable.toString());

                    }

                    @Override
                    protected void onLoadFinish(SchoolFVideoModel schoolFVideoModel) {
                        mView.OnVideoDataCallBack(schoolFVideoModel);

                    }
                });

    }

    @Override
    public void attachView(@NonNull SchoolFVideoView baseView) {

    }

    @Override
    public void detachView(boolean retainInstance) {

    }

    @Override
    public void detachView() {

    }

    @Override
    public void onDestroy() {
        // Using clear rather than dispose keeps the composite usable, so a later getVideoData is
        // still tracked.
        mDisposables.clear();
    }
}
