/*
 * Fetches the user's personal-information model from the server and hands it to the view given at
 * construction. Each call builds a fresh HTTP client, runs the request on the IO scheduler and
 * delivers the result on the Android main thread. Network and other errors are only logged, so the
 * view is not called when a request fails. Every subscription is recorded in a shared
 * CompositeDisposable, and detachView(false) or onDestroy clears it to cancel requests still in
 * flight.
 */
package com.elmedex.shengbei.activity.persenter;

import android.support.annotation.NonNull;
import android.util.Log;

import com.elmedex.shengbei.activity.model.PersonalInformationModel;
import com.elmedex.shengbei.activity.view.PersonalInformationView;
import com.elmedex.shengbei.http.HttpClientManager;
import com.elmedex.shengbei.http.ShengBeiObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class PersonalInformationPersenterlmpl implements PersonalInformationPersenter{

    private  PersonalInformationView mView;
    /**
     * Holds the Disposable of each request. clear() disposes them but leaves the container usable,
     * so getPersonalInformation can still be called after a detach or onDestroy and will be
     * tracked again.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public PersonalInformationPersenterlmpl(PersonalInformationView mView) {
        this.mView=mView;
    }

    @Override
    public void getPersonalInformation(HashMap<String, String> map) {
        new HttpClientManager.Builder().initRetrofit().createService().build().getPersonalInformation(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        // This runs at subscription time, before the network call starts. That
                        // lets mDisposables cancel even a request that never completes.
                        mDisposables.add(disposable);
                    }
                })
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
                        mView.PersonalInformationCallBack(personalInformationModel);                   }

                });
    }


    @Override
    public void attachView(@NonNull PersonalInformationView view) {

    }

    @Override
    public void detachView(boolean retainInstance) {
        // Passing true keeps pending requests alive across the detach; only false cancels them.
        // The result of a kept request still goes to the same mView.
        if (!retainInstance) {
            mDisposables.clear();
        }
    }

    @Override
    public void detachView() {

    }

    @Override
    public void onDestroy() {
        mDisposables.clear();
    }
}
