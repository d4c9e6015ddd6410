/*
 * Shows one school shop. On creation it inflates the layout, binds the views and puts a project
 * fragment into the frame; after that, the back button and three tab rows swap fragments in that
 * frame. Loading goes through the presenter built in createPresenter: loadData puts a token and a
 * shop id into a map and hands it to the presenter. The results are handled in
 * OnSchoolStoreInformationCallBack, where the result code chooses between filling the header and
 * hot list, opening login, or showing the message as a toast. mPersenter is shared by these steps,
 * so createPresenter must run before loadData.
 */
package com.elmedex.shengbei.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elmedex.shengbei.R;
import com.elmedex.shengbei.activity.adpater.SchoolStoreClassAdpate;
import com.elmedex.shengbei.activity.model.SchoolStoreModel;
import com.elmedex.shengbei.activity.persenter.SchoolStorePersenter;
import com.elmedex.shengbei.activity.persenter.SchoolStorePersenterlmpl;
import com.elmedex.shengbei.activity.view.SchoolStoreView;
import com.elmedex.shengbei.base.SuperBaseLceActivity;
import com.elmedex.shengbei.login.LoginActivity;
import com.elmedex.shengbei.utils.ImageOptions;
import com.elmedex.shengbei.widget.SpaceItemDecoration1;

import java.util.HashMap;
import java.util.Map;

/**
 * The generic arguments name the view type, model, view interface and presenter that the LCE base
 * class works with. The activity passes itself as the SchoolStoreView the presenter reports to.
 */
public class SchoolStoreActivity extends SuperBaseLceActivity<View, SchoolStoreModel, SchoolStoreView,SchoolStorePersenter> implements SchoolStoreView{

