/*
 * Each of the three requests runs on the IO scheduler, and its result is observed on the main
 * thread. Cancel and receipt both reply with CanleOrderModel and are kept apart only by the
 * callback each one calls. The lifecycle methods do nothing, so requests are not disposed and
 * mView stays set after onDestroy; a late response still reaches the view.
 */
package com.elmedex.shengbei.activity.persenter;

import android.support.annotation.NonNull;
import android.util.Log;

import com.elmedex.shengbei.activity.model.CanleOrderModel;
import com.elmedex.shengbei.activity.model.OrderDetalisModel;
import com.elmedex.shengbei.activity.view.OrderDetalisView;
import com.elmedex.shengbei.http.HttpClientManager;
import com.elmedex.shengbei.http.ShengBeiObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * Presenter for one order's details: the details, cancel and receipt requests, each answered
 * through its own view callback.
 */
public class OrderDetalisPersenterlmpl implements OrderDetalisPersenter {
    /**
     * Set once in the constructor and never cleared, so it must be non-null for any success
     * callback to work.
     */
    private OrderDetalisView mView;
    public OrderDetalisPersenterlmpl(OrderDetalisView view)
    {
        this.mView = view;
    }
    @Override
    public void attachView(@NonNull OrderDetalisView view) {

    }

    @Override
    public void detachView( boolean isorientationChange) {

    }

    @Override
    public void detachView() {

    }

    /**
     * Empty, so in-flight requests here are neither disposed nor detached from mView.
     */
    @Override
    public void onDestroy() {

    }

    @Override
    public void getOrderDetalis(HashMap<String, String> map) {
        // Each call builds its own HttpClientManager, and the map goes unchanged to the service's
        // getOrderDetalis.
        new HttpClientManager.Builder()
                .initRetrofit()
                .createService()
                .build()
                .getOrderDetalis(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<OrderDetalisModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        // Errors on every request in this class are only logged under "aaa"; no
                        // view method is called on failure.
                        Log.i("aaa", e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa", throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(OrderDetalisModel model) {
                        mView.OnOrderDetalisCallBack(model);
                    }
                });
    }

    @Override
    public void getCanleOrder(HashMap<String, String> map) {
        // Sends the cancel request through the service's getCanleOrder and reads the reply as a
        // CanleOrderModel.
        new HttpClientManager.Builder()
                .initRetrofit()
                .createService()
                .build()
                .getCanleOrder(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<CanleOrderModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa", e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa", throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(CanleOrderModel model) {
                        mView.OnCanleOrderCallBack(model);
                    }
                });
    }

    @Override
    public void getReceiptOrder(HashMap<String, String> map) {
        // Calls the service's getOrderReceipt, the same endpoint OrderPersenterlmpl uses for
        // getConfirmReceipt, and also reads the reply as CanleOrderModel.
        new HttpClientManager.Builder()
                .initRetrofit()
                .createService()
                .build()
                .getOrderReceipt(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<CanleOrderModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa", e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa", throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(CanleOrderModel model) {
                        // Routed to the receipt callback rather than OnCanleOrderCallBack, which
                        // is how the view tells the two CanleOrderModel replies apart.
                        mView.OnReceiptOrderCallBack(model);
                    }
                });
    }
}
