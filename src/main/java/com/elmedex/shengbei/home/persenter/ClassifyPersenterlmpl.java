/*
 * Loads category titles and a category's goods list and forwards each response to the ClassifyView
 * passed to the constructor. Both methods create a new HTTP client per call, subscribe on the IO
 * scheduler and observe on the Android main thread, so OnTwoClassifyCallBack and
 * OnGoodsListCallBack run on the UI thread. Both error hooks only log, so the view is called only
 * with successful responses. The attach and detach overrides do not change mView.
 */
package com.elmedex.shengbei.home.persenter;

import android.support.annotation.NonNull;
import android.util.Log;

import com.elmedex.shengbei.home.model.ClassifyGoodsListModel;
import com.elmedex.shengbei.home.model.ClassifyModel;
import com.elmedex.shengbei.home.view.ClassifyView;
import com.elmedex.shengbei.http.HttpClientManager;
import com.elmedex.shengbei.http.ShengBeiObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ClassifyPersenterlmpl implements ClassifyPersenter {
    /**
     * The view that receives every result; it is fixed at construction.
     */
    private ClassifyView mView;

    public ClassifyPersenterlmpl(ClassifyView view) {
        mView = view;
    }

    @Override
    public void attachView(@NonNull ClassifyView view) {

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

    /**
     * 得到两个Title分类
     *
     * @param map
     */
    @Override
    public void getTwoClassifyData(HashMap<String, String> map) {
        // Returns at once; the result arrives later in onLoadFinish on the main thread.
        new HttpClientManager.Builder()
                .initRetrofit()
                .createService()
                .build()
                .getTwoClassify(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<ClassifyModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        // Network and load errors are only logged under tag aaa; the view is not
                        // told.
                        Log.i("aaa", e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable e) {
                        Log.i("aaa", e.toString());
                    }

                    @Override
                    protected void onLoadFinish(ClassifyModel m) {
                        mView.OnTwoClassifyCallBack(m);
                    }
                });
    }

    /**
     * 点击左边或者Item请求商品列表进二级显示
     *
     * @param map1
     */
    @Override
    public void getClassifyGoodsListData(HashMap<String, String> map1) {

        // Uses the same pipeline as getTwoClassifyData, calling the goods-list endpoint with map1.
        new HttpClientManager.Builder()
                .initRetrofit()
                .createService()
                .build()
                .getClassifyGoodsList(map1)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<ClassifyGoodsListModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa", e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable e) {
                        Log.i("aaa", e.toString());
                    }

                    @Override
                    protected void onLoadFinish(ClassifyGoodsListModel m) {
                        // The presenter does not look at code or msg; the whole model goes to the
                        // view.
                        mView.OnGoodsListCallBack(m);
                    }
                });
    }
}
