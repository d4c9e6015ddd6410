/*
 * Fragment for the video grid. It binds a MyGridView, asks its presenter for video data using the
 * saved token and a page number, and receives the reply in OnVideoDataCallBack. The presenter is
 * built in createPresenter with this fragment as its view.
 */
package com.elmedex.shengbei.school.fragment;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.fragment.SuperBaseLceFragment;
import com.elmedex.shengbei.school.model.SchoolFVideoModel;
import com.elmedex.shengbei.school.persenter.SchoolFVideoPersenter;
import com.elmedex.shengbei.school.persenter.SchoolFVideoPersenterlmpl;
import com.elmedex.shengbei.school.view.SchoolFVideoView;
import com.elmedex.shengbei.widget.MyGridView;

import java.util.HashMap;

public class SchoolFVideoFragment extends SuperBaseLceFragment<View,SchoolFVideoModel,SchoolFVideoView,SchoolFVideoPersenter> implements SchoolFVideoView{
    private View view;
    @BindView(R.id.SchoolFVideoList)
    MyGridView SchoolFVideoList;
    private SchoolFVideoPersenter mPersenter;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.schoolfvideofragment,null);
        // Binding needs the inflated view, so it comes after inflate.
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    protected void initInject() {

    }

    @Override
    public void attachData(SchoolFVideoModel model) {

    }

    @Override
    public void loadData(boolean isRefresh) {
        HashMap<String,String> map=new HashMap<>();
        // The token is read from the default shared preferences under Token.
        map.put("token", PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("Token",""));
        // The page is always 1, whatever isRefresh is, so every call requests the first page.
        map.put("page","1");
        mPersenter.getVideoData(map);
    }

    @Override
    public SchoolFVideoPersenter createPresenter() {
        // mPersenter is set only here, and loadData depends on this having run.
        mPersenter=new SchoolFVideoPersenterlmpl(this);
        return mPersenter;
    }

    @Override
    public void OnVideoDataCallBack(SchoolFVideoModel model) {

    }
}
