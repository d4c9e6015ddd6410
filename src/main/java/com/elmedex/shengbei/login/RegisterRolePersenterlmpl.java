/*
 * Fetches the role list over HTTP and hands the parsed model to the view given at construction.
 * The request runs on an IO thread and its result is delivered on the main thread. The
 * subscription handle is kept so onDestroy can dispose of it. Network and load errors are received
 * but not passed to the view.
 */
package com.elmedex.shengbei.login;

import android.support.annotation.NonNull;

import com.elmedex.shengbei.http.HttpClientManager;
import com.elmedex.shengbei.http.ShengBeiObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class RegisterRolePersenterlmpl implements RegisterRolePersenter{
    private RegisterRoleView mView;
    /**
     * Set when a request is subscribed and holds only the most recent request's handle.
     */
    private Disposable mDisposable;

    public RegisterRolePersenterlmpl(RegisterRoleView mView) {
        this.mView = mView;
    }
    @Override
    public void getRegisterRole(HashMap<String, String> map) {
        // A new client is built for each call, and the map is handed to getRegisterRole as its
        // parameters.
        new HttpClientManager.Builder()
                .initRetrofit()
                .createService()
                .build()
                .getRegisterRole(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())//取消订阅后取消请求
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mDisposable = disposable;
                    }
                })
                .subscribe(new ShengBeiObserver<RegisterRoleModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {

                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {

                    }

                    @Override
                    protected void onLoadFinish(RegisterRoleModel registerRoleModel) {
                        // Runs on the main thread because of observeOn, so the view can update
                        // widgets directly.
                        mView.onRegisterRoleCallBack(registerRoleModel);
                    }
                });
    }

    @Override
    public void attachView(@NonNull RegisterRoleView view) {

    }

    @Override
    public void detachView(boolean keepIntance) {

    }

    @Override
    public void detachView() {

    }

    @Override
    public void onDestroy() {
        // The null check lets onDestroy run before any request or more than once; clearing the
        // field keeps the same handle from being disposed twice.
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }
}
