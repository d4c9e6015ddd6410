/*
 * Loads the project-order list and submits tourism data, delivering each result to the matching
 * view callback on the Android main thread. Each call builds a new HTTP client, subscribes on the
 * IO scheduler and observes on the main thread. The two methods handle failure differently: the
 * list request only logs errors, while the tourism submit also reports them through the view's
 * showError. No Disposable is kept, and the lifecycle methods have empty bodies.
 */
package com.elmedex.shengbei.activity.persenter;

import android.support.annotation.NonNull;
import android.util.Log;

import com.elmedex.shengbei.activity.model.ProjectOrderListModel;
import com.elmedex.shengbei.activity.view.ProjectOrderListView;
import com.elmedex.shengbei.http.HttpClientManager;
import com.elmedex.shengbei.http.ShengBeiObserver;
import com.elmedex.shengbei.tourism.model.TourismSubmitModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ProjectOrderListPersenterlmpl implements ProjectOrderListPersenter{

    private ProjectOrderListView mView;

    public ProjectOrderListPersenterlmpl(ProjectOrderListView mView) {
        this.mView=mView;
    }

    @Override
    public void getProjectOrderListData(HashMap<String, String> map) {
        // Errors on this request are logged only. The view receives OnProjectOrderListCallBack on
        // success and nothing on failure.
        new HttpClientManager.Builder().initRetrofit().createService().build().getProjectOrderListData(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<ProjectOrderListModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa", e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa", throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(ProjectOrderListModel projectOrderListModel) {
                        // This runs on the main thread because of observeOn, so the view can
                        // change its widgets here without posting.
                        mView.OnProjectOrderListCallBack(projectOrderListModel);
                    }
                });
    }

    @Override
    public void getProjectOrderTourismSubmitData(HashMap<String, String> map) {
        // The submit goes to the service's getTourismSubmitData endpoint. Its response is parsed
        // as TourismSubmitModel, imported from the tourism model package.
        new HttpClientManager.Builder().initRetrofit().createService().build().getTourismSubmitData(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<TourismSubmitModel>() {
                    // A failed submit is logged and handed to the view's showError with false.
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa", e.toString());
                        mView.showError(e, false);
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa", throwable.toString());
                        mView.showError(throwable, false);
                    }

                    @Override
                    protected void onLoadFinish(TourismSubmitModel tourismSubmitModel) {
                        // On success the view gets the parsed model; showError is not called on
                        // this path.
                        mView.OnProjectOrderTourismSubmitCallBack(tourismSubmitModel);
                    }
                });
    }

    @Override
    public void attachView(@NonNull ProjectOrderListView view) {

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
