/*
 * Fragment showing an article list. It inflates its layout, binds the list view, and in loadData
 * asks its presenter for article data using the saved login token. The presenter built in
 * createPresenter receives this fragment as its view and replies through OnSchoolFArticleCallBack.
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
import com.elmedex.shengbei.school.model.SchoolFArticleModel;
import com.elmedex.shengbei.school.persenter.SchoolFArticlePersenter;
import com.elmedex.shengbei.school.persenter.SchoolFArticlePersenterlmpl;
import com.elmedex.shengbei.school.view.SchoolFArticleView;
import com.elmedex.shengbei.widget.MyListView;

import java.util.HashMap;

public class SchoolFArticleFragmment extends SuperBaseLceFragment<View,SchoolFArticleModel,SchoolFArticleView,SchoolFArticlePersenter> implements SchoolFArticleView{
    private View view;
    @BindView(R.id.SchoolFList)
    MyListView SchoolFList;
    private SchoolFArticlePersenter mPersenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without the container; the fragment manager attaches the returned view itself.
        view=inflater.inflate(R.layout.schoolfarticlef,null);
        // Binding must follow inflation, since it looks up SchoolFList inside this view.
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    protected void initInject() {

    }

    @Override
    public void attachData(SchoolFArticleModel model) {

    }

    @Override
    public void loadData(boolean isRefresh) {
        HashMap<String,String> map=new HashMap<>();
        // Reads the token saved under the Token key in the default shared preferences; the map
        // holds the request parameters.
        map.put("token", PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("Token",""));
        mPersenter.getSchoolFArticle(map);
    }

    @Override
    public SchoolFArticlePersenter createPresenter() {
        // mPersenter is assigned only here, so loadData depends on createPresenter having run
        // first.
        mPersenter=new SchoolFArticlePersenterlmpl(this);
        return mPersenter;
    }

    @Override
    public void OnSchoolFArticleCallBack(SchoolFArticleModel model) {

    }
}
