/*
 * Turns the add-address screen's requests into network calls and sends each result back to the
 * view passed to the constructor. Each method builds a fresh HTTP client and subscribes with the
 * work on the IO scheduler and delivery on the main thread. It then passes the parsed model to the
 * matching view callback. Only the save request keeps its Disposable, so detachView and onDestroy
 * can cancel it. The province, city and area lookups are not tracked, and their failures are only
 * logged, while save failures also reach the view.
 */
package com.elmedex.shengbei.activity.persenter;

import android.support.annotation.NonNull;
import android.util.Log;

import com.elmedex.shengbei.activity.model.AddAddressModel;
import com.elmedex.shengbei.activity.model.AddressPCAModel;
import com.elmedex.shengbei.activity.view.AddAddressView;
import com.elmedex.shengbei.http.HttpClientManager;
import com.elmedex.shengbei.http.ShengBeiObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class AddAddressPersenterlmpl implements AddAddressPersenter {
    /**
     * Set only by the constructor; attachView does not replace it.
     */
    private AddAddressView mView;
    /**
     * Holds the subscription of the most recent save request, or null when none is tracked or
     * after disposeAddAddress has run.
     */
    private Disposable mAddAddressDisposable;
    public AddAddressPersenterlmpl(AddAddressView mView){
        this.mView=mView;
    }

    /**
     * attachView and detachView(boolean) do nothing; the view used for every callback is the one
     * given to the constructor.
     */
    @Override
    public void attachView(@NonNull AddAddressView view) {

    }

    @Override
    public void detachView(boolean retainInstance) {

    }

    /**
     * Detach and destroy cancel the pending save in the same way. Calling one after the other is
     * fine, because the second call finds the field null and does nothing.
     */
    @Override
    public void detachView() {
        disposeAddAddress();
    }

    @Override
    public void onDestroy() {
        disposeAddAddress();
    }

    /**
     * Disposing stops any further events from reaching the observer, so onLoadFinish is not called
     * for a save cancelled here. Nulling the field makes a repeated call a no-op.
     */
    private void disposeAddAddress() {
        if (mAddAddressDisposable != null) {
            mAddAddressDisposable.dispose();
            mAddAddressDisposable = null;
        }
    }

    @Override
    public void getAddAddress(HashMap<String, String> hashMap) {
        // The map is forwarded unchanged to the service's getAddAddress.
        Observable<AddAddressModel> observable = new HttpClientManager.Builder().initRetrofit().createService().build().getAddAddress(hashMap);
        // The request runs on the IO scheduler and the result comes back on the main thread, so
        // onLoadFinish may touch views. The Disposable is kept so that detaching or destroying
        // cancels a request in flight.
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        // doOnSubscribe runs when the subscription is made, before any result can
                        // arrive. The field is therefore set in time for a detach during the
                        // request to cancel it.
                        mAddAddressDisposable = disposable;
                    }
                })
                .subscribe(new ShengBeiObserver<AddAddressModel>(){
                    // Both failure hooks log under tag "aaa" and hand the error to the view's
                    // showError with false.
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa",e.toString());
                        mView.showError(e,false);
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa",throwable.toString());
                        mView.showError(throwable,false);
                    }

                    @Override
                    protected void onLoadFinish(AddAddressModel model) {
                        mView.AddAddressCallBack(model);
                    }
                });
    }

    /**
     * Province, city and area lookups all call the same getAddressPCA endpoint. Only the map
     * contents tell them apart, and each method sends its result to its own view callback.
     */
    @Override
    public void getAddressProvince(HashMap<String, String> hashMap) {
        Observable<AddressPCAModel> observable = new HttpClientManager.Builder().initRetrofit().createService().build().getAddressPCA(hashMap);
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<AddressPCAModel>(){
                    // Unlike the save request, lookup failures are only logged and the view gets
                    // no call.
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
                        // This lookup is not held in mAddAddressDisposable, so detachView and
                        // onDestroy do not cancel it.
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


}
