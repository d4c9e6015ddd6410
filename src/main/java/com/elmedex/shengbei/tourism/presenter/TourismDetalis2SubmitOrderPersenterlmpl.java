/*
 * Runs three requests: the date list, the address list and the final submit. Each builds the HTTP
 * service, subscribes on the io scheduler and observes on the Android main thread. Each also
 * registers its subscription through track(), so onDestroy can dispose all of them at once.
 * Results go to the view directly; since mView is never cleared, delivery after destroy is
 * prevented only by that disposal. Only the submit request reports failures to the view; the other
 * two only log them.
 */
package com.elmedex.shengbei.tourism.presenter;

import android.support.annotation.NonNull;
import android.util.Log;

import com.elmedex.shengbei.http.HttpClientManager;
import com.elmedex.shengbei.http.ShengBeiObserver;
import com.elmedex.shengbei.tourism.model.TourismAddressModel;
import com.elmedex.shengbei.tourism.model.TourismDetalisDateModel;
import com.elmedex.shengbei.tourism.model.TourismSubmitModel;
import com.elmedex.shengbei.tourism.view.TourismDetalis2SubmitOrderView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 品质跟团游--我的打赏提交订单Persenterlmpl层
 */

public class TourismDetalis2SubmitOrderPersenterlmpl implements TourismDetalis2SubmitOrderPersenter {

    private TourismDetalis2SubmitOrderView mView;

    /**
     * Holds every subscription started here. clear() in onDestroy disposes them and leaves the
     * container usable for later requests.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public TourismDetalis2SubmitOrderPersenterlmpl(TourismDetalis2SubmitOrderView mView) {
        this.mView = mView;
    }

    /**
     * Returns a new consumer per call; each one adds the request's disposable to mDisposables as
     * soon as the chain is subscribed.
     */
    private Consumer<Disposable> track() {
        return new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) {
                mDisposables.add(disposable);
            }
        };
    }

    @Override
    public void getTourismDetalis2SubmitOrderDate(HashMap<String, String> param) {
        // Uses the same date endpoint as the detail presenter, but reports through
        // OnTourismDetalis2SubmitOrderDateCallBack.
        new HttpClientManager.Builder().initRetrofit().createService().build()
                .getTourismDetalisDateModelData(param)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(track())
                .subscribe(new ShengBeiObserver<TourismDetalisDateModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa", e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa", throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(TourismDetalisDateModel tourismDetalisDateModel) {
                        // mView is never nulled here, so the callback reaches the constructor's
                        // view whenever a result arrives before onDestroy disposes the request.
                        mView.OnTourismDetalis2SubmitOrderDateCallBack(tourismDetalisDateModel);
                    }
                });

    }

    @Override
    public void getTourismAddressData(HashMap<String, String> param) {
        // Loads the address list through getTourismAddressModelData; as with the date call,
        // failures are only logged.
        new HttpClientManager.Builder().initRetrofit().createService().build()
                .getTourismAddressModelData(param)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(track())
                .subscribe(new ShengBeiObserver<TourismAddressModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa", e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa", throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(TourismAddressModel tourismAddressModel) {
                        mView.OnTourismAddressDataCallBack(tourismAddressModel);
                    }
                });
    }

    @Override
    public void getTourismSubmitData(HashMap<String, String> param) {
        // Sent through getTourismSubmitData; the reply carries the order number and pay price for
        // the view's callback.
        new HttpClientManager.Builder().initRetrofit().createService().build()
                .getTourismSubmitData(param)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(track())
                .subscribe(new ShengBeiObserver<TourismSubmitModel>() {
                    // A failed submit is logged and handed to the view's showError with false.
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa", e.toString());
                        mView.showError(e, false);
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa", throwable.toString());
                        mView.showError(throwable, false);
                    }

                    @Override
                    protected void onLoadFinish(TourismSubmitModel tourismSubmitModel) {
                        // Delivered on the main thread, so the view may update its UI directly.
                        mView.OnTourismSubmitModelDataCallBack(tourismSubmitModel);
                    }
                });
    }

    /**
     * Pending subscriptions are cancelled when the presenter is destroyed.
     */
    @Override
    public void onDestroy() {
        // Only the subscriptions are released; mView keeps its reference, and the empty attach and
        // detach methods never change it.
        mDisposables.clear();
    }

    /**
     * Empty; the view is fixed by the constructor.
     */
    @Override
    public void attachView(@NonNull TourismDetalis2SubmitOrderView view) {

    }

    @Override
    public void detachView(boolean retainInstance) {

    }

    @Override
    public void detachView() {

    }
}
