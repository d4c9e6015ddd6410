/*
 * Requests message data once per call and hands the result to the MessageView on the main thread.
 * The request is not tracked for disposal, so it keeps running after onDestroy. Delivery is
 * stopped instead by nulling mView and checking it in the success callback.
 */
package com.elmedex.shengbei.activity.persenter;

import android.support.annotation.NonNull;
import android.util.Log;

import com.elmedex.shengbei.activity.adpater.MessageModel;
import com.elmedex.shengbei.activity.view.MessageView;
import com.elmedex.shengbei.http.HttpClientManager;
import com.elmedex.shengbei.http.ShengBeiObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class MessagePersenterlmpl implements MessagePersenter {
    /**
     * Nulled by onDestroy, so every read of it must allow for null.
     */
    private MessageView mView;
    public MessagePersenterlmpl(MessageView view)
    {
        this.mView = view;
    }
    @Override
    public void getMessageData(HashMap<String, String> map) {
        // Built like the other presenters' requests: a fresh client, the IO scheduler for the call
        // and the main thread for the callbacks.
        new HttpClientManager.Builder()
                .initRetrofit()
                .createService()
                .build()
                .getMessageData(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<MessageModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        // Failures are only logged; the view gets no callback.
                        Log.i("aaa", e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa", throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(MessageModel model) {
                        // Needed because onDestroy sets mView to null while this request may still
                        // be in flight; without the check a late response would throw
                        // NullPointerException.
                        if (mView != null) {
                            mView.OnMessageCallBack(model);
                        }
                    }
                });
    }

    /**
     * Only onDestroy acts: it drops mView, so a response that arrives later does not reach a
     * destroyed view.
     */
    @Override
    public void attachView(@NonNull MessageView view) {

    }

    @Override
    public void detachView( boolean isorientationChange) {

    }

    @Override
    public void detachView() {

    }

    @Override
    public void onDestroy() {
        mView = null;
    }
}
