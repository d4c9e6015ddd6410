/*
 * Handles the set-phone-number flow for a SetPhoneNumberView. One request sends the number; the
 * other asks for a code through getRegisterEmsCode and returns a RegisterEmsCodeModel. Both build
 * a service through HttpClientManager's builder, run on the IO scheduler and report on the main
 * thread through ShengBeiObserver. On a number reply with code 1, the user fields are written to
 * the application's default SharedPreferences, a toast shows the server msg and the view is told
 * to show its content. Errors are only logged.
 */
package com.elmedex.shengbei.centerfragment.persenter;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.util.Log;
import android.widget.Toast;

import com.ali.auth.third.core.context.KernelContext;
import com.elmedex.shengbei.centerfragment.model.SetPhoneNumberModel;
import com.elmedex.shengbei.centerfragment.view.SetPhoneNumberView;
import com.elmedex.shengbei.http.HttpClientManager;
import com.elmedex.shengbei.http.ShengBeiObserver;
import com.elmedex.shengbei.login.RegisterEmsCodeModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class SetPhoneNumberPersenterlmpl implements SetPhoneNumberPersenter{
    /**
     * Set by the constructor; both success callbacks call it directly.
     */
    private SetPhoneNumberView mView;

    public SetPhoneNumberPersenterlmpl(SetPhoneNumberView view){
        mView=view;
    }
    /**
     * The view gets every parsed reply first, whatever its code, and only code 1 goes on to the
     * preference writes. For example, a reply with code 0 reaches OnSetPhoneNumberCallBack and
     * then returns at the check below.
     */
    @Override
    public void getSetPhoneNumberData(HashMap<String, String> params) {
        new HttpClientManager.Builder().initRetrofit().createService().build().getSetPhoneNumberData(params)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<SetPhoneNumberModel>() {
                    @Override
                    protected void onLoadNetError(Throwable throwable) {
                        // Failures are only logged, so the view is not told that the request
                        // failed.
                        Log.i("aaa",throwable.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa",throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(SetPhoneNumberModel setPhoneNumberModel) {
                        mView.OnSetPhoneNumberCallBack(setPhoneNumberModel);
                        if (setPhoneNumberModel.code != 1) {
                            return;
                        }
                        // Success overwrites the stored login, setting the user fields and IsLogin
                        // to true. Every value is read through data.userinfo, so a code-1 reply
                        // must include it.
                        SharedPreferences.Editor editors = PreferenceManager.getDefaultSharedPreferences(KernelContext.getApplicationContext()).edit();
                        editors.putString("UserName", setPhoneNumberModel.data.userinfo.username);
                        editors.putString("UserID", setPhoneNumberModel.data.userinfo.user_id);
                        editors.putString("Token", setPhoneNumberModel.data.userinfo.token);//users token
                        editors.putString("NickName", setPhoneNumberModel.data.userinfo.nickname);
                        editors.putString("Mobile", setPhoneNumberModel.data.userinfo.mobile);
                        editors.putBoolean("IsLogin", true);//user already login
                        editors.putString("Avatar",setPhoneNumberModel.data.userinfo.avatar);
                        // commit writes synchronously before the toast and showContent, so the
                        // stored login is already in place when the view updates.
                        editors.commit();
                        // The context comes from KernelContext, so the toast does not depend on
                        // the view being an Android context.
                        Toast.makeText(KernelContext.getApplicationContext(),setPhoneNumberModel.msg,Toast.LENGTH_LONG).show();
                        mView.showContent();
                    }
                });
    }

    /**
     * Requests the code through the getRegisterEmsCode endpoint and its RegisterEmsCodeModel reply
     * type. The reply goes to OngetCodeCallBack untouched, with no preference writes or toast.
     */
    @Override
    public void getCodeData(HashMap<String, String> params) {
        new HttpClientManager.Builder().initRetrofit().createService().build().getRegisterEmsCode(params)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<RegisterEmsCodeModel>() {
                    @Override
                    protected void onLoadNetError(Throwable throwable) {
                        // As with the number request, a failure is only logged and the view gets
                        // no callback.
                        Log.i("aaa",throwable.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa",throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(RegisterEmsCodeModel registerEmsCodeModel) {
                        mView.OngetCodeCallBack(registerEmsCodeModel);
                    }
                });
    }

    @Override
    public void attachView(@NonNull SetPhoneNumberView view) {

    }

    @Override
    public void detachView(boolean retainInstance) {

    }

    @Override
    public void detachView() {

    }

    /**
     * Empty, as are the attach and detach methods, so the view given to the constructor stays the
     * callback target.
     */
    @Override
    public void onDestroy() {

    }
}
