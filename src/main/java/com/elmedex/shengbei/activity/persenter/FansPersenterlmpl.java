/*
 * Presenter for the fans screen. getFansInformation and getFansList each send their parameter map
 * through the HttpClientManager service on an IO thread, then hand the parsed model to FansView on
 * the main thread. The two requests are independent and may finish in either order. Failures are
 * only logged, and the lifecycle hooks are empty, so mView stays set for the presenter's whole
 * life.
 */
package com.elmedex.shengbei.activity.persenter;

import android.support.annotation.NonNull;
import android.util.Log;

import com.elmedex.shengbei.activity.model.FansListModel;
import com.elmedex.shengbei.activity.model.FansModel;
import com.elmedex.shengbei.activity.view.FansView;
import com.elmedex.shengbei.http.HttpClientManager;
import com.elmedex.shengbei.http.ShengBeiObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class FansPersenterlmpl implements FansPersenter {
    /**
     * Set only in the constructor; the success callbacks use it without a null check.
     */
    private FansView mView;

    public FansPersenterlmpl(FansView mView) {
        this.mView = mView;
    }

    @Override
    public void getFansInformation(HashMap<String, String> params) {
        // Each call builds a new HttpClientManager.Builder chain; observeOn(mainThread) lets the
        // result go straight to FansView.FansInformation.
        new HttpClientManager.Builder().initRetrofit().createService()
                .build().getFansInformation(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<FansModel>() {

                    // Both error hooks log under tag "aaa" and leave the view untouched.
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa",e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa",throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(FansModel model) {
                        mView.FansInformation(model);
                    }
                });
    }

    @Override
    public void getFansList(HashMap<String, String> params) {
        // Same pipeline as getFansInformation; the list model goes to FansView.FansList.
        new HttpClientManager.Builder().initRetrofit().createService()
                .build().getFansList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<FansListModel>() {

                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa",e.toString());

                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa",throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(FansListModel model) {
                        mView.FansList(model);
                    }
                });
    }

    /**
     * The four hooks inherited from SuperBasePresenter are all empty here; the constructor is the
     * only place the view is set.
     */
    @Override
    public void attachView(@NonNull FansView view) {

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
