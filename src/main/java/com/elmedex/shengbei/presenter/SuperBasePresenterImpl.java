/*
 * No-op presenter base. Attaching, both detach forms and onDestroy all have empty bodies, so the
 * view is never kept and a subclass must override these methods to act.
 */
package com.elmedex.shengbei.presenter;

import com.elmedex.shengbei.ui.SuperBaseView;

public class SuperBasePresenterImpl<V extends SuperBaseView> implements SuperBasePresenter<V> {
    @Override
    public void attachView(V view) {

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
}