    @BindView(R.id.SchoolStore_Image)
    ImageView SchoolStore_Image;
    @BindView(R.id.SchoolStore_Name)
    TextView SchoolStore_Name;
    @BindView(R.id.SchoolStore_Translate)
    TextView SchoolStore_Translate;
    @BindView(R.id.SchoolStore_List)
    RecyclerView SchoolStore_List;
    @BindView(R.id.SchoolStore_Frame)
    FrameLayout SchoolStore_Frame;
    @BindView(R.id.SchoolStore_Project)
    LinearLayout SchoolStore_Project;
    @BindView(R.id.SchoolStore_ProjectImage)
    ImageView SchoolStore_ProjectImage;
    @BindView(R.id.SchoolStore_Business)
    LinearLayout SchoolStore_Business;
    @BindView(R.id.SchoolStore_BusinessImage)
    ImageView SchoolStore_BusinessImage;
    @BindView(R.id.SchoolStore_Comment)
    LinearLayout SchoolStore_Comment;
    @BindView(R.id.SchoolStore_CommentImage)
    ImageView SchoolStore_CommentImage;
    /**
     * Assigned only in createPresenter; loadData dereferences it and throws a NullPointerException
     * if it runs first.
     */
    private SchoolStorePersenter mPersenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.schoolstore);
        // Binding must come after setContentView, because the required lookups search the inflated
        // layout and throw if a bound id is missing.
        ButterKnife.bind(this);

        FragmentManager fm = getSupportFragmentManager();

        FragmentTransaction ft = fm.beginTransaction();
        SchoolStoreProjectFragment schoolStoreProjectFragment = new SchoolStoreProjectFragment();
        // The project fragment is the starting tab. No indicator image is changed here, so their
        // first visibility comes from the layout.
        ft.replace(R.id.SchoolStore_Frame,schoolStoreProjectFragment);
        ft.commit();
    }

    @Override
    protected void initInject() {

    }

    @Override
    public SchoolStorePersenter createPresenter() {
        mPersenter = new SchoolStorePersenterlmpl(this);
        return mPersenter;
    }

    /**
     * One handler serves all four ids; ButterKnife attaches it to each listed view, and the switch
     * tells them apart by id.
     */
    @OnClick({R.id.SchoolStoreBack, R.id.SchoolStore_Project, R.id.SchoolStore_Comment, R.id.SchoolStore_Business})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.SchoolStoreBack:
                finish();
                break;
            case R.id.SchoolStore_Project: {
                // Each tab click builds a new fragment and replaces whatever is in the frame, so
                // tapping the tab already shown still recreates it. The fragment manager applies
                // the commit asynchronously.
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                SchoolStoreProjectFragment schoolStoreProjectFragment = new SchoolStoreProjectFragment();
                ft.replace(R.id.SchoolStore_Frame,schoolStoreProjectFragment);
                ft.commit();

                // After any tab click exactly one of the three indicator images is visible, which
                // marks the selected tab.
                SchoolStore_ProjectImage.setVisibility(View.VISIBLE);
                SchoolStore_BusinessImage.setVisibility(View.GONE);
                SchoolStore_CommentImage.setVisibility(View.GONE);
                break;
            }
            case R.id.SchoolStore_Business: {
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                SchoolStoreBusinessFragment schoolStoreBusinessFragment = new SchoolStoreBusinessFragment();
                ft.replace(R.id.SchoolStore_Frame,schoolStoreBusinessFragment);
                ft.commit();

                SchoolStore_ProjectImage.setVisibility(View.GONE);
                SchoolStore_BusinessImage.setVisibility(View.VISIBLE);
                SchoolStore_CommentImage.setVisibility(View.GONE);
                break;
            }
            case R.id.SchoolStore_Comment: {
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                SchoolStoreCommentFragment schoolStoreCommentFragment = new SchoolStoreCommentFragment();
                ft.replace(R.id.SchoolStore_Frame,schoolStoreCommentFragment);
                ft.commit();

                SchoolStore_ProjectImage.setVisibility(View.GONE);
                SchoolStore_BusinessImage.setVisibility(View.GONE);
                SchoolStore_CommentImage.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    @Override
    public void showLoading(boolean isRefresh) {
    }

    @Override
    public void showContent() {

    }

    @Override
    public void showError(Throwable throwable, boolean isRefresh) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void attachData(SchoolStoreModel data) {
    }

    @Override
    public void loadData(boolean isRefresh) {
        // Reads the token stored under the key "Token" in the default shared preferences.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        HashMap<String, String> value = new HashMap<String, String>();
        value.put("token", prefs.getString("Token", ""));
        value.put("college_shop_id", "17");
        mPersenter.getSchoolStoreInformation(value);
    }

    @Override
    public void OnSchoolStoreInformationCallBack(SchoolStoreModel Model) {
        // Code 1 fills the header and the hot list, code 2 opens LoginActivity, and any other code
        // shows msg as a long toast.
        if (Model.code == 1){
            // The logo path is appended to a fixed base address to form the image URL, which is
            // loaded with the shared display options.
            ImageLoader.getInstance().displayImage("https://oss-bucket.example/"+ Model.data.detail.logo,
                    SchoolStore_Image, ImageOptions.options());
            SchoolStore_Name.setText(Model.data.detail.name);
            SchoolStore_Translate.setText("评分:" + Model.data.detail.shop_score);

            // The layout manager, decoration and adapter are set on every code-1 callback, so each
            // response builds a new two-column adapter from its own hotlist.
            GridLayoutManager ms = new GridLayoutManager(getApplicationContext(),2);
            SchoolStore_List.setLayoutManager(ms);
            SchoolStore_List.addItemDecoration(new SpaceItemDecoration1(15,2));
            SchoolStoreClassAdpate Adpate = new SchoolStoreClassAdpate(getApplicationContext(), Model.data.hotlist);
            SchoolStore_List.setAdapter(Adpate);
        }else if (Model.code == 2){
            //跳转登陆界面
            Intent loginintent = new Intent(getApplicationContext(), LoginActivity.class);
            // The activity is not finished before login opens, so it stays on the back stack under
            // the login screen.
            startActivity(loginintent);
        }else {
            // Reached for every code other than 1 or 2, and shows the text the response carries.
            Toast.makeText(getApplicationContext(),Model.msg,Toast.LENGTH_LONG).show();
        }
    }
}
