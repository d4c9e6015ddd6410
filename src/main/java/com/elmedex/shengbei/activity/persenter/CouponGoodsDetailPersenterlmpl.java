/*
 * Presenter for a coupon goods detail screen. Five request methods each fetch one kind of data
 * through the HttpClientManager service with RxJava, then pass the parsed model to the matching
 * CouponGoodsDetailsView callback on the main thread. The requests are independent: callers may
 * issue them in any order, and results arrive in whatever order the server answers. In all five,
 * failures only reach the log, so the view gets no signal when a request fails. getTaobaoShopData
 * works apart from the rest: it uses a Retrofit instance cached in a static field by getRetrofit,
 * and Retrofit's Call API instead of RxJava.
 */
package com.elmedex.shengbei.activity.persenter;

import android.support.annotation.NonNull;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.elmedex.shengbei.activity.model.CollectionModel;
import com.elmedex.shengbei.activity.model.CouponGoodsDetailsImageModel;
import com.elmedex.shengbei.activity.model.CouponGoodsDetailsModel;
import com.elmedex.shengbei.activity.model.GetCouponModel;
import com.elmedex.shengbei.activity.model.GetTaobaoShopDataModel;
import com.elmedex.shengbei.activity.model.SearchGoodsListModel;
import com.elmedex.shengbei.activity.view.CouponGoodsDetailsView;
import com.elmedex.shengbei.config.Api;
import com.elmedex.shengbei.config.ApiService;
import com.elmedex.shengbei.http.HttpClientManager;
import com.elmedex.shengbei.http.ShengBeiObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.URLEncoder;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CouponGoodsDetailPersenterlmpl implements CouponGoodsDetailPersenter {
    /**
     * Set only in the constructor and never cleared here, so every onLoadFinish below calls it
     * without a null check.
     */
    private CouponGoodsDetailsView mView;
    /**
     * Shared by all instances of this presenter; getRetrofit creates it on its first call and
     * returns the same instance afterwards.
     */
    private static Retrofit retrofit;
    /**
     * Full request address. It is static and public, is written only inside getRetrofit's
     * first-time branch, and is read by getTaobaoShopData as the target of its call.
     */
    public static String url;

    public CouponGoodsDetailPersenterlmpl(CouponGoodsDetailsView mView) {
        this.mView = mView;
    }

    /**
     * The four lifecycle hooks inherited from SuperBasePresenter do nothing here; the view comes
     * only from the constructor.
     */
    @Override
    public void attachView(@NonNull CouponGoodsDetailsView view) {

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
    public void getDetailsData(HashMap<String, String> params) {
        // Each request starts from a new HttpClientManager.Builder chain, and params goes straight
        // to the service method. subscribeOn(io) runs the network call off the main thread, and
        // observeOn(mainThread) brings the callbacks back to it, so they can update the view
        // directly.
        new HttpClientManager.Builder().initRetrofit().createService()
                .build().getCouponGoodsDetailsData(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<CouponGoodsDetailsModel>() {

                    // Both failure hooks only log under tag "aaa"; neither one calls mView.
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa",e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa",throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(CouponGoodsDetailsModel data) {
                        mView.OnDetailsCallBack(data);
                    }
                });
    }

    @Override
    public void getCouponGoodsDetailsImageData(HashMap<String, String> params) {
        // Same pipeline as getDetailsData; the image model is delivered to
        // OnCouponGoodsDetailsImageCallBack.
        new HttpClientManager.Builder().initRetrofit().createService()
                .build().getCouponGoodsDetailsImageData(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<CouponGoodsDetailsImageModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa",e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa",throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(CouponGoodsDetailsImageModel model) {
                        mView.OnCouponGoodsDetailsImageCallBack(model);
                    }
                });
    }

    @Override
    public void getCouponGoodsRecommendData(HashMap<String, String> params) {
        // Recommendations reuse the search list service call getSearchGoodsListData, so the result
        // is a SearchGoodsListModel and the params map is whatever that call accepts.
        new HttpClientManager.Builder().initRetrofit().createService()
                .build().getSearchGoodsListData(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<SearchGoodsListModel>() {

                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa",e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa",throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(SearchGoodsListModel model) {
                        mView.OnCouponGoodsRecommendCallBack(model);
                    }
                });
    }

    @Override
    public void getCouponGoodsCollectionData(HashMap<String, String> params) {
        // The getCollectionData result goes to OnCouponGoodsCollectionCallBack; failures only log,
        // as in the other requests.
        new HttpClientManager.Builder().initRetrofit().createService()
                .build().getCollectionData(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<CollectionModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa",e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa",throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(CollectionModel model) {
                        mView.OnCouponGoodsCollectionCallBack(model);
                    }
                });
    }

    @Override
    public void getGetCouponData(HashMap<String, String> params) {
        // The getGetCouponData result goes to OnGetCouponCallBack; failures only log.
        new HttpClientManager.Builder().initRetrofit().createService()
                .build().getGetCouponData(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<GetCouponModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa",e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa",throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(GetCouponModel model) {
                        mView.OnGetCouponCallBack(model);
                    }
                });
    }


    /**
     * Lazily builds the Retrofit instance with a Gson converter and sets url in the same step.
     * Both are static, so once set they stay for the life of the process, and later calls return
     * the cached instance without touching url.
     */
    public static Retrofit getRetrofit() {
        if (retrofit == null) {
            Retrofit.Builder builder = new Retrofit.Builder();
            JSONObject myjson = new JSONObject();
            myjson.put("itemNumId","583707881619");
            String data=myjson.toString();

            String encode = URLEncoder.encode(data);

            // The host is Api.TAOBAO_URL when it is non-null, otherwise Api.BASE_URL. A fixed path
            // and an already escaped query literal are appended to it.
            url  = (Api.TAOBAO_URL != null ? Api.TAOBAO_URL : Api.BASE_URL) + "h5/mtop.taobao.detail.getdetail/6.0/?data=" + "%7B\"itemNumId\"%3A\"583707881619\"%7D";
            // The same url serves as the Retrofit base URL and as the call target in
            // getTaobaoShopData.
            retrofit = builder.baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();


        }
        return retrofit;
    }


    @Override
    public void getTaobaoShopData(String shopId) {

        // getRetrofit has to run before url is read on the next line. On the first call,
        // getRetrofit is what sets url, which would otherwise still be null.
        ApiService    netInterface =getRetrofit().create(ApiService.class);

        // The full address in url is passed to the service method, which issues the request to
        // that address.
        Call<GetTaobaoShopDataModel> call = netInterface.getTaobaoShopData(url);

        // enqueue runs the call asynchronously, and Retrofit delivers these callbacks on the
        // Android main thread. Both callbacks only log under tag "why", so nothing is passed to
        // mView.
        call.enqueue(new Callback<GetTaobaoShopDataModel>() {
            @Override
            public void onResponse(Call<GetTaobaoShopDataModel> call, Response<GetTaobaoShopDataModel> response) {
                Log.e("why", "onResponse: " + response.message() + call);
            }

            @Override
            public void onFailure(Call<GetTaobaoShopDataModel> call, Throwable t) {
                Log.e("why", "onFailure: " + t.toString());
            }
        });

    }

}
