/*
 * Loads the order list and sends receipt confirmations. Each runs as its own request on the IO
 * scheduler, and its result is observed on the main thread and passed to an OrderView callback.
 * Nothing is tracked or cleared in onDestroy, so callbacks can still reach mView after the screen
 * ends.
 */
package com.elmedex.shengbei.activity.persenter;

import android.support.annotation.NonNull;
import android.util.Log;

import com.elmedex.shengbei.activity.model.CanleOrderModel;
import com.elmedex.shengbei.activity.model.OrderModel;
import com.elmedex.shengbei.activity.view.OrderView;
import com.elmedex.shengbei.http.HttpClientManager;
import com.elmedex.shengbei.http.ShengBeiObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class OrderPersenterlmpl implements OrderPersenter {
    /**
     * Only set in the constructor; attachView does not replace it.
     */
    private OrderView mView;
    public OrderPersenterlmpl(OrderView view)
    {
        this.mView = view;
    }
    @Override
    public void attachView(@NonNull OrderView view) {

    }

    @Override
    public void detachView( boolean isorientationChange) {

    }

    @Override
    public void detachView() {

    }

    /**
     * Empty, so requests already started keep running and still deliver to mView.
     */
    @Override
    public void onDestroy() {

    }

    @Override
    public void getOrderList(HashMap<String, String> map) {
        // Each call uses a fresh client. Calling again before the previous reply lands starts a
        // second request, and the replies are delivered in whatever order they finish.
        new HttpClientManager.Builder()
                .initRetrofit()
                .createService()
                .build()
                .getOrderList(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<OrderModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        // Errors are only logged, and the view is not told that loading failed.
                        Log.i("aaa", e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa", throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(OrderModel model) {
                        mView.OrderListCallBack(model);
                    }
                });
    }

    @Override
    public void getConfirmReceipt(HashMap<String, String> map) {
        // Shares the service's getOrderReceipt endpoint and its CanleOrderModel reply with
        // OrderDetalisPersenterlmpl.getReceiptOrder.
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
                        // Delivered on the main thread like the list result, through its own
                        // callback.
                        mView.OnConfirmReceiptCallBack(model);
                    }
                });
    }
}
