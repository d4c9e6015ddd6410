/*
 * Loads share content for a ShareAppView through two requests of one shape: HttpClientManager's
 * builder makes a service, the call runs on the IO scheduler and the ShengBeiObserver callbacks
 * run on the main thread. getShareAppData yields a ShareAppModel with comment text and a poster
 * list. getShareAppCodeData yields a ShareAppCodeModel with one poster string, and each goes
 * unchanged to its view callback. Errors are logged under the tag aaa and not passed on.
 */
package com.elmedex.shengbei.centerfragment.persenter;

import android.support.annotation.NonNull;
import android.util.Log;

import com.elmedex.shengbei.centerfragment.model.ShareAppCodeModel;
import com.elmedex.shengbei.centerfragment.model.ShareAppModel;
import com.elmedex.shengbei.centerfragment.view.ShareAppView;
import com.elmedex.shengbei.http.HttpClientManager;
import com.elmedex.shengbei.http.ShengBeiObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ShareAppPersenterlmpl implements ShareAppPersenter{
    private ShareAppView mView;

    public ShareAppPersenterlmpl(ShareAppView view){
        mView=view;
    }
    /**
     * The two requests are independent and nothing orders them. If both are started together,
     * OnShareAppCodeCallBack may arrive before OnShareAppCallBack.
     */
    @Override
    public void getShareAppData(HashMap<String, String> params) {
        new HttpClientManager.Builder().initRetrofit().createService().build().getShareAppData(params)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<ShareAppModel>() {
                    @Override
                    protected void onLoadNetError(Throwable throwable) {
                        // A failure leaves the view without any callback; only this log line
                        // records it.
                        Log.i("aaa",throwable.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa",throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(ShareAppModel shareAppModel) {
                        mView.OnShareAppCallBack(shareAppModel);
                    }
                });

    }

    /**
     * Same pattern as getShareAppData; the reply's data holds only the share_app_poster string.
     */
    @Override
    public void getShareAppCodeData(HashMap<String, String> params) {
        new HttpClientManager.Builder().initRetrofit().createService().build().getShareAppCodeData(params)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<ShareAppCodeModel>() {
                    @Override
                    protected void onLoadNetError(Throwable throwable) {
                        Log.i("aaa",throwable.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa",throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(ShareAppCodeModel shareAppCodeModel) {
                        mView.OnShareAppCodeCallBack(shareAppCodeModel);
                    }
                });

    }

    @Override
    public void attachView(@NonNull ShareAppView view) {

    }

    @Override
    public void detachView(boolean retainInstance) {

    }

    @Override
    public void detachView() {

    }

    /**
     * Empty; the view from the constructor stays referenced after this call.
     */
    @Override
    public void onDestroy() {

    }
}
