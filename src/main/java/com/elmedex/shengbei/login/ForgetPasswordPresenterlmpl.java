/*
 * Sends the three password-reset requests and hands each parsed reply to the view given at
 * construction. Every method builds a fresh HttpClientManager, subscribes on the io scheduler and
 * delivers results on the Android main thread, so the view callbacks can touch widgets. Network
 * and other errors are only logged under the tag aaa, and the view gets a callback only when a
 * reply arrives.
 */
package com.elmedex.shengbei.login;

import android.support.annotation.NonNull;
import android.util.Log;

import com.elmedex.shengbei.http.HttpClientManager;
import com.elmedex.shengbei.http.ShengBeiObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ForgetPasswordPresenterlmpl implements ForgetPasswordPresenter {

    /**
     * Set once in the constructor; attachView and the detachView methods leave it untouched, so it
     * never changes afterwards.
     */
    public ForgetPasswordView mView;

    public ForgetPasswordPresenterlmpl(ForgetPasswordView mView) {
        this.mView = mView;
    }

    @Override
    public void attachView(@NonNull ForgetPasswordView view) {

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
    public void getCode(HashMap<String,String> map) {
        // The map carries mobile and event. The reply goes to OnCodeCallBack, which checks its
        // code field before storing the code.
        new HttpClientManager.Builder()
                .initRetrofit()
                .createService()
                .build()
                .getRegisterEmsCode(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<RegisterEmsCodeModel>() {
                    // Errors reach only the log, so the activity keeps whatever Code it already
                    // had.
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa", e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable t) {
                        Log.i("aaa", t.toString());
                    }

                    @Override
                    protected void onLoadFinish(RegisterEmsCodeModel registerEmsCodeModel) {
                        mView.OnCodeCallBack(registerEmsCodeModel);
                    }
                });
    }

    @Override
    public void getCheckCode(HashMap<String, String> map) {
        // The verification reply is passed on unexamined; onCheckCodeCallBack decides whether to
        // send the new password.
        new HttpClientManager.Builder()
                .initRetrofit()
                .createService()
                .build()
                .getRegisterEmsCheckCode(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<RegisterEmsCheckCodeModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa", e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable t) {
                        Log.i("aaa", t.toString());
                    }

                    @Override
                    protected void onLoadFinish(RegisterEmsCheckCodeModel model) {
                        mView.onCheckCodeCallBack(model);
                    }
                });
    }

    @Override
    public void getConfirmPwy(HashMap<String, String> map) {
        // This is the final step, and its map carries mobile, newpassword and captcha.
        // onConfirmPwyCallBack uses the reply's code to decide whether the screen closes.
        new HttpClientManager.Builder()
                .initRetrofit()
                .createService()
                .build()
                .getConfirm(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<ForgetPasswordModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa", e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable t) {
                        Log.i("aaa", t.toString());
                    }

                    @Override
                    protected void onLoadFinish(ForgetPasswordModel forgetPasswordModel) {
                        mView.onConfirmPwyCallBack(forgetPasswordModel);
                    }
                });
    }
}
