/*
 * Requests technician data with a caller-supplied query map and passes the parsed model to the
 * view's OnTechnicianCallBack on the main thread. Each call builds a fresh HTTP client and adds
 * the request's disposable to a shared CompositeDisposable, so onDestroy can cancel every request
 * still in flight. Failures are only logged.
 */
package com.elmedex.shengbei.beautiful.persenter;

import android.support.annotation.NonNull;
import android.util.Log;

import com.elmedex.shengbei.beautiful.model.TechnicianModel;
import com.elmedex.shengbei.beautiful.view.TechnicianView;
import com.elmedex.shengbei.http.HttpClientManager;
import com.elmedex.shengbei.http.ShengBeiObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class TechnicianPersenterlmpl  implements TechnicianPersenter {

    private TechnicianView mView;

    /**
     * Collects the disposable of every request started by getTechnicianData; being final, one
     * container lives for the presenter's whole life.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public TechnicianPersenterlmpl(TechnicianView mView){
        this.mView = mView;
    }


    @Override
    public void attachView(@NonNull TechnicianView view) {

    }

    @Override
    public void detachView(boolean retainInstance) {

    }

    @Override
    public void detachView() {

    }

    @Override
    public void onDestroy() {
        // clear() disposes every collected request but, unlike dispose(), leaves the container
        // usable, so later getTechnicianData calls can still register.
        mDisposables.clear();
    }

    @Override
    public void getTechnicianData(HashMap<String, String> map) {
        // The request runs and is unsubscribed on the IO scheduler, and results are switched to
        // the main thread before the view is touched.
        new HttpClientManager.Builder()
                .initRetrofit()
                .createService()
                .build()
                .getTechnicianData(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Registered at subscription time, before any result, so onDestroy can
                        // cancel the request while it is still running.
                        mDisposables.add(disposable);
                    }
                })
                .subscribe(new ShengBeiObserver<TechnicianModel>() {
                    // Network and server errors are only logged, so the view receives no callback
                    // on failure.
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa",e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa",throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(TechnicianModel technicianModel) {
                        // mView is the view given to the constructor, since nothing else in this
                        // class assigns it.
                        mView.OnTechnicianCallBack(technicianModel);
                    }
                });
    }
}
