/*
 * Presenter for the goods details screen. Five independent requests each send a parameter map
 * through a new HttpClientManager service chain, run on an IO thread, and report to
 * GoodsDetailsView on the main thread. Every view call is guarded by a null check on mView, which
 * onDestroy clears, so the presenter tolerates being destroyed while requests are running.
 * getGoodsComment uses the same service call as GoodsCommentListPersenterlmpl but reports to
 * getGoodsCommentCallBack instead.
 */
package com.elmedex.shengbei.activity.persenter;

import android.support.annotation.NonNull;
import android.util.Log;

import com.elmedex.shengbei.activity.model.GoodsCollectModel;
import com.elmedex.shengbei.activity.model.GoodsCommentModel;
import com.elmedex.shengbei.activity.model.GoodsDetailsAddCartModel;
import com.elmedex.shengbei.activity.model.GoodsDetailsModel;
import com.elmedex.shengbei.activity.model.SpecificationsValueModel;
import com.elmedex.shengbei.activity.view.GoodsDetailsView;
import com.elmedex.shengbei.http.HttpClientManager;
import com.elmedex.shengbei.http.ShengBeiObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class GoodsDetailsPersenterlpml implements GoodsDetailsPersenter {
    /**
     * The screen's view, or null once onDestroy has run; every callback below checks it before
     * use.
     */
    private GoodsDetailsView mView;

    public GoodsDetailsPersenterlpml(GoodsDetailsView mView) {
        this.mView = mView;
    }

    /**
     * The attach and detach hooks are empty. onDestroy drops the view, so a request still running
     * then calls back no view.
     */
    @Override
    public void attachView(@NonNull GoodsDetailsView view) {

    }

    @Override
    public void detachView(boolean retainInstance) {

    }

    @Override
    public void detachView() {

    }

    @Override
    public void onDestroy() {
        mView = null;
    }

    @Override
    public void getGoodsDetails(HashMap<String, String> params) {
        // subscribeOn(io) runs the request off the main thread. observeOn(mainThread) brings all
        // three callbacks back to it, which is what lets them touch the view.
        new HttpClientManager.Builder().initRetrofit().createService()
                .build().getGoodsDetails(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<GoodsDetailsModel>() {

                    // A failed details load is logged and handed to the view's showError with
                    // false. In every request below, both error hooks only log. The view is
                    // called only with a successful result.
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa",e.toString());
                        // Needed because this runs later on the main thread, and onDestroy may
                        // already have cleared mView.
                        if (mView != null) {
                            mView.showError(e,false);
                        }
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa",throwable.toString());
                        if (mView != null) {
                            mView.showError(throwable,false);
                        }
                    }

                    @Override
                    protected void onLoadFinish(GoodsDetailsModel data) {
                        // On success the model goes to getGoodsDetailsCallBack, but only while
                        // mView is still set.
                        if (mView != null) {
                            mView.getGoodsDetailsCallBack(data);
                        }
                    }
                });
    }

    @Override
    public void getGoodsCollect(HashMap<String, String> params) {
        // The getGoodsCollect result goes to getGoodsCollectCallBack. The view gets no error call
        // for this request, so it cannot tell a failed collect from one still running.
        new HttpClientManager.Builder().initRetrofit().createService()
                .build().getGoodsCollect(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<GoodsCollectModel>() {

                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa",e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa",throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(GoodsCollectModel data) {
                        if (mView != null) {
                            mView.getGoodsCollectCallBack(data);
                        }
                    }
                });
    }

    @Override
    public void getAddCart(HashMap<String, String> params) {
        // Add-to-cart goes through getAddCart; a GoodsDetailsAddCartModel reaches
        // getAddCartCallBack only when the request succeeds and the view is still set.
        new HttpClientManager.Builder().initRetrofit().createService()
                .build().getAddCart(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<GoodsDetailsAddCartModel>() {

                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa",e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa",throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(GoodsDetailsAddCartModel data) {
                        if (mView != null) {
                            mView.getAddCartCallBack(data);
                        }
                    }
                });
    }

    @Override
    public void getSpecificationsValue(HashMap<String, String> params) {
        // Specification values come from getSpecificationsValue and go to
        // getSpecificationsValueCallBack, guarded by the same null check.
        new HttpClientManager.Builder().initRetrofit().createService()
                .build().getSpecificationsValue(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<SpecificationsValueModel>() {

                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa",e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa",throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(SpecificationsValueModel data) {
                        if (mView != null) {
                            mView.getSpecificationsValueCallBack(data);
                        }
                    }
                });
    }

    @Override
    public void getGoodsComment(HashMap<String, String> params) {
        // Uses getGoodsCommentData, the same service call as the comment list presenter; here the
        // model goes to getGoodsCommentCallBack.
        new HttpClientManager.Builder().initRetrofit().createService()
                .build().getGoodsCommentData(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<GoodsCommentModel>() {

                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa",e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa",throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(GoodsCommentModel data) {
                        if (mView != null) {
                            mView.getGoodsCommentCallBack(data);
                        }
                    }
                });
    }

}
