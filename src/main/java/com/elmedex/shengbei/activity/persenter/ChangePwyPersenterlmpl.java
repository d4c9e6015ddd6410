/*
 * Sends the ChangePwy request and passes the parsed ChangePwyModel to the view's
 * OnChangePwyCallBack on the main thread. The request runs on the IO scheduler. Failures are only
 * logged, and the empty lifecycle methods cancel nothing.
 */
package com.elmedex.shengbei.activity.persenter;

import android.support.annotation.NonNull;
import android.util.Log;

import com.elmedex.shengbei.activity.model.ChangePwyModel;
import com.elmedex.shengbei.activity.view.ChangePwyView;
import com.elmedex.shengbei.http.HttpClientManager;
import com.elmedex.shengbei.http.ShengBeiObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ChangePwyPersenterlmpl implements ChangePwyPersenter {
    /**
     * Set only by the constructor and never cleared; attachView does not change it.
     */
    private ChangePwyView mView;
    public ChangePwyPersenterlmpl(ChangePwyView mView){
        this.mView=mView;
    }

    @Override
    public void getChangePwyData(HashMap<String, String> map) {
        // The map goes to the service as given; this class adds no parameters of its own.
        Observable<ChangePwyModel> observable = new HttpClientManager.Builder().initRetrofit().createService().build().getChangePwyData(map);
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<ChangePwyModel>() {
                    // Errors reach only the log, so the view is not told when the request fails
                    // and gets no callback at all in that case.
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa",e.toString());
                    }
                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa",throwable.toString());
                    }
                    @Override
                    protected void onLoadFinish(ChangePwyModel model) {
                         mView.OnChangePwyCallBack(model);
                    }
                });
    }

    @Override
    public void attachView(@NonNull ChangePwyView view) {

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
