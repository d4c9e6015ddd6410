/*
 * Sends three independent requests, for the selected list, the banner lists and the hot goods, and
 * passes each response model to the SelectedView given to the constructor. Each request method
 * builds its own HttpClientManager chain, calls one service method with the caller's map, runs on
 * the RxJava io scheduler and delivers on the Android main thread. Because the three run
 * separately, their callbacks can arrive in any order, so the view must not assume the banners
 * land before the lists. Failures are only logged under tag "aaa" and never reach the view.
 */
package com.elmedex.shengbei.jingdong.persenter;

import android.support.annotation.NonNull;
import android.util.Log;

import com.elmedex.shengbei.http.HttpClientManager;
import com.elmedex.shengbei.http.ShengBeiObserver;
import com.elmedex.shengbei.jingdong.model.JDHotGoodsModel;
import com.elmedex.shengbei.jingdong.model.JDSelectedBannerModel;
import com.elmedex.shengbei.jingdong.model.SelectedModel;
import com.elmedex.shengbei.jingdong.view.SelectedView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class SelectedPersenterlmpl implements SelectedPersenter {
    /**
     * Set only in the constructor; attachView ignores its argument and no method clears it, so all
     * three callbacks go to this view.
     */
    private SelectedView mView;
    public SelectedPersenterlmpl(SelectedView mView){
        this.mView=mView;
    }
    /**
     * These lifecycle overrides do nothing, so detaching or destroying does not stop an in-flight
     * response from reaching mView.
     */
    @Override
    public void onDestroy() {

    }

    @Override
    public void attachView(@NonNull SelectedView selectedView) {

    }

    @Override
    public void detachView() {

    }

    @Override
    public void detachView(boolean retainInstance) {

    }

    @Override
    public void getSelectedListData(HashMap<String, String> map) {
        // A fresh builder per call means no client object is shared; note the service method
        // called here is getSelectedData, and the map is passed on unchanged.
        new HttpClientManager.Builder()
                .initRetrofit()
                .createService()
                .build()
                .getSelectedData(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<SelectedModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        // Logs only; the view is not told.
                        Log.i("aaa",e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa",throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(SelectedModel selectedModel) {
                        // Passes the whole SelectedModel without reading code or msg.
                        mView.OnSelectedListCallBack(selectedModel);
                    }
                });
    }

    @Override
    public void getBannerData(HashMap<String, String> map) {
        // Same pipeline, calling getJDSelectedBannerData; the result holds both the top and middle
        // banner lists in one model.
        new HttpClientManager.Builder()
                .initRetrofit()
                .createService()
                .build()
                .getJDSelectedBannerData(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<JDSelectedBannerModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa",e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa",throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(JDSelectedBannerModel jdSelectedBannerModel) {
                        // One callback carries both banner lists, so the view gets them together
                        // or, on failure, not at all.
                        mView.OnBannerCallBack(jdSelectedBannerModel);
                    }
                });
    }

    @Override
    public void getJDHotGoodsData(HashMap<String, String> map) {
        // Same pipeline, calling getJDHotGoodsData with the caller's map.
        new HttpClientManager.Builder()
                .initRetrofit()
                .createService()
                .build()
                .getJDHotGoodsData(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<JDHotGoodsModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa",e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa",throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(JDHotGoodsModel jdHotGoodsModel) {
                        // Delivered on the main thread, independently of the other two requests.
                        mView.OnJDHotGoodsCallBack(jdHotGoodsModel);
                    }
                });
    }
}
