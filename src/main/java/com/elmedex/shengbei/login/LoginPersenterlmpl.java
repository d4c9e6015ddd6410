/*
 * Presenter that runs the four login-screen requests against the HTTP service and passes each
 * parsed response to the attached LoginView. Every method builds a fresh HttpClientManager, calls
 * one endpoint with the caller's map, runs it on the io scheduler and observes on the Android main
 * thread. Only onLoadFinish reaches the view, and only while mView is non-null; attachView sets
 * it, and either detachView or onDestroy clears it so late responses are dropped. Neither error
 * path calls the view, so the screen receives nothing when a request fails.
 */
package com.elmedex.shengbei.login;

import android.support.annotation.NonNull;
import android.util.Log;

import com.elmedex.shengbei.http.HttpClientManager;
import com.elmedex.shengbei.http.ShengBeiObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class LoginPersenterlmpl implements LoginPersenter {

    /**
     * Set by the constructor or attachView, nulled by detach and destroy, and checked before every
     * callback.
     */
    private LoginView mView;

    public LoginPersenterlmpl(LoginView view) {

        this.mView = view;
    }

    @Override
    public void attachView(@NonNull LoginView view) {
        this.mView = view;
    }

    @Override
    public void detachView(boolean retainInstance) {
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

    @Override
    public void getData(HashMap<String, String> map) {
        // A new client chain is built per call, so no connection state is shared between requests.
        new HttpClientManager
                .Builder()
                .initRetrofit()
                .createService()
                .build()
                .getLogin(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<LoginModel>() {
                    // Failures in account login are swallowed here and in onLoadError, so
                    // LoginActivity gets no callback and shows no message.
                    @Override
                    protected void onLoadNetError(Throwable e) {

                    }

                    @Override
                    protected void onLoadError(Throwable e) {

                    }

                    @Override
                    protected void onLoadFinish(LoginModel loginModel) {
                        // The null check drops responses that arrive after the view has been
                        // detached.
                        if (mView != null) {
                            mView.onLoginCallBack(loginModel);
                        }
                    }
                });

    }

    @Override
    public void getInvitationData(HashMap<String, String> map) {
        new HttpClientManager
                .Builder()
                .initRetrofit()
                .createService()
                .build()
                .getInvitation(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<InvitationModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {

                    }

                    @Override
                    protected void onLoadError(Throwable e) {

                    }

                    @Override
                    protected void onLoadFinish(InvitationModel invitationModel) {
                        if (mView != null) {
                            mView.onInvitationCallBack(invitationModel);
                        }
                    }
                });
    }

    @Override
    public void getCodeData(HashMap<String, String> map) {
        new HttpClientManager
                .Builder()
                .initRetrofit()
                .createService()
                .build()
                .getRegisterEmsCode(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<RegisterEmsCodeModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        // Get-code failures are only logged under the "aaa" tag and never reach
                        // the view.
                        Log.i("aaa", e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable e) {
                        Log.i("aaa", e.toString());
                    }

                    @Override
                    protected void onLoadFinish(RegisterEmsCodeModel codeModel) {
                        if (mView != null) {
                            mView.OngetCodeCallBack(codeModel);
                        }
                    }
                });
    }

    @Override
    public void getPhoneLoginData(HashMap<String, String> map) {
        new HttpClientManager
                .Builder()
                .initRetrofit()
                .createService()
                .build()
                .getPhoneLogin(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<LoginModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {

                    }

                    @Override
                    protected void onLoadError(Throwable e) {

                    }

                    @Override
                    protected void onLoadFinish(LoginModel loginModel) {
                        if (mView != null) {
                            mView.OnPhoneLoginCallBack(loginModel);
                        }
                    }
                });
    }

}
