/*
 * Loads one article's details for ArticleDetalisView. getArticleDetalisData builds a fresh HTTP
 * client and sends params through getArticleDetalis on the RxJava IO scheduler. It brings the
 * reply back to the Android main thread, where onLoadFinish passes the ArticleDetalisModel to the
 * view. Network and other load errors are only logged, so the view hears nothing on failure. The
 * view is fixed by the constructor, and the lifecycle overrides do not change it.
 */
package com.elmedex.shengbei.school.persenter;

import android.support.annotation.NonNull;
import android.util.Log;

import com.elmedex.shengbei.http.HttpClientManager;
import com.elmedex.shengbei.http.ShengBeiObserver;
import com.elmedex.shengbei.school.model.ArticleDetalisModel;
import com.elmedex.shengbei.school.view.ArticleDetalisView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ArticleDetalisPersenterlmpl implements ArticleDetalisPersenter {
    /**
     * Set only in the constructor, and read on the main thread when a result arrives.
     */
    private ArticleDetalisView mView;

    public ArticleDetalisPersenterlmpl(ArticleDetalisView view) {
          this.mView =view;
    }

    @Override
    public void attachView(@NonNull ArticleDetalisView view) {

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


    @Override
    public void getArticleDetalisData(HashMap<String, String> params) {
        // The returned subscription is not kept, so nothing in this class can dispose a request
        // that is still running.
        new HttpClientManager.Builder().initRetrofit()
                .createService()
                .build()
                .getArticleDetalis(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<ArticleDetalisModel>() {
                    @Override
                    protected void onLoadNetError(Throwable throwable) {
                        // Only the throwable's toString is logged, so no stack trace reaches the
                        // log.
                        Log.i("aaa",throwable.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa",throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(ArticleDetalisModel articleDetalisModel) {
                         mView.OnArticleDetalisDataCallBack(articleDetalisModel);
                    }
                });
    }
}
