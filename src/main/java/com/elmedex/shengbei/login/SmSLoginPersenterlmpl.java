/*
 * Sends the SMS-code and SMS-login requests for the view passed at construction. Each call builds
 * a new HTTP client, runs the request on an IO thread and delivers the parsed model to the view on
 * the main thread. Network and load errors are only written to the log with tag "aaa". Unlike
 * RegisterRolePersenterlmpl, no subscription handle is stored.
 */
package com.elmedex.shengbei.login;

import android.support.annotation.NonNull;
import android.util.Log;

import com.elmedex.shengbei.http.HttpClientManager;
import com.elmedex.shengbei.http.ShengBeiObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class SmSLoginPersenterlmpl implements SmSLoginPersenter {
    /**
     * Fixed by the constructor; attachView and detachView leave it unchanged.
     */
    private SmSLoginView mView;

    public SmSLoginPersenterlmpl(SmSLoginView mView) {
        this.mView = mView;
    }

    @Override
    public void attachView(@NonNull SmSLoginView view) {

    }

    @Override
    public void detachView(boolean keepIntance) {

    }

    @Override
    public void detachView() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void getSmSCode(HashMap<String, String> map) {
        // The code response reuses RegisterEmsCodeModel, the same type the registration flow
        // receives for its code request.
        new HttpClientManager.Builder()
                .initRetrofit()
                .createService()
                .build()
                .getSmSEnterCode(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())//取消订阅后取消请求
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<RegisterEmsCodeModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        // Failures go to the log only and the view is not notified, so the
                        // screen's countdown keeps running.
                        Log.i("aaa",e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa",throwable.toString());

                    }

                    @Override
                    protected void onLoadFinish(RegisterEmsCodeModel registerEmsCodeModel) {
                        // The result is forwarded whatever its code; the view decides what counts
                        // as success.
                        mView.onGetCodeCallBack(registerEmsCodeModel);
                    }
                });
    }

    @Override
    public void getEnterLogin(HashMap<String, String> map) {
        new HttpClientManager.Builder()
                .initRetrofit()
                .createService()
                .build()
                .getSmSEnterLogin(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())//取消订阅后取消请求
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<SmSLoginModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa",e.toString());

                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa",throwable.toString());

                    }

                    @Override
                    protected void onLoadFinish(SmSLoginModel smSLoginModel) {
                      // SMSLoginActivity checks the code and stores session data from this model.
                      mView.onEnterCallBack(smSLoginModel);
                    }
                });
    }
}
