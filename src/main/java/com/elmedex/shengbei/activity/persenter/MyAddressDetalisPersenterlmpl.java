/*
 * Holds the MyAddressDetalisView passed to the constructor and implements all four lifecycle
 * methods as no-ops. It issues no requests, so the stored view is never read in this class.
 */
package com.elmedex.shengbei.activity.persenter;

import android.support.annotation.NonNull;

import com.elmedex.shengbei.activity.view.MyAddressDetalisView;

public class MyAddressDetalisPersenterlmpl implements MyAddressDetalisPersenter {
    private MyAddressDetalisView mView;
    public MyAddressDetalisPersenterlmpl(MyAddressDetalisView view)
    {
        this.mView = view;
    }
    @Override
    public void attachView(@NonNull MyAddressDetalisView view) {

    }

    @Override
    public void detachView( boolean isorientationChange) {

    }

    @Override
    public void detachView() {

    }

    @Override
    public void onDestroy() {

    }
}
