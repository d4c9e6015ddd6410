/*
 * Fetches classify data and passes the JDClassifyModel to the JDMainView given to the constructor.
 * The request runs on the RxJava io scheduler and its result is delivered on the Android main
 * thread. Failures are only logged under tag "aaa" and never reach the view.
 */
package com.elmedex.shengbei.jingdong.persenter;

import android.support.annotation.NonNull;
import android.util.Log;

import com.elmedex.shengbei.http.HttpClientManager;
import com.elmedex.shengbei.http.ShengBeiObserver;
import com.elmedex.shengbei.jingdong.model.JDClassifyModel;
import com.elmedex.shengbei.jingdong.view.JDMainView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class JDMainPersenterlmpl implements JDMainPersenter {
    /**
     * Fixed at construction; the attach, detach and destroy overrides do nothing, so a response
     * arriving later still reaches this view.
     */
    private JDMainView mView;
    public JDMainPersenterlmpl(JDMainView mView){
        this.mView=mView;
    }
    @Override
    public void onDestroy() {

    }

    @Override
    public void attachView(@NonNull JDMainView jdMainView) {

    }

    @Override
    public void detachView() {

    }

    @Override
    public void detachView(boolean retainInstance) {

    }

    @Override
    public void getJDClassifyData(HashMap<String,String> map) {
        // Builds a new HttpClientManager chain per call and hands the caller's map on untouched.
        new HttpClientManager.Builder()
                .initRetrofit()
                .createService()
                .build()
                .getJDClassifyData(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<JDClassifyModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa",e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa",throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(JDClassifyModel jdClassifyModel) {
                        // Runs on the main thread because of observeOn above, so the view may
                        // update its widgets here.
                        mView.OnJDClassifyCallBack(jdClassifyModel);
                    }
                });
    }
}
