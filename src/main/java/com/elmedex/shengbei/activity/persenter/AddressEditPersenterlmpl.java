/*
 * Carries out the address-edit screen's requests and hands each parsed result to a matching
 * callback on the view passed to the constructor. Each method builds a new HTTP client, runs the
 * request on the IO scheduler and delivers the result on the main thread. No subscription is
 * stored and all four lifecycle methods are empty, so nothing here cancels a request once it has
 * started. The failure overrides for every request only write to the log under tag "aaa".
 */
package com.elmedex.shengbei.activity.persenter;

import android.support.annotation.NonNull;
import android.util.Log;

import com.elmedex.shengbei.activity.model.AddressDetalisModel;
import com.elmedex.shengbei.activity.model.AddressEditModel;
import com.elmedex.shengbei.activity.model.AddressPCAModel;
import com.elmedex.shengbei.activity.view.AddressEditView;
import com.elmedex.shengbei.http.HttpClientManager;
import com.elmedex.shengbei.http.ShengBeiObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class AddressEditPersenterlmpl implements AddressEditPersenter {
    /**
     * Set only by the constructor; attachView leaves it unchanged and nothing here clears it.
     */
    private AddressEditView mView;
    public AddressEditPersenterlmpl(AddressEditView mView){
        this.mView=mView;
    }

    @Override
    public void getAddressDetalis(HashMap<String, String> hashMap) {
        // The map is forwarded unchanged to getAddressDetalis, and the parsed details go to
        // AddressDetalisCallBack.
        new HttpClientManager.Builder().initRetrofit().createService().build().getAddressDetalis(hashMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<AddressDetalisModel>() {
                    // Errors are only logged, so a screen waiting for the details gets no callback
                    // when the request fails.
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa",e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa",throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(AddressDetalisModel model) {
                        mView.AddressDetalisCallBack(model);
                    }
                });

    }



    @Override
    public void getAddressProvince(HashMap<String, String> hashMap) {
        // Province, city and area use the one endpoint getAddressPCA. The map contents alone
        // decide which list comes back, and the method called decides which view callback receives
        // it.
        Observable<AddressPCAModel> observable = new HttpClientManager.Builder().initRetrofit().createService().build().getAddressPCA(hashMap);
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<AddressPCAModel>(){
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        // As in every request in this class, failures reach only the log.
                        Log.i("aaa",e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa",throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(AddressPCAModel model) {
                        mView.AddressProvinceCallBack(model);
                    }
                });

    }

    @Override
    public void getAddressCtiy(HashMap<String, String> hashMap) {
        // Same endpoint as the province lookup; the result goes to AddressCtiyCallBack.
        Observable<AddressPCAModel> observable = new HttpClientManager.Builder().initRetrofit().createService().build().getAddressPCA(hashMap);
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<AddressPCAModel>(){
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa",e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa",throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(AddressPCAModel model) {
                        mView.AddressCtiyCallBack(model);
                    }
                });

    }

    @Override
    public void getAddressArea(HashMap<String, String> hashMap) {
        // Same endpoint as the province lookup; the result goes to AddressAreaCallBack.
        Observable<AddressPCAModel> observable = new HttpClientManager.Builder().initRetrofit().createService().build().getAddressPCA(hashMap);
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<AddressPCAModel>(){
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa",e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa",throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(AddressPCAModel model) {
                        mView.AddressAreaCallBack(model);
                    }
                });

    }

    @Override
    public void getAddressEditSubmit(HashMap<String, String> hashMap) {
        // Submits the edit through getAddressEdit. Success goes to AdressEditCallBack, and failure
        // is only logged, so the view hears nothing when a save fails.
        new HttpClientManager.Builder().initRetrofit().createService().build().getAddressEdit(hashMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<AddressEditModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa",e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa",throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(AddressEditModel model) {
                        mView.AdressEditCallBack(model);
                    }
                });
    }

    /**
     * All four lifecycle methods are empty. Unlike AddAddressPersenterlmpl, this class cancels
     * nothing on detach or destroy, and callbacks still go to the constructor's view.
     */
    @Override
    public void attachView(@NonNull AddressEditView view) {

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
}
