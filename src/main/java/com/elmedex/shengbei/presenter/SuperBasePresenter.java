package com.elmedex.shengbei.presenter;

import android.support.annotation.NonNull;
import android.support.annotation.UiThread;

import com.elmedex.shengbei.ui.SuperBaseView;

public interface SuperBasePresenter<V extends SuperBaseView> {


    /**
     * Set or attach the view to this presenter
     */
    @UiThread
    void attachView(@NonNull V view);


    /**
     *  detach the view from this presenter
     */
    @UiThread
    void detachView();

    /**
     * Teardown hook kept apart from detachView. Like the other methods, it runs on the UI thread.
     */
    @UiThread
    void onDestroy();

    /**
     *  detach the view from this presenter
     */
    @Deprecated
    @UiThread
    void detachView(boolean retainInstance);
}
