/*
 * Loads the cart list over HTTP on the IO scheduler and passes the parsed model to the view on the
 * main thread. Only the latest request's disposable is kept, and the view is checked for null on
 * delivery, so a result that still arrives after detachView is dropped. Failures are only logged.
 */
package com.elmedex.shengbei.cart;

import android.support.annotation.NonNull;
import android.util.Log;

import com.elmedex.shengbei.http.HttpClientManager;
import com.elmedex.shengbei.http.ShengBeiObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * The view is set by the constructor and attachView; detachView releases it and cancels the
 * running request, while onDestroy does nothing.
 */
public class CartPersenterlmpl implements CartPersenter {

    private CartView mView;
    /**
     * Holds only the disposable of the latest getCartList call; each new request overwrites it.
     */
    private Disposable mDisposable;

    public CartPersenterlmpl(CartView mView){
        this.mView = mView;
    }
    @Override
    public void attachView(@NonNull CartView view) {
        this.mView = view;
    }

    @Override
    public void detachView(boolean retainInstance) {

    }

    @Override
    public void detachView() {
        // The null check covers detaching before any request started and detaching twice.
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
        mView = null;
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void getCartList(HashMap<String, String> map) {
        // A fresh client is built for each call; the request runs and unsubscribes on IO, and
        // callbacks run on the main thread.
        new HttpClientManager.Builder()
                .initRetrofit()
                .createService()
                .build()
                .getCartList(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) {
                        // Stored at subscription time, before any result, so detachView can cancel
                        // a request still in flight.
                        mDisposable = d;
                    }
                })
                .subscribe(new ShengBeiObserver<CartModel>() {
                    // Network and server errors are only logged; the view gets no callback.
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa",e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa",throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(CartModel model) {
                        // Skips delivery when detachView has already released the view.
                        if (mView != null) {
                            mView.getCartListCallBack(model);
                        }
                    }
                });
    }
}
