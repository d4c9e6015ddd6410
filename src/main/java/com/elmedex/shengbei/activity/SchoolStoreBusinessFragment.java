/*
 * Shows the business tab inside the shop screen. onCreateView inflates its layout, binds the one
 * RecyclerView, and gives it a vertical linear layout manager and an adapter built from the host
 * activity. It then returns the inflated root for the frame.
 */
package com.elmedex.shengbei.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.activity.adpater.SchoolStoreBusinessAdpater;

public class SchoolStoreBusinessFragment extends Fragment {
    @BindView(R.id.SchoolStoreBusiness_RecyclerView)
    RecyclerView SchoolStoreBusiness_RecyclerView;
    /**
     * Holds the root from the latest onCreateView, and is replaced each time the view is
     * recreated.
     */
    View view;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.schoolstorebusiness,null);
        // The RecyclerView field stays null until this bind fills it from the inflated root, so
        // the setup below must come after it.
        ButterKnife.bind(this, view);

        SchoolStoreBusiness_RecyclerView.setNestedScrollingEnabled(false);//现在不能滑动
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        SchoolStoreBusiness_RecyclerView.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        // The adapter receives only the host activity as its context. getActivity is non-null here
        // because onCreateView runs while the fragment is attached.
        SchoolStoreBusinessAdpater adpater = new SchoolStoreBusinessAdpater(getActivity());
        SchoolStoreBusiness_RecyclerView.setAdapter(adpater);

        return view;
    }
}
