/*
 * Builds the comment tab of the class page. It inflates the tab's layout, then sets up the comment
 * RecyclerView with a vertical LinearLayoutManager and a SchoolStoreCommentAdpate built from the
 * activity alone.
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

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.activity.adpater.SchoolStoreCommentAdpate;

/**
 * The comment tab of the class page: a comment list whose adapter is built from the context alone.
 */
public class ClassDetalisCommentFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means the root's layout_ attributes are not resolved
        // against the container.
        View view = inflater.inflate(R.layout.classdetaliscomment, null);
        RecyclerView ClassDetalisCommentFragmentList = view.findViewById(R.id.ClassDetalisCommentFragmentList);
        // With nested scrolling off, the list sends no nested scroll events; this is the usual
        // setup when the list sits inside another scrolling view.
        ClassDetalisCommentFragmentList.setNestedScrollingEnabled(false);
        ClassDetalisCommentFragmentList.setLayoutManager(new LinearLayoutManager(getActivity()));
        ClassDetalisCommentFragmentList.setAdapter(new SchoolStoreCommentAdpate(getActivity()));
        return view;
    }
}
