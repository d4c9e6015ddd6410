/*
 * Fetches and deletes addresses over the network for the list screen and sends each parsed
 * response to the view passed to the constructor. Both requests run on the IO scheduler and report
 * on the main thread, and failures are only logged. No subscription is kept and the lifecycle
 * methods are empty, so a request is not cancelled when the screen goes away.
 */
package com.elmedex.shengbei.activity.persenter;

import android.support.annotation.NonNull;
import android.util.Log;

import com.elmedex.shengbei.activity.model.AddressDeleteModel;
import com.elmedex.shengbei.activity.model.AddressListmodel;
import com.elmedex.shengbei.activity.view.AddressListView;
import com.elmedex.shengbei.http.HttpClientManager;
import com.elmedex.shengbei.http.ShengBeiObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class AddressListPresenterlmpl implements AddressListPresenter {
    /**
     * Fixed by the constructor and never cleared.
     */
    private AddressListView mView;

    public AddressListPresenterlmpl(AddressListView mView) {
        this.mView = mView;
    }

    /**
     * attachView ignores its argument; the constructor's view receives every callback.
     */
    @Override
    public void attachView(@NonNull AddressListView view) {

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
    public void getAddressList(HashMap<String, String> hashMap) {
        // The list is fetched through the service's getAddAddressList and delivered to
        // getAddressListCallBack.
        new HttpClientManager.Builder().initRetrofit().createService().build().getAddAddressList(hashMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<AddressListmodel>() {
                    // Both error paths only log, so the view gets no callback when loading fails.
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa",e.toString());
                    }
                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa",throwable.toString());
                    }
                    @Override
                    protected void onLoadFinish(AddressListmodel model) {
                        mView.getAddressListCallBack(model);
                    }
                });
    }

    @Override
    public void getAddressDelete(HashMap<String, String> hashMap) {
        // The delete result goes to AddressDeleteCallBack. Nothing here fetches the list again
        // afterwards, so updating what is shown is left to the view.
        new HttpClientManager.Builder().initRetrofit().createService().build().getAddressDelete(hashMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<AddressDeleteModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa",e.toString());
                    }
                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa",throwable.toString());
                    }
                    @Override
                    protected void onLoadFinish(AddressDeleteModel model) {
                        mView.AddressDeleteCallBack(model);
                    }
                });
    }
}
