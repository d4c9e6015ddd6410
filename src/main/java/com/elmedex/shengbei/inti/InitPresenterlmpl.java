/*
 * Runs the token-check request for an InitView. It turns loading on, sends the parameters through
 * a freshly built HTTP client, and reports the IntiModel back on the main thread. The subscription
 * is kept so onDestroy can dispose it and drop the view.
 */
package com.elmedex.shengbei.inti;

import android.support.annotation.NonNull;
import android.util.Log;

import com.elmedex.shengbei.http.HttpClientManager;
import com.elmedex.shengbei.http.ShengBeiObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class InitPresenterlmpl implements InitPresenter {
    private InitView mView;
    private Disposable mDisposable;

    /**
     * The view is held only from here; attachView leaves mView as it is.
     */
    public InitPresenterlmpl(InitView initView) {
        this.mView = initView;
    }

    @Override
    public void getCheckToken(HashMap<String, String> map) {
        //loading加载
        mView.showLoading(true);
        // A new client is built through the builder chain on every call. The work runs on the io
        // scheduler and results are delivered on the Android main thread, so the view methods
        // below run on the UI thread.
        new HttpClientManager.Builder().initRetrofit().createService().build()
                .getCheckToken(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Each call overwrites the stored subscription, so onDestroy disposes only
                        // the latest request.
                        mDisposable = disposable;
                    }
                })
                .subscribe(new ShengBeiObserver<IntiModel>() {
                    // Network and load errors turn loading off and are logged; the view
                    // callback is not reached on these paths.
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        mView.showLoading(false);
                        Log.i("aaa",e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        mView.showLoading(false);
                        Log.i("aaa",throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(IntiModel model) {
                        mView.showLoading(false);
                        mView.onCheckTokenCallBack(model);
                    }
                });
    }

    @Override
    public void attachView(@NonNull InitView view) {

    }

    @Override
    public void detachView() {

    }

    @Override
    public void detachView(boolean retainInstance) {

    }

    @Override
    public void onDestroy() {
        // Null when getCheckToken was never called.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        // Cleared after disposal so the presenter keeps no reference to the view.
        mView = null;
    }
}
