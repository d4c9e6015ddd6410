/*
 * Issues two project-collection requests and passes each parsed response to the matching callback
 * on the view given at construction. Both requests follow the same pipeline: a fresh HTTP client
 * per call, work on the IO scheduler, delivery on the Android main thread, and the shared mTrack
 * hook, which files every subscription in mDisposables. Failures of either kind go only to the log
 * and are not reported to the view. onDestroy clears mDisposables and so cancels requests still
 * running; the detach methods leave them alone.
 */
package com.elmedex.shengbei.activity.persenter;

import android.support.annotation.NonNull;
import android.util.Log;

import com.elmedex.shengbei.activity.model.GoodsCollectModel;
import com.elmedex.shengbei.activity.model.ProjectCollectionModel;
import com.elmedex.shengbei.activity.view.ProjectCollectionView;
import com.elmedex.shengbei.http.HttpClientManager;
import com.elmedex.shengbei.http.ShengBeiObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ProjectCollectionPersenterlmpl implements ProjectCollectionPersenter{

    private ProjectCollectionView mView;

    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * One Consumer is shared by both request chains, so each registers its Disposable in the same
     * container at subscription time. onDestroy can then cancel either kind of request.
     */
    private final Consumer<Disposable> mTrack = new Consumer<Disposable>() {
        @Override
        public void accept(Disposable disposable) throws Exception {
            mDisposables.add(disposable);
        }
    };

    public ProjectCollectionPersenterlmpl(ProjectCollectionView mView) {
        this.mView=mView;
    }

    @Override
    public void getProjectCollectionData(HashMap<String, String> map) {
        new HttpClientManager.Builder().initRetrofit().createService().build().getProjectCollectionData(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(mTrack)
                .subscribe(new ShengBeiObserver<ProjectCollectionModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa", e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa", throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(ProjectCollectionModel projectCollectionModel) {
                        // This runs on the main thread because of observeOn, so the view may
                        // update its widgets directly. It is reached only on success.
                        mView.OnProjectCollectionCallBack(projectCollectionModel);
                    }
                });
    }

    @Override
    public void getDeteleProjectCollectionData(HashMap<String, String> map) {
        // getDeteleProjectCollectionData calls the service's getProjectCollectData endpoint, not
        // getProjectCollectionData. Its response is parsed as GoodsCollectModel rather than
        // ProjectCollectionModel and goes to a separate view callback.
        new HttpClientManager.Builder().initRetrofit().createService().build().getProjectCollectData(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(mTrack)
                .subscribe(new ShengBeiObserver<GoodsCollectModel>() {
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa", e.toString());
                    }

                    @Override
                    protected void onLoadError(Throwable throwable) {
                        Log.i("aaa", throwable.toString());
                    }

                    @Override
                    protected void onLoadFinish(GoodsCollectModel goodsCollectModel) {
                        mView.OnDeteleProjectCollectionCallBack(goodsCollectModel);
                    }
                });
    }

    @Override
    public void attachView(@NonNull ProjectCollectionView view) {

    }

    @Override
    public void detachView(boolean retainInstance) {

    }

    @Override
    public void detachView() {

    }

    @Override
    public void onDestroy() {
        // clear() disposes every tracked request, so no response reaches mView after this. The
        // container stays usable for new requests.
        mDisposables.clear();
    }
}
