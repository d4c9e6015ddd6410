package com.elmedex.shengbei.cart;

import android.support.annotation.NonNull;
import android.util.Log;

import com.elmedex.shengbei.http.HttpClientManager;
import com.elmedex.shengbei.http.ShengBeiObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * The view is fixed by the constructor; attachView, detachView and onDestroy do nothing.
 */
public class CartPersenterlmpl implements CartPersenter {

    private CartView mView;

    public CartPersenterlmpl(CartView mView){
        this.mView = mView;
    }
    @Override
    public void attachView(@NonNull CartView view) {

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
    public void getCartList(HashMap<String, String> map) {
        // The request runs on the io scheduler and the callback on the main thread. Network and
        // load errors are only logged, so getCartListCallBack is called only on success.
        new HttpClientManager.Builder()
                .initRetrofit()
                .createService()
                .build()
                .getCartList(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<CartModel>() {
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
                        mView.getCartListCallBack(model);
                    }
                });
    }
}
