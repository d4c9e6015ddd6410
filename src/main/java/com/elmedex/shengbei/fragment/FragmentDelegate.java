package com.elmedex.shengbei.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.elmedex.shengbei.presenter.SuperBasePresenter;
import com.elmedex.shengbei.ui.SuperBaseView;

/**
 * Lifecycle hooks a fragment forwards to, so that presenter creation, attaching and destroying are
 * kept out of the fragment.
 */
public interface FragmentDelegate< V extends SuperBaseView, P extends SuperBasePresenter<V>> {


    /**
     * Called from the fragment's onViewCreated.
     *
     * @param view               the fragment's root view
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     *                           from a previous saved state as given here.
     */
    void onViewCreated(View view, @Nullable Bundle savedInstanceState);

    void onAttach(Activity activity);

    void onActivityCreated(Bundle savedInstanceState);

    /**
     * Creates the presenter and attaches the view to it.
     *
     * @param savedInstanceState the fragment's saved state
     */
    void onCreate(Bundle savedInstanceState);

    void onStart();

    void onResume();


    void onPause();

    void onSaveInstanceState(Bundle outState);

    void onStop();

    /**
     * Detaches the view from the presenter.
     */
    void onDestroyView();

    /**
     * Destroys the presenter unless the instance is kept.
     */
    void onDestroy();

    void onDetach();
}
