/*
 * Backs the settings screen: it loads personal information and sends third-party bind and unbind
 * requests, each passing its result to a separate view callback. Every call builds a new HTTP
 * client, runs on the IO scheduler and delivers on the Android main thread. Network and other
 * errors are only logged, so the view is called only on success. The bind and unbind requests both
 * parse their response as WXModel and differ only in the endpoint called and the callback used. No
 * subscription is tracked, and the lifecycle methods have empty bodies.
 */
package com.elmedex.shengbei.activity.persenter;

import android.support.annotation.NonNull;
import android.util.Log;

import com.elmedex.shengbei.activity.model.PersonalInformationModel;
import com.elmedex.shengbei.activity.view.SetingInformationView;
import com.elmedex.shengbei.http.HttpClientManager;
import com.elmedex.shengbei.http.ShengBeiObserver;
import com.elmedex.shengbei.inti.WXModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * The class implements SettingPersenter, so its view type is SetingInformationView, the type that
 * interface binds.
 */
public class SettingInformationPersenterlmpl implements SettingPersenter{

    private SetingInformationView mView;

    public SettingInformationPersenterlmpl(SetingInformationView mView) {
        this.mView=mView;
    }
    @Override
    public void attachView(@NonNull SetingInformationView view) {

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
    public void getPersonalInformation(HashMap<String, String> map) {
        // This uses the same getPersonalInformation endpoint and PersonalInformationModel as the
        // personal-information presenter. The result goes to this view's
        // PersonalInformationCallBack.
        new HttpClientManager.Builder().initRetrofit().createService().build().getPersonalInformation(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<PersonalInformationModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa", e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa", throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(PersonalInformationModel personalInformationModel) {
                        mView.PersonalInformationCallBack(personalInformationModel);
                    }

                });
    }

    @Override
    public void unbindthird(HashMap<String, String> map) {

        // This sends the caller's map to the unbindthird endpoint. The WXModel reply goes to
        // unbindthirdCallBack.
        new HttpClientManager.Builder().initRetrofit().createService().build().unbindthird(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<WXModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa", e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa", throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(WXModel WXModel) {
                        // The parameter is named WXModel, like its type, so inside this method the
                        // name refers to the argument.
                        mView.unbindthirdCallBack(WXModel);
                    }
                });

    }

    @Override
    public void bindthird(HashMap<String, String> map) {

        // This has the same chain as unbindthird except for the bindthird endpoint and the
        // bindthirdCallBack target. A bind and an unbind issued together may complete in either
        // order.
        new HttpClientManager.Builder().initRetrofit().createService().build().bindthird(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<WXModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa", e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa", throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(WXModel WXModel) {
                        mView.bindthirdCallBack(WXModel);
                    }
                });
    }
}
