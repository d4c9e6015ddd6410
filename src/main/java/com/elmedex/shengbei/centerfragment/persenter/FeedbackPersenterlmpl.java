/*
 * Sends feedback parameters for a FeedbackView. getFeedbackData builds a service through
 * HttpClientManager's builder and runs the request on the IO scheduler. The reply or error comes
 * back on the main thread through ShengBeiObserver's callbacks. The view is set by the constructor
 * and nulled by onDestroy, and each callback checks it first, so late replies are dropped.
 */
package com.elmedex.shengbei.centerfragment.persenter;

import android.support.annotation.NonNull;
import android.util.Log;

import com.elmedex.shengbei.centerfragment.model.FeedbackModel;
import com.elmedex.shengbei.centerfragment.view.FeedbackView;
import com.elmedex.shengbei.http.HttpClientManager;
import com.elmedex.shengbei.http.ShengBeiObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class FeedbackPersenterlmpl implements FeedbackPersenter{
    private FeedbackView mView;

    public FeedbackPersenterlmpl(FeedbackView view){
        mView=view;
    }
    /**
     * On success, the parsed FeedbackModel goes to OnFeedbackCallBack as it is, and the view is
     * left to read its code and msg.
     */
    @Override
    public void getFeedbackData(HashMap<String, String> params) {
        new HttpClientManager.Builder().initRetrofit().createService().build().getFeedbackData(params)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<FeedbackModel>() {
                    // Errors are logged and handed to the view's showError with false.
                    @Override
                    protected void onLoadNetError(Throwable throwable) {
                        Log.i("aaa",throwable.toString());
                        if (mView != null) {
                            mView.showError(throwable,false);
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
                    protected void onLoadFinish(FeedbackModel feedbackModel) {
                        if (mView != null) {
                            mView.OnFeedbackCallBack(feedbackModel);
                        }
                    }
                });
    }

    /**
     * Empty; the view is fixed by the constructor.
     */
    @Override
    public void attachView(@NonNull FeedbackView view) {

    }

    @Override
    public void detachView(boolean retainInstance) {

    }

    @Override
    public void detachView() {

    }

    /**
     * Clears the view. The subscription is not disposed, so the null checks in the callbacks
     * absorb late results.
     */
    @Override
    public void onDestroy() {
        mView = null;
    }
}
