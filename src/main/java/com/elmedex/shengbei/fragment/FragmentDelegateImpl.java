/*
 * Forwards fragment lifecycle events to a presenter kept by the callback object. A create step
 * builds a presenter through the callback, stores it back there and attaches the callback's view;
 * onDestroyView detaches that view; onDestroy ends the presenter only when the activity is
 * finishing or the fragment is being removed. The delegate stores no presenter of its own, so
 * every presenter read goes through the callback, and each helper throws NullPointerException
 * rather than letting a null presenter, view or activity go further.
 */
package com.elmedex.shengbei.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.elmedex.shengbei.presenter.ShengBeikDelegateCallBack;
import com.elmedex.shengbei.presenter.SuperBasePresenter;
import com.elmedex.shengbei.ui.SuperBaseView;

public class FragmentDelegateImpl<V extends SuperBaseView, P extends SuperBasePresenter<V>>
        implements FragmentDelegate<V, P> {

    private ShengBeikDelegateCallBack<V, P> mBigmkDelegateCallBack;
    private Fragment mFragment;
    /**
     * False lets a removed fragment end its presenter; true keeps it then, though a finishing
     * activity still ends it.
     */
    private boolean mKeepPresenterInstance;

    /**
     * @param fragment                 can't be null
     * @param bigmkDelegateCallBack can't be null
     * @param keepPresenterInstance    if true the presenter is kept when the fragment is removed
     */
    public FragmentDelegateImpl(Fragment fragment, ShengBeikDelegateCallBack<V, P> bigmkDelegateCallBack, boolean keepPresenterInstance) {

        if (fragment == null) {
            throw new NullPointerException("fragment为空了");
        }
        if (bigmkDelegateCallBack == null) {
            throw new NullPointerException("callback为空了");
        }
        mFragment = fragment;
        mBigmkDelegateCallBack = bigmkDelegateCallBack;
        mKeepPresenterInstance = keepPresenterInstance;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Each call creates a new presenter and replaces whatever the callback held before it.
        P presenter = createPresenter();
        mBigmkDelegateCallBack.setPresenter(presenter);
        getPresenter().attachView(getMvpView());
    }

    @Override
    public void onDestroyView() {
        // Needs a presenter already set; with none, getPresenter throws instead of detaching.
        getPresenter().detachView();
    }

    /**
     * 返回presenter
     */
    private P getPresenter() {
        P presenter = mBigmkDelegateCallBack.getPresenter();
        if (presenter == null) {
            throw new NullPointerException("Presenter returned from getPresenter() is null");
        }
        return presenter;
    }

    private P createPresenter(){
        P presenter = mBigmkDelegateCallBack.createPresenter();
        if (presenter == null) {
            throw new NullPointerException("presenter is null , fragment is " + mFragment);
        }
        return presenter;
    }

    @Override
    public void onDestroy() {

        // getActivity throws if the fragment no longer has its activity, so this must run while it
        // is still attached.
        boolean keepInstance = getKeepInstance(mFragment, mKeepPresenterInstance, getActivity());
        if (!keepInstance) {
            getPresenter().onDestroy();
        }


    }

    private Activity getActivity() {
        Activity activity = mFragment.getActivity();
        if (activity == null) {
            throw new NullPointerException("Activity returned by Fragment.getActivity() is null. Fragment is " + mFragment);
        }
        return activity;
    }

    //判断是否是自身destroy的
    private boolean getKeepInstance(Fragment fragment, boolean keepPresenterInstance, Activity activity) {
        // Example: on a rotation the activity isn't finishing and the fragment isn't removing, so
        // this stays true and the presenter survives; removing the fragment with
        // keepPresenterInstance false gives false.
        boolean keepInstance = true;
        if (activity.isFinishing()) {
            // Activity is finishing, so it can't be re-created.
            keepInstance = false;
        } else if (!keepPresenterInstance && fragment.isRemoving()) {
            // Activity is still alive, but this Fragment has been removed.
            keepInstance = false;
        }

        return keepInstance;
    }

    private V getMvpView() {
        V mvpView = mBigmkDelegateCallBack.getMvpView();
        if (mvpView == null) {
            throw new NullPointerException("View returned from getMvpView() is null");
        }
        return mvpView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

    }

    @Override
    public void onAttach(Activity activity) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Same steps as onViewCreated, but attaches the view to the new presenter directly instead
        // of reading it back from the callback.
        P presenter = createPresenter();
        mBigmkDelegateCallBack.setPresenter(presenter);
        presenter.attachView(getMvpView());
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDetach() {

    }
}
