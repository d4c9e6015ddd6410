/*
 * Inflates a catalog layout that holds one vertical RecyclerView and attaches a
 * ClassDetalisCatalogAdpater built only from the activity, so the fragment passes no data of its
 * own to the list.
 */
package com.elmedex.shengbei.activity.fragment;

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
import com.elmedex.shengbei.activity.adpater.ClassDetalisCatalogAdpater;

public class ClassDetalisCatalogFragment extends Fragment {

    @BindView(R.id.ClassDetalisCatalogFragmentList)
    RecyclerView ClassDetalisCatalogFragmentList;

    private View view;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.classdetaliscatalog,null);
        ButterKnife.bind(this,view);
        // Turning nested scrolling off keeps this list out of nested scroll dispatch with any
        // enclosing scrolling parent.
        ClassDetalisCatalogFragmentList.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        ClassDetalisCatalogFragmentList.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The adapter is only a local variable, so the fragment keeps no reference for updating it
        // later.
        ClassDetalisCatalogAdpater adpater = new ClassDetalisCatalogAdpater(getActivity());
        ClassDetalisCatalogFragmentList.setAdapter(adpater);
        return view;
    }

}
