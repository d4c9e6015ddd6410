/*
 * Shows the comment tab inside the shop screen. onCreateView inflates its layout, binds the list,
 * and sets a vertical linear layout manager and an adapter built from the host activity. It then
 * returns the root view for the frame.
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
import com.elmedex.shengbei.activity.adpater.SchoolStoreCommentAdpate;

public class SchoolStoreCommentFragment extends Fragment{
    /**
     * Root from the latest onCreateView; it is kept in a field as well as returned.
     */
    private View view;
    @BindView(R.id.SchoolStoreComment_Recyc)
    RecyclerView SchoolStoreComment_Recyc;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.schoolstorecomment, null);
        // Must come after inflation, since the binder searches this root for the list id and
        // throws if it is missing.
        ButterKnife.bind(this, view);

        SchoolStoreComment_Recyc.setNestedScrollingEnabled(false);//现在不能滑动
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        SchoolStoreComment_Recyc.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        // The adapter receives only the host activity as its context, which is non-null while
        // onCreateView runs.
        SchoolStoreCommentAdpate adpate = new SchoolStoreCommentAdpate(getActivity());
        SchoolStoreComment_Recyc.setAdapter(adpate);

        return view;
    }
}
