/*
 * Fetches a project's detail, its comments and its favourite state for BeautifulDetalisView. Each
 * method builds its own client, runs the request on io, returns to the main thread and logs both
 * kinds of error. On success it hands the model to the view only when a view is attached. Comments
 * come from getTourismCommentData and the favourite state from getProjectCollectData, so the view
 * receives TourismCommentModel and GoodsCollectModel rather than project-specific types.
 */
package com.elmedex.shengbei.beautiful.persenter;

import android.support.annotation.NonNull;

import com.tencent.mm.opensdk.utils.Log;
import com.elmedex.shengbei.activity.model.GoodsCollectModel;
import com.elmedex.shengbei.beautiful.model.BeautifulDetalisModel;
import com.elmedex.shengbei.beautiful.view.BeautifulDetalisView;
import com.elmedex.shengbei.http.HttpClientManager;
import com.elmedex.shengbei.http.ShengBeiObserver;
import com.elmedex.shengbei.tourism.model.TourismCommentModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class BeautifulDetalisPersenterlmpl implements BeautifulDetalisPersenter {
    private BeautifulDetalisView mView;
    public BeautifulDetalisPersenterlmpl(BeautifulDetalisView mView) {
        this.mView = mView;
    }

    @Override
    public void getBeautifulDetalisData(HashMap<String, String> map) {
        HttpClientManager.Builder builder = new HttpClientManager.Builder();
        HttpClientManager httpClientManager = builder.initRetrofit().createService().build();
        // The caller's map is sent as the request parameters, exactly as given.
        Observable<BeautifulDetalisModel> call = httpClientManager.getBeautifulDetalisData(map);
        call.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<BeautifulDetalisModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa",e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable)
                    {
                        Log.i("aaa",throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(BeautifulDetalisModel o)
                    {
                        // A response that arrives after detach is ignored because mView is then
                        // null.
                        if (mView != null) mView.OnBeautifulDetalisCallBack(o);
                    }
                });

    }

    @Override
    public void getBeautifulDetalisCommentData(HashMap<String, String> map) {
        HttpClientManager.Builder builder = new HttpClientManager.Builder();
        HttpClientManager httpClientManager = builder.initRetrofit().createService().build();
        // The tourism comment request and model are reused here, so the view's comment callback
        // takes a TourismCommentModel.
        Observable<TourismCommentModel> call = httpClientManager.getTourismCommentData(map);
        call.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<TourismCommentModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        android.util.Log.i("aaa",e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable)
                    {
                        android.util.Log.i("aaa",throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(TourismCommentModel o)
                    {
                        // Delivered only while a view is attached; once detached, the result is
                        // dropped.
                        if (mView != null) mView.OnBeautifulDetalisCommentDataCallBack(o);
                    }
                });
    }

    @Override
    public void getBeautifulDetalisCollectionData(HashMap<String, String> map) {
        HttpClientManager.Builder builder = new HttpClientManager.Builder();
        HttpClientManager httpClientManager = builder.initRetrofit().createService().build();
        // The favourite state is read through getProjectCollectData and arrives as a
        // GoodsCollectModel.
        Observable<GoodsCollectModel> call = httpClientManager.getProjectCollectData(map);
        call.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<GoodsCollectModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        android.util.Log.i("aaa",e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable)
                    {
                        android.util.Log.i("aaa",throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(GoodsCollectModel o)
                    {
                        if (mView != null) mView.OnBeautifulDetalisCollectionCallBack(o);
                    }
                });
    }

    /**
     * mView is bound through the constructor and attachView, and cleared by detachView and onDestroy.
     */
    @Override
    public void attachView(@NonNull BeautifulDetalisView view) {
        mView = view;
    }

    @Override
    public void detachView(boolean retainInstance) {
        // retainInstance is ignored, and both detach forms null the view.
        mView = null;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public void onDestroy() {
        // Clearing the view here is what makes late responses fall through the null checks above.
        mView = null;
    }

}
