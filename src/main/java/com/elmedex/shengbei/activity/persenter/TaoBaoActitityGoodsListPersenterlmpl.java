/*
 * Feeds a TaoBaoActitityGoodsListView from two independent requests.
 * getTaoBaoActitityGoodsListData calls getClassifyGoodsList and returns a ClassifyGoodsListModel.
 * getTaoBaoActitityClassfyData calls getHomeClassify and returns a HomeFClassifyModel; both model
 * types come from the home package. Each request runs on the IO scheduler, calls back on the main
 * thread and sends its result to its own view method. Failures are only logged, no subscription is
 * kept, and the lifecycle methods are empty.
 */
package com.elmedex.shengbei.activity.persenter;

import android.support.annotation.NonNull;
import android.util.Log;

import com.elmedex.shengbei.activity.view.TaoBaoActitityGoodsListView;
import com.elmedex.shengbei.home.model.ClassifyGoodsListModel;
import com.elmedex.shengbei.home.model.HomeFClassifyModel;
import com.elmedex.shengbei.http.HttpClientManager;
import com.elmedex.shengbei.http.ShengBeiObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class TaoBaoActitityGoodsListPersenterlmpl implements TaoBaoActitityGoodsListPersenter {
    private TaoBaoActitityGoodsListView mView;
    public TaoBaoActitityGoodsListPersenterlmpl(TaoBaoActitityGoodsListView mView){
        this.mView=mView;
    }
    @Override
    public void getTaoBaoActitityGoodsListData(HashMap<String, String> map) {
        // Uses the service's getClassifyGoodsList and its ClassifyGoodsListModel from the home
        // package, so a change to that request's parameters or model also affects this screen.
        new HttpClientManager.Builder()
                .initRetrofit()
                .createService()
                .build()
                .getClassifyGoodsList(map)
                .subscribeOn(Schedulers.io())//设置请求在IO线程执行
                .unsubscribeOn(Schedulers.io())//设置取消订阅在IO线程
                .observeOn(AndroidSchedulers.mainThread())//设置回调执行在主线程
                .subscribe(new ShengBeiObserver<ClassifyGoodsListModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        // Errors are logged under "aaa" only; neither view callback runs on
                        // failure.
                        Log.i("aaa",e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable e) {
                        Log.i("aaa",e.toString());
                    }

                    @Override
                    protected void onLoadFinish(ClassifyGoodsListModel mdl) {
                        // Called without a null check on mView, which is set only in the
                        // constructor.
                        mView.OnTaoBaoActitityGoodsListCallBack(mdl);
                    }
                });
    }

    @Override
    public void getTaoBaoActitityClassfyData(HashMap<String, String> map) {
        // Independent of the goods-list request: both can be in flight together and nothing orders
        // their callbacks, so the view must not assume this one arrives first.
        new HttpClientManager.Builder()
                .initRetrofit()
                .createService()
                .build()
                .getHomeClassify(map)
                .subscribeOn(Schedulers.io())//设置请求在IO线程执行
                .unsubscribeOn(Schedulers.io())//设置取消订阅在IO线程
                .observeOn(AndroidSchedulers.mainThread())//设置回调执行在主线程
                .subscribe(new ShengBeiObserver<HomeFClassifyModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa",e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable e) {
                        Log.i("aaa",e.toString());
                    }

                    @Override
                    protected void onLoadFinish(HomeFClassifyModel mdl) {
                        mView.OnTaoBaoActitityClassfyCallBack(mdl);
                    }
                });
    }

    @Override
    public void attachView(@NonNull TaoBaoActitityGoodsListView view) {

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
