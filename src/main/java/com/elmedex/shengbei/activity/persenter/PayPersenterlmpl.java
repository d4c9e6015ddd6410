/*
 * Starts payment requests for five kinds of order, each kind in a WeChat form and an Ali form.
 * Every WeChat request ends in OnWeChatPayCallBack with a WeChatModel, and every Ali request ends
 * in OnAliPayCallBack with an AliPayModel, whatever the order kind, so the view has to remember
 * which kind it asked for. Each call builds its own client, and failures are only logged. The
 * lifecycle methods do nothing, so requests are not disposed here.
 */
package com.elmedex.shengbei.activity.persenter;

import android.support.annotation.NonNull;
import android.util.Log;

import com.elmedex.shengbei.activity.model.AliPayModel;
import com.elmedex.shengbei.activity.model.WeChatModel;
import com.elmedex.shengbei.activity.view.PayView;
import com.elmedex.shengbei.http.HttpClientManager;
import com.elmedex.shengbei.http.ShengBeiObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class PayPersenterlmpl implements PayPersenter {
    /**
     * Set by the constructor and read by every success callback. It is not cleared in onDestroy,
     * so a reply arriving after the screen ends still calls into this view.
     */
    private PayView mView;
    public PayPersenterlmpl(PayView view)
    {
        this.mView = view;
    }
    /**
     * WeChat form of the plain payment: calls the service's getWeChatData with the map unchanged.
     */
    @Override
    public void getWeChatData(HashMap<String, String> map) {
        // The chain is the same in all ten methods here: build the client, call one service
        // method, run it on the IO scheduler, unsubscribe there too, and observe on the main
        // thread so the view callback may update widgets.
        new HttpClientManager.Builder()
                .initRetrofit()
                .createService()
                .build()
                .getWeChatData(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<WeChatModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        // In every method here, both error paths just log under "aaa". The view
                        // gets no failure callback, so anything it shows while waiting is not
                        // reset by this class.
                        Log.i("aaa", e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa", throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(WeChatModel model) {
                        // Shared WeChat callback. If the view starts two WeChat requests at once,
                        // the replies arrive in completion order and cannot be told apart here.
                        mView.OnWeChatPayCallBack(model);
                    }
                });
    }

    /**
     * Ali form of the plain payment, through the service's getAliPayData.
     */
    @Override
    public void getAliPayData(HashMap<String, String> map) {
        new HttpClientManager.Builder()
                .initRetrofit()
                .createService()
                .build()
                .getAliPayData(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<AliPayModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa", e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa", throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(AliPayModel model) {
                        // Shared Ali callback, also used by the order-list, recharge, beautiful
                        // and tourism Ali requests.
                        mView.OnAliPayCallBack(model);
                    }
                });
    }

    /**
     * Order-list payment by WeChat; it differs from getWeChatData only in the service method,
     * getOrderListWeChatData.
     */
    @Override
    public void getOrderListWeChatPay(HashMap<String, String> map) {
        new HttpClientManager.Builder()
                .initRetrofit()
                .createService()
                .build()
                .getOrderListWeChatData(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<WeChatModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa", e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa", throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(WeChatModel model) {
                        mView.OnWeChatPayCallBack(model);
                    }
                });
    }

    /**
     * Order-list payment by Ali through getOrderListAliPayData; the reply goes to the same
     * callback as getAliPayData.
     */
    @Override
    public void getOrderListAliPay(HashMap<String, String> map) {
        new HttpClientManager.Builder()
                .initRetrofit()
                .createService()
                .build()
                .getOrderListAliPayData(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<AliPayModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa", e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa", throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(AliPayModel model) {
                        // The view receives the same model type and callback as for a plain Ali
                        // payment, so the order-list origin is not passed along.
                        mView.OnAliPayCallBack(model);
                    }
                });
    }

    /**
     * Recharge-order payment by Ali through the service's getRechargeOrderAliPayData.
     */
    @Override
    public void getRechargeOrderAliPay(HashMap<String, String> map) {
        new HttpClientManager.Builder()
                .initRetrofit()
                .createService()
                .build()
                .getRechargeOrderAliPayData(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<AliPayModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa", e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa", throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(AliPayModel model) {
                        mView.OnAliPayCallBack(model);
                    }
                });
    }

    /**
     * Recharge-order payment by WeChat through getRechargeOrderWeChatData; at the view, its reply
     * looks the same as the other WeChat replies.
     */
    @Override
    public void getRechargeOrderWeChatPay(HashMap<String, String> map) {
        new HttpClientManager.Builder()
                .initRetrofit()
                .createService()
                .build()
                .getRechargeOrderWeChatData(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<WeChatModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa", e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa", throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(WeChatModel model) {
                        mView.OnWeChatPayCallBack(model);
                    }
                });
    }

    /**
     * Beautiful-order payment by WeChat through the service's getBeautifulOrderWeChatData.
     */
    @Override
    public void getBeautifulOrderWeChatPay(HashMap<String, String> map) {
        new HttpClientManager.Builder()
                .initRetrofit()
                .createService()
                .build()
                .getBeautifulOrderWeChatData(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<WeChatModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa", e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa", throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(WeChatModel model) {
                        mView.OnWeChatPayCallBack(model);
                    }
                });
    }

    /**
     * Beautiful-order payment by Ali through the service's getBeautifulOrderAliPayData.
     */
    @Override
    public void getBeautifulOrderAliPay(HashMap<String, String> map) {
        new HttpClientManager.Builder()
                .initRetrofit()
                .createService()
                .build()
                .getBeautifulOrderAliPayData(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<AliPayModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa", e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa", throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(AliPayModel model) {
                        mView.OnAliPayCallBack(model);
                    }
                });
    }

    /**
     * Tourism-order payment by WeChat through the service's getTourismOrdereChatData.
     */
    @Override
    public void getTourismOrderWeChatPay(HashMap<String, String> map) {
        new HttpClientManager.Builder()
                .initRetrofit()
                .createService()
                .build()
                .getTourismOrdereChatData(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<WeChatModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa", e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa", throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(WeChatModel model) {
                        mView.OnWeChatPayCallBack(model);
                    }
                });
    }

    /**
     * Tourism-order payment by Ali through the service's getTourismOrderAliPayData.
     */
    @Override
    public void getTourismOrderAliPay(HashMap<String, String> map) {
        new HttpClientManager.Builder()
                .initRetrofit()
                .createService()
                .build()
                .getTourismOrderAliPayData(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<AliPayModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa", e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa", throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(AliPayModel model) {
                        // Last of the five Ali paths into OnAliPayCallBack. A new order kind in
                        // this pattern needs another method pair both here and in PayPersenter.
                        mView.OnAliPayCallBack(model);
                    }
                });
    }

    /**
     * Ignores its argument; every callback uses the view passed to the constructor.
     */
    @Override
    public void attachView(@NonNull PayView view) {

    }

    @Override
    public void detachView( boolean isorientationChange) {

    }

    @Override
    public void detachView() {

    }

    /**
     * Empty, so requests started from this presenter keep running and still deliver to mView after
     * it is called.
     */
    @Override
    public void onDestroy() {

    }
}
