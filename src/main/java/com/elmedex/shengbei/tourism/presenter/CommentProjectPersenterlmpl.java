/*
 * Runs the two comment requests over RxJava and hands the results to the view. Each call builds
 * the HTTP service through the HttpClientManager builder chain and subscribes on the io scheduler.
 * It observes on the Android main thread, so view callbacks run on the UI thread. Every
 * subscription is added to mDisposables as it starts; onDestroy clears them and drops the view,
 * after which nothing further reaches it. Failures of either kind are only logged, so the view
 * hears nothing when a request fails.
 */
package com.elmedex.shengbei.tourism.presenter;

import android.support.annotation.NonNull;
import android.util.Log;

import com.elmedex.shengbei.activity.model.SubmitCommentModel;
import com.elmedex.shengbei.http.HttpClientManager;
import com.elmedex.shengbei.http.ShengBeiObserver;
import com.elmedex.shengbei.tourism.model.CommentProjectModel;
import com.elmedex.shengbei.tourism.view.CommentProjectView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class CommentProjectPersenterlmpl implements CommentProjectPersenter {

    private CommentProjectView mView;

    /**
     * Collects the disposables of in-flight requests. clear() disposes them but leaves the
     * container usable, so requests started later are still tracked.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * The view is fixed here; attach and detach below do nothing, so this reference stays set until
     * onDestroy.
     */
    public CommentProjectPersenterlmpl(CommentProjectView mView) {
        this.mView = mView;
    }

    @Override
    public void getCommentProjectData(HashMap<String, String> param) {
        new HttpClientManager.Builder().initRetrofit().createService().build()
                .getCommentProjectModelData(param)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        mDisposables.add(disposable);
                    }
                })
                .subscribe(new ShengBeiObserver<CommentProjectModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa", e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa", throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(CommentProjectModel commentProjectModel) {
                        // mView is null after onDestroy, so a result that slips through is dropped
                        // instead of reaching a released view.
                        if (mView != null) {
                            mView.OnCommentProjectCallBack(commentProjectModel);
                        }
                    }
                });

    }

    @Override
    public void getSubmitCommentProjectData(HashMap<String, String> param) {
        // Same pipeline as the load above, but it sends the comment through
        // getSubmitProjectCommentData and delivers a SubmitCommentModel to
        // OnSubmitCommentCallBack.
        new HttpClientManager.Builder().initRetrofit().createService().build()
                .getSubmitProjectCommentData(param)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        mDisposables.add(disposable);
                    }
                })
                .subscribe(new ShengBeiObserver<SubmitCommentModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa", e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa", throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(SubmitCommentModel submitCommentModel) {
                        if (mView != null) {
                            mView.OnSubmitCommentCallBack(submitCommentModel);
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        // Subscriptions are disposed first and the view is dropped next, so neither a pending nor
        // a late result can reach it.
        mDisposables.clear();
        mView = null;

    }

    @Override
    public void attachView(@NonNull CommentProjectView view) {

    }

    @Override
    public void detachView(boolean retainInstance) {

    }

    @Override
    public void detachView() {

    }
}
