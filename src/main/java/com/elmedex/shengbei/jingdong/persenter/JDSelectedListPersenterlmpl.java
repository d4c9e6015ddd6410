/*
 * Fetches the selected list and passes the JDSelectedListModel to the JDSelectedListView given to
 * the constructor. The request runs on the RxJava io scheduler and its result is delivered on the
 * Android main thread. Failures are only logged under tag "aaa", so the view gets no callback for
 * them.
 */
package com.elmedex.shengbei.jingdong.persenter;

import android.support.annotation.NonNull;
import android.util.Log;

import com.elmedex.shengbei.http.HttpClientManager;
import com.elmedex.shengbei.http.ShengBeiObserver;
import com.elmedex.shengbei.jingdong.model.JDSelectedListModel;
import com.elmedex.shengbei.jingdong.view.JDSelectedListView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 精选列表的presenter
 */
public class JDSelectedListPersenterlmpl implements JDSelectedListPersenter {
    /**
     * Set only by the constructor; attachView ignores its argument and the detach and destroy
     * overrides do nothing, so this view gets every response.
     */
    private JDSelectedListView mView;
    public JDSelectedListPersenterlmpl(JDSelectedListView mView){
        this.mView=mView;
    }
    @Override
    public void onDestroy() {

    }

    @Override
    public void attachView(@NonNull JDSelectedListView jdSelectedListView) {

    }

    @Override
    public void detachView() {

    }

    @Override
    public void detachView(boolean retainInstance) {

    }

    @Override
    public void getJDSelectedListData(HashMap<String, String> map) {
        // A new HttpClientManager chain is built for each call; the caller's map is forwarded
        // unchanged to getJDSelectedListData.
        new HttpClientManager.Builder()
                .initRetrofit()
                .createService()
                .build()
                .getJDSelectedListData(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<JDSelectedListModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        // Logs only; nothing reaches the view on this path.
                        Log.i("aaa",e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa",throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(JDSelectedListModel jdSelectedListModel) {
                        // Forwards the whole model without reading code or msg.
                        mView.OnJDSelectedListCallBack(jdSelectedListModel);
                    }
                });
    }
}
