/*
 * Fetches recommend data and passes the JDRecommendModel to the JDRecommendView given to the
 * constructor. The request runs on the RxJava io scheduler and the result is delivered on the
 * Android main thread. Failures are only logged under tag "aaa" and never reach the view.
 */
package com.elmedex.shengbei.jingdong.persenter;

import android.support.annotation.NonNull;
import android.util.Log;

import com.elmedex.shengbei.http.HttpClientManager;
import com.elmedex.shengbei.http.ShengBeiObserver;
import com.elmedex.shengbei.jingdong.model.JDRecommendModel;
import com.elmedex.shengbei.jingdong.view.JDRecommendView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class JDRecommendPersenterlmpl implements JDRecommendPersenter {
    /**
     * Fixed at construction; the lifecycle overrides do nothing, so a late response still reaches
     * this view.
     */
    private JDRecommendView mView;
    public JDRecommendPersenterlmpl(JDRecommendView mView){
        this.mView=mView;
    }
    @Override
    public void onDestroy() {

    }

    @Override
    public void attachView(@NonNull JDRecommendView jdRecommendView) {

    }

    @Override
    public void detachView() {

    }

    @Override
    public void detachView(boolean retainInstance) {

    }

    @Override
    public void getJDRecommendData(HashMap<String, String> map) {
        // Builds a new HttpClientManager chain per call and forwards the caller's map unchanged to
        // getJDRecommendData.
        new HttpClientManager.Builder()
                .initRetrofit()
                .createService()
                .build()
                .getJDRecommendData(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<JDRecommendModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        // Logs only; the view is not told of the failure.
                        Log.i("aaa",e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa",throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(JDRecommendModel jdRecommendModel) {
                        // The goods list inside this model sits at data.data; the model is passed
                        // whole and unchecked.
                        mView.OnJDRecommendCallBack(jdRecommendModel);
                    }
                });
    }
}
