/*
 * Keeps the CollectionView given at construction and makes no requests. Every lifecycle method is
 * empty, so nothing is loaded, cancelled or released.
 */
package com.elmedex.shengbei.activity.persenter;

import android.support.annotation.NonNull;

import com.elmedex.shengbei.activity.view.CollectionView;

public class CollectionPersenterlmpl implements CollectionPersenter {
    private CollectionView mView;
    public CollectionPersenterlmpl(CollectionView mView){

        this.mView=mView;
    }
    @Override
    public void attachView(@NonNull CollectionView view) {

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
