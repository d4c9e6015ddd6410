/*
 * Fetches the list of project strings for SchoolFProjectView. getSchoolFProjectData builds a fresh
 * client and sends params via getSchoolFProjectData on the IO scheduler. It delivers the
 * SchoolFProjectModel on the main thread, through onLoadFinish, to the view's
 * OnSchoolFProjectCallBack. Failures from either error callback are just logged.
 */
package com.elmedex.shengbei.school.persenter;

import android.support.annotation.NonNull;
import android.util.Log;

import com.elmedex.shengbei.http.HttpClientManager;
import com.elmedex.shengbei.http.ShengBeiObserver;
import com.elmedex.shengbei.school.model.SchoolFProjectModel;
import com.elmedex.shengbei.school.view.SchoolFProjectView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class SchoolFProjectPersenterlmpl implements SchoolFProjectPersenter {

    /**
     * Assigned once in the constructor; the lifecycle overrides leave it as it is.
     */
    private SchoolFProjectView mView;

    public SchoolFProjectPersenterlmpl(SchoolFProjectView view) {
       this.mView =view;
    }

    @Override
    public void getSchoolFProjectData(HashMap<String, String> params) {
        // Every call starts its own request, so two quick calls can both reach the view, in
        // whichever order their replies arrive.
        new HttpClientManager.Builder().initRetrofit()
                .createService()
                .build()
                .getSchoolFProjectData(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<SchoolFProjectModel>() {
                    // Neither error path calls the view, so the view gets no callback for a failed
                    // request.
                    @Override
                    protected void onLoadNetError(Throwable throwable) {
                        Log.i("aaa",throwable.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa",throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(SchoolFProjectModel model) {
                            mView.OnSchoolFProjectCallBack(model);
                    }
                });
    }

    @Override
    public void attachView(@NonNull SchoolFProjectView baseView) {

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
