package com.elmedex.shengbei.login;

import android.support.annotation.NonNull;
import android.util.Log;

import com.elmedex.shengbei.http.HttpClientManager;
import com.elmedex.shengbei.http.ShengBeiObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * Sends the three registration requests and hands each parsed reply to the attached view. Each
 * method builds a new HTTP client, subscribes on the IO scheduler and observes on the Android main
 * thread, so view callbacks run on the UI thread. Network and load errors are only logged, so the
 * view gets no callback on failure. The view is set by the constructor or attachView and cleared
 * by both detachView overloads and onDestroy. Replies that arrive after that are dropped.
 */
public class RegisterPresenterlmpl implements RegisterPresenter {
    public RegisterPresenterlmpl(RegisterView mView) {
        this.mView = mView;
    }

    /**
     * May be null after detach; every success callback checks it before use.
     */
    private RegisterView mView;

    @Override
    public void getEnter(HashMap<String, String> map) {
        // Unsubscribing also happens on the IO scheduler, so disposal work stays off the main
        // thread.
        new HttpClientManager.Builder().initRetrofit().createService().build().getRegisterEnter(map)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<RegisterEnterModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        // A failure is not forwarded, so the activity shows nothing and the user
                        // gets no message.
                        Log.i("aaa", e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa", throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(RegisterEnterModel item) {
                        // The null check drops a reply that arrives after the view was detached.
                        if (mView != null) mView.onCallBackEnter(item);
                    }
                });
    }

    @Override
    public void getCode(HashMap<String, String> map) {
        // Expects mobile and event; the reply goes to onCallBackCode, which stores the code and
        // starts the countdown.
        new HttpClientManager.Builder().initRetrofit().createService().build().getRegisterEmsCode(map)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<RegisterEmsCodeModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa", e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa", throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(RegisterEmsCodeModel item) {
                        if (mView != null) mView.onCallBackCode(item);
                    }
                });
    }

    @Override
    public void getCheckCode(HashMap<String, String> map) {
        // The reply goes to onCheckCodeCallBack, which on success calls getEnter with the full
        // form.
        new HttpClientManager.Builder().initRetrofit().createService().build().getRegisterEmsCheckCode(map)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<RegisterEmsCheckCodeModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa", e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa", throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(RegisterEmsCheckCodeModel item) {
                        if (mView != null) mView.onCheckCodeCallBack(item);
                    }
                });
    }

    @Override
    public void attachView(@NonNull RegisterView view) {
        this.mView = view;
    }

    @Override
    public void detachView(boolean retainInstance) {
        // Both detach overloads ignore retainInstance and simply drop the view.
        mView = null;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public void onDestroy() {
        mView = null;
    }
}
