/*
 * Requests report-form data from the server and passes the parsed ReportformModel to the view's
 * OnReportformCallBack. The call builds a new HTTP client, runs on the IO scheduler and delivers
 * on the Android main thread. Network and other errors are only logged, no subscription is kept,
 * and the lifecycle methods have empty bodies.
 */
package com.elmedex.shengbei.activity.persenter;

import android.support.annotation.NonNull;
import android.util.Log;

import com.elmedex.shengbei.activity.model.ReportformModel;
import com.elmedex.shengbei.activity.view.ReportformView;
import com.elmedex.shengbei.http.HttpClientManager;
import com.elmedex.shengbei.http.ShengBeiObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ReportformPersenterlmpl implements ReportformPersenter{


    private ReportformView mView;
    public ReportformPersenterlmpl(ReportformView mView) {
        this.mView=mView;
    }

    @Override
    public void getReportformData(HashMap<String, String> map) {
        // Each call creates its own client through the builder chain, so calling it twice sends
        // two independent requests. Both responses reach the view in whatever order they complete.
        new HttpClientManager.Builder().initRetrofit().createService().build().getReportformData(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<ReportformModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa", e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa", throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(ReportformModel reportformModel) {
                        // This is reached only on success and on the main thread, so the view can
                        // update its widgets here. On failure the view is never called.
                        mView.OnReportformCallBack(reportformModel);
                    }
                });
    }

    @Override
    public void attachView(@NonNull ReportformView view) {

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
