/*
 * Fetches the center page's profile data off the main thread and hands it to the view.
 * getInformation sends the parameter map through a newly built HTTP client, runs the request on
 * the io scheduler and delivers results on the Android main thread. Each subscription is
 * registered in mDisposables, so that detach and destroy can cancel it. Responses reach the view
 * unchanged whatever their code, and errors are only logged.
 */
package com.elmedex.shengbei.centerfragment;

import android.support.annotation.NonNull;
import android.util.Log;

import com.elmedex.shengbei.http.HttpClientManager;
import com.elmedex.shengbei.http.ShengBeiObserver;
import com.elmedex.shengbei.model.CenterFModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * Presenter bound to the view given to its constructor. The attach hook is empty, so mView stays
 * set for the presenter's whole lifetime; detach and destroy dispose the requests still running.
 */
public class CenterFPersenterlmpl implements CenterFPersenter {

    private CenterFView mView;

    /**
     * clear() rather than dispose() keeps the container usable, so a getInformation call after a
     * detach is still tracked and can still be cancelled.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public CenterFPersenterlmpl(CenterFView mView) {
        this.mView = mView;
    }

    @Override
    public void attachView(@NonNull CenterFView view) {

    }

    @Override
    public void detachView(boolean retainInstance) {
        mDisposables.clear();
    }

    @Override
    public void detachView() {
        mDisposables.clear();
    }

    @Override
    public void onDestroy() {
        mDisposables.clear();
    }

    @Override
    public void getInformation(HashMap<String, String> map) {
        // A fresh client is built on every call; nothing is cached between requests.
        new HttpClientManager
                .Builder()
                .initRetrofit()
                .createService()
                .build()
                .getCenterInformation(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        // Registered at subscribe time, so a detach that arrives before the
                        // response disposes the request and onLoadFinish no longer reaches mView
                        // after teardown.
                        mDisposables.add(disposable);
                    }
                })
                .subscribe(new ShengBeiObserver<CenterFModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        // Both error paths only log under the tag "aaa"; the view gets no signal,
                        // so the page keeps whatever it last showed.
                        Log.i("aaa", e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa", throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(CenterFModel model) {
                        // Runs on the main thread because of observeOn, so the view may update its
                        // widgets directly.
                        mView.OnInformationCallBack(model);
                    }
                });
    }
}
