/*
 * Drives three requests: the project detail, its date list and a collect request, each delivered
 * to its own view callback. Every method builds the HTTP service, runs on the io scheduler and
 * delivers on the Android main thread. Each delivery is guarded with a null check on mView. The
 * view can be swapped through attachView and released through either detachView or onDestroy.
 * Results that arrive after a detach are dropped, and a reattached view receives later ones.
 * Subscriptions are not kept, so nothing here cancels a request, and failures are only logged.
 */
package com.elmedex.shengbei.tourism.presenter;

import android.support.annotation.NonNull;
import android.util.Log;

import com.elmedex.shengbei.activity.model.GoodsCollectModel;
import com.elmedex.shengbei.http.HttpClientManager;
import com.elmedex.shengbei.http.ShengBeiObserver;
import com.elmedex.shengbei.tourism.model.TourismDetalis2Model;
import com.elmedex.shengbei.tourism.model.TourismDetalisDateModel;
import com.elmedex.shengbei.tourism.view.TourismDetalis2View;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class TourismDetalis2Persenterlmpl implements TourismDetalis2Persenter {

    /**
     * This field is public; it is set by attachView and cleared by the detach methods below.
     */
    public TourismDetalis2View mView;

    /**
     * Sets the first view; a later attachView replaces it.
     */
    public TourismDetalis2Persenterlmpl(TourismDetalis2View mView) {
        this.mView = mView;
    }

    @Override
    public void getTourismDetalis2Data(HashMap<String, String> param) {
        // Request and reply types differ per method, but the threading and the null-guarded
        // delivery below are the same for all three.
        new HttpClientManager.Builder().initRetrofit().createService().build()
                .getTourismDetalis2Data(param)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<TourismDetalis2Model>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa", e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa", throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(TourismDetalis2Model tourismDetalis2Model) {
                        // A reply that completes after detachView or onDestroy finds mView null
                        // and is discarded. One that completes after a fresh attachView goes to
                        // the new view, even though the old one requested it.
                        if (mView != null) {
                            mView.OnTourismDetalis2CallBack(tourismDetalis2Model);
                        }
                    }
                });
    }

    @Override
    public void getTourismDetalisDateData(HashMap<String, String> param) {
        // Same date endpoint as the submit-order presenter's date call, but delivered through
        // OnTourismDetalisDateData.
        new HttpClientManager.Builder().initRetrofit().createService().build()
                .getTourismDetalisDateModelData(param)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<TourismDetalisDateModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa", e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa", throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(TourismDetalisDateModel tourismDetalisDateModel) {
                        if (mView != null) {
                            mView.OnTourismDetalisDateData(tourismDetalisDateModel);
                        }
                    }
                });
    }

    @Override
    public void getTourismCollectionData(HashMap<String, String> param) {
        // The collect reply is parsed as GoodsCollectModel from the activity model package, not as
        // a tourism model.
        new HttpClientManager.Builder().initRetrofit().createService().build()
                .getProjectCollectData(param)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<GoodsCollectModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa", e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa", throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(GoodsCollectModel collectModel) {
                        if (mView != null) {
                            mView.OnTourismCollectionDataCallBack(collectModel);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Has the same effect as both detachView overloads: dropping the view is all any of them
        // does.
        mView = null;
    }

    @Override
    public void attachView(@NonNull TourismDetalis2View view) {
        mView = view;
    }

    @Override
    public void detachView(boolean retainInstance) {
        // retainInstance is ignored; the view is cleared either way.
        mView = null;
    }

    @Override
    public void detachView() {
        mView = null;
    }
}
