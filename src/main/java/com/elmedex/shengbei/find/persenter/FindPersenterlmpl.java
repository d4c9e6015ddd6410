/*
 * Sends the feed and copy-code requests and hands their replies to the view. Each call builds a
 * new HTTP service through the HttpClientManager builder, runs the request on the io scheduler and
 * delivers the result on the Android main thread, so the view callbacks can update widgets
 * directly. A null check on mView guards each view call, so replies that arrive after onDestroy
 * are dropped.
 */
package com.elmedex.shengbei.find.persenter;

import android.support.annotation.NonNull;
import android.util.Log;

import com.elmedex.shengbei.find.model.FindModel;
import com.elmedex.shengbei.find.model.FindPasswordModel;
import com.elmedex.shengbei.find.view.FindView;
import com.elmedex.shengbei.http.HttpClientManager;
import com.elmedex.shengbei.http.ShengBeiObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * The view comes in through the constructor. attachView and detachView do nothing; mView stays
 * set until onDestroy clears it.
 */
public class FindPersenterlmpl implements FindPersenter {

    private FindView mView;

    public FindPersenterlmpl(FindView mView) {
        this.mView = mView;
    }

    @Override
    public void attachView(@NonNull FindView view) {

    }

    @Override
    public void detachView(boolean retainInstance) {

    }

    @Override
    public void detachView() {

    }

    @Override
    public void onDestroy() {
        // With the view cleared, pending replies skip their view calls.
        mView = null;
    }

    @Override
    public void getFindData(HashMap<String, String> map) {
        Observable<FindModel> observable = new HttpClientManager.Builder()
                .initRetrofit()
                .createService()
                .build()
                .getFindListData(map);
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//在主线程中执行
                .subscribe(new ShengBeiObserver<FindModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa", e.toString());
                        if (mView != null) {
                            mView.showError(e, false);
                        }
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa", throwable.toString());
                        if (mView != null) {
                            mView.showError(throwable, false);
                        }
                    }

                    @Override
                    protected void onLoadFinish(FindModel model) {
                        // The whole reply goes to OnFindCallBack whatever its code, and that
                        // method checks the code itself.
                        if (mView != null) {
                            mView.OnFindCallBack(model);
                        }
                    }
                });
    }

    @Override
    public void getFindPasswordData(HashMap<String, String> map) {
        // Same flow as getFindData, ending in OnFindPasswordCallBack, but failures are only logged.
        Observable<FindPasswordModel> observable = new HttpClientManager.Builder()
                .initRetrofit()
                .createService()
                .build()
                .getFindPasswordData(map);
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//在主线程中执行
                .subscribe(new ShengBeiObserver<FindPasswordModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa", e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa", throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(FindPasswordModel model) {
                        if (mView != null) {
                            mView.OnFindPasswordCallBack(model);
                        }
                    }
                });
    }
}
