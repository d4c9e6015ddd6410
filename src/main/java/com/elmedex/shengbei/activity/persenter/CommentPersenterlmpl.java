/*
 * Loads comment data and submits a comment over the network, delivering each parsed model to a
 * CommentView callback on the main thread. Both requests run on the IO scheduler, and their
 * failures are only logged. mView is shared between the success callbacks and onDestroy. Each
 * callback checks it for null, which is the state onDestroy leaves, before using it. The requests
 * themselves are not cancelled and still run to their end.
 */
package com.elmedex.shengbei.activity.persenter;

import android.support.annotation.NonNull;
import android.util.Log;

import com.elmedex.shengbei.activity.model.CommentModel;
import com.elmedex.shengbei.activity.model.SubmitCommentModel;
import com.elmedex.shengbei.activity.view.CommentView;
import com.elmedex.shengbei.http.HttpClientManager;
import com.elmedex.shengbei.http.ShengBeiObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class CommentPersenterlmpl implements CommentPersenter {
    /**
     * Not final: onDestroy clears it, so every read must check for null first.
     */
    private CommentView mView;
    public CommentPersenterlmpl(CommentView mView){
        this.mView=mView;
    }

    @Override
    public void getCommentData(HashMap<String, String> hashMap) {
        // Fetches through getCommentData with the map forwarded as given.
        Observable<CommentModel> observable = new HttpClientManager.Builder().initRetrofit().createService().build().getCommentData(hashMap);
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<CommentModel>() {
                    // Failures only log and never touch mView, so they need no null check.
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa",e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa",throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(CommentModel model) {
                        // This runs on the main thread and may come after onDestroy has cleared
                        // mView. Without the check, the call would throw NullPointerException.
                        if (mView != null) {
                            mView.OnCommentGoodsCallBack(model);
                        }
                    }
                });
    }

    @Override
    public void getSubmitComment(HashMap<String, String> hashMap) {
        // Submission goes through getSubmitCommentData and reports through
        // OnSubmitCommentCallBack.
        Observable<SubmitCommentModel> observable = new HttpClientManager.Builder().initRetrofit().createService().build().getSubmitCommentData(hashMap);
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<SubmitCommentModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa",e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa",throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(SubmitCommentModel model) {
                        // Same guard as in getCommentData; a submit result that arrives after
                        // onDestroy is dropped.
                        if (mView != null) {
                            mView.OnSubmitCommentCallBack(model);
                        }
                    }
                });
    }

    /**
     * Only onDestroy acts: it drops mView, so a response that arrives later does not reach a
     * destroyed view.
     */
    @Override
    public void attachView(@NonNull CommentView view) {

    }

    @Override
    public void detachView(boolean retainInstance) {

    }

    @Override
    public void detachView() {

    }

    /**
     * Safe to call more than once; the field simply stays null.
     */
    @Override
    public void onDestroy() {
        mView = null;
    }
}
