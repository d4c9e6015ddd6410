/*
 * Fragment for the project list. It binds its list view, requests project data through its
 * presenter with the saved token, and handles the reply in OnSchoolFProjectCallBack. A reply has
 * an effect only when its code is not 1: code 2 opens the login screen, and any other code shows
 * the server message.
 */
package com.elmedex.shengbei.school.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.fragment.SuperBaseLceFragment;
import com.elmedex.shengbei.login.LoginActivity;
import com.elmedex.shengbei.school.model.SchoolFProjectModel;
import com.elmedex.shengbei.school.persenter.SchoolFProjectPersenter;
import com.elmedex.shengbei.school.persenter.SchoolFProjectPersenterlmpl;
import com.elmedex.shengbei.school.view.SchoolFProjectView;
import com.elmedex.shengbei.widget.MyListView;

import java.util.HashMap;

public class SchoolFProjectFragment extends SuperBaseLceFragment<View,SchoolFProjectModel,SchoolFProjectView,SchoolFProjectPersenter> implements SchoolFProjectView {
    private View view;
    private SchoolFProjectPersenter mPersenter;
    @BindView(R.id.SchoolFProject_List)
    MyListView SchoolFProject_List;



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.schoolfproject,null);
        // Binds SchoolFProject_List from this inflated view, so it must come after the inflate
        // call.
        ButterKnife.bind(this,view);

        return view;
    }

    @Override
    protected void initInject() {

    }

    @Override
    public void attachData(SchoolFProjectModel model) {

    }

    @Override
    public void loadData(boolean isRefresh) {
        HashMap<String,String> map=new HashMap<>();
        // The token comes from the default shared preferences under Token; this request sends no
        // page parameter.
        map.put("token", PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("Token",""));
        mPersenter.getSchoolFProjectData(map);

    }

    @Override
    public SchoolFProjectPersenter createPresenter() {
        // mPersenter is set only here, and loadData depends on it.
        mPersenter=new SchoolFProjectPersenterlmpl(this);
        return mPersenter;
    }

    @Override
    public void OnSchoolFProjectCallBack(SchoolFProjectModel model) {
        // Example: code 2 starts LoginActivity, code 5 shows model.msg as a long toast, and code 1
        // leaves the screen unchanged.
        if (model.code!=1){
            if (model.code==2){
                Intent logint=new Intent(getActivity(), LoginActivity.class);
                startActivity(logint);
            }else {
                Toast.makeText(getActivity(),model.msg,Toast.LENGTH_LONG).show();
            }
        }
    }


}
