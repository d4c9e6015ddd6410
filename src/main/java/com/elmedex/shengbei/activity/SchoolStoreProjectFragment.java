/*
 * Supplies the project tab, which is the tab the shop screen opens with. onCreateView inflates its
 * layout, binds one RecyclerView and returns the root. createPresenter builds the presenter with
 * this fragment as its view, keeps it in a field and returns it. The generic arguments tie the
 * fragment to SchoolStoreProjectModel as its data type and to SchoolStoreProjectView as the
 * interface the presenter reports through.
 */
package com.elmedex.shengbei.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.activity.model.SchoolStoreProjectModel;
import com.elmedex.shengbei.activity.persenter.SchoolStoreProjectPersenter;
import com.elmedex.shengbei.activity.persenter.SchoolStoreProjectPersenterlmpl;
import com.elmedex.shengbei.activity.view.SchoolStoreProjectView;
import com.elmedex.shengbei.fragment.SuperBaseLceFragment;

public class SchoolStoreProjectFragment extends SuperBaseLceFragment<View, SchoolStoreProjectModel, SchoolStoreProjectView,SchoolStoreProjectPersenter> implements SchoolStoreProjectView{

    /**
     * Assigned in createPresenter and kept so the fragment can call the presenter directly.
     */
    private SchoolStoreProjectPersenter mPersenter;
    @BindView(R.id.SchoolStoreProject)
    RecyclerView SchoolStoreProject;

    private View view;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.schoolstoreproject,null);
        // This bind fills SchoolStoreProject from the inflated root; the field is null before it
        // runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void attachData(SchoolStoreProjectModel data) {
    }

    @Override
    public void loadData(boolean isRefresh) {
    }

    @Override
    protected void initInject() {

    }

    @Override
    public SchoolStoreProjectPersenter createPresenter() {
        // The presenter receives this fragment as the SchoolStoreProjectView it reports to.
        mPersenter = new SchoolStoreProjectPersenterlmpl(this);
        return mPersenter;
    }

    @Override
    public void OnSchoolStoreProjectCallBack(SchoolStoreProjectModel Model) {
    }
}
