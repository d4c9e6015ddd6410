/*
 * Base fragment that acts as its own delegate callback, storing the presenter in a field and
 * naming itself as the view. On view creation it runs the injection hook, then a delegate creates
 * and attaches the presenter; teardown goes through the delegate only once a presenter exists.
 */
package com.elmedex.shengbei.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.elmedex.shengbei.presenter.ShengBeikDelegateCallBack;
import com.elmedex.shengbei.presenter.SuperBasePresenter;
import com.elmedex.shengbei.ui.SuperBaseView;

public abstract class SuperBaseFragment< V extends SuperBaseView,P extends SuperBasePresenter<V>> extends BaseFragment
        implements ShengBeikDelegateCallBack< V, P>, SuperBaseView {

    private P mPresenter;

    protected abstract void initInject();

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Runs before the presenter is created, so anything createPresenter needs from injection
        // is already in place.
        initInject();
        super.onViewCreated(view, savedInstanceState);
        getDelegate().onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Detaches the view from the presenter, as its views are gone.
        if (mPresenter != null) {
            getDelegate().onDestroyView();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Ends the presenter when the activity finishes or this fragment is removed, so a late
        // answer doesn't reach it.
        if (mPresenter != null) {
            getDelegate().onDestroy();
        }
        super.onDestroy();
    }

    private FragmentDelegate<V, P> getDelegate() {
        // A new delegate per call works because it keeps only this fragment and the flag; false
        // means removing this fragment ends its presenter.
        return new FragmentDelegateImpl<>(this, this, false);
    }

    @Override
    public P getPresenter() {
        return mPresenter;
    }


    @Override
    public void setPresenter(P presenter) {
        mPresenter = presenter;
    }


    //固定模式
    @Override
    public V getMvpView() {
        return (V) this;
    }

    @Override
    public abstract P createPresenter();
}
