/*
 * Fetches the school store's information and passes the parsed SchoolStoreModel to the view's
 * OnSchoolStoreInformationCallBack. The request runs on the IO scheduler through a freshly built
 * HTTP client and delivers on the Android main thread. Network and other errors are only logged,
 * so the view hears nothing on failure. No subscription is tracked, and the lifecycle methods have
 * empty bodies.
 */
package com.elmedex.shengbei.activity.persenter;

import android.support.annotation.NonNull;
import android.util.Log;

import com.elmedex.shengbei.activity.model.SchoolStoreModel;
import com.elmedex.shengbei.activity.view.SchoolStoreView;
import com.elmedex.shengbei.http.HttpClientManager;
import com.elmedex.shengbei.http.ShengBeiObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class SchoolStorePersenterlmpl implements SchoolStorePersenter{
    private SchoolStoreView mView;

    public SchoolStorePersenterlmpl(SchoolStoreView mView) {
        this.mView=mView;
    }

    @Override
    public void getSchoolStoreInformation(HashMap<String, String> map) {
        // The interface method is getSchoolStoreInformation, but the service endpoint called is
        // getSchoolStoreModelInformation. Responses arrive typed as SchoolStoreModel.
        new HttpClientManager.Builder().initRetrofit().createService().build().getSchoolStoreModelInformation(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<SchoolStoreModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa", e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa", throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(SchoolStoreModel schoolStoreModel) {
                        // This runs on the main thread because of observeOn, and only after a
                        // successful load.
                        mView.OnSchoolStoreInformationCallBack(schoolStoreModel);
                    }
                });
    }

    @Override
    public void attachView(@NonNull SchoolStoreView view) {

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
