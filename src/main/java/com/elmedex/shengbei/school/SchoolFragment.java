/*
 * Shows a ViewPager at the top and one list below it. The list switches between an article list, a
 * video grid and a project grid when one of the first three tab text views is tapped, and the
 * fourth tab starts SchoolAddressFragment. Every request carries the token stored under Token in
 * the default shared preferences and goes through SchoolPersenter, whose results come back through
 * the On...CallBack methods. ArticleOrVideo picks the endpoint that the gestures call, TYPE tells
 * the article and video callbacks whether to replace or append, and Page is the page number those
 * two requests send. createPresenter must run before loadData or any gesture, since only it sets
 * mPresenter.
 */
package com.elmedex.shengbei.school;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.elmedex.shengbei.R;
import com.elmedex.shengbei.fragment.SuperBaseLceFragment;
import com.elmedex.shengbei.login.LoginActivity;
import com.elmedex.shengbei.school.adpater.SchoolFArticleAdpater;
import com.elmedex.shengbei.school.adpater.SchoolFProjectAdpater;
import com.elmedex.shengbei.school.adpater.SchoolFVideoListAdpater;
import com.elmedex.shengbei.school.adpater.SchoolPageAdpater;
import com.elmedex.shengbei.school.fragment.SchoolAddressFragment;
import com.elmedex.shengbei.school.model.SchoolFArticleModel;
import com.elmedex.shengbei.school.model.SchoolFProjectModel;
import com.elmedex.shengbei.school.model.SchoolFVideoModel;
import com.elmedex.shengbei.widget.CardTransformer;
import com.elmedex.shengbei.widget.SpaceItemDecoration1;

import java.util.HashMap;

/**
 * This class is the view for SchoolPersenter and both gesture listeners of SchoolFSmart, so tab
 * clicks, gestures and all four callbacks read and write the same Page, TYPE and ArticleOrVideo
 * fields.
 */
public class SchoolFragment extends SuperBaseLceFragment<View,SchoolModel,SchoolView,SchoolPersenter> implements SchoolView, OnRefreshListener, OnLoadmoreListener {


    @BindView(R.id.SchoolFPage)
    ViewPager SchoolFPage;
    @BindView(R.id.SchoolFArticle)
    TextView SchoolFArticle;
    @BindView(R.id.SchoolFVideo)
    TextView SchoolFVideo;
    @BindView(R.id.SchoolFProject)
    TextView SchoolFProject;
    @BindView(R.id.SchoolFAddress)
    TextView SchoolFAddress;
    @BindView(R.id.SchoolFRecy)
    RecyclerView SchoolFRecy;
    @BindView(R.id.SchoolFSmart)
    SmartRefreshLayout SchoolFSmart;
    /**
     * Set to the host activity in onCreateView; loadData and initInject read it, so both need
     * onCreateView to have run first.
     */
    private Context mContext;
    private View view;
    private SchoolPersenter mPresenter;
    /**
     * Replaced by a new, empty adapter on each Article tab click; the article callback fills
     * whichever instance is current.
     */
    private SchoolFArticleAdpater articleadpater;
    private int width;
    private int heigth;
    /**
     * Page number sent with article and video requests. It is reset to 1 on first load, on refresh
     * and on Article or Video tab clicks, advanced before each load-more request, and stepped back
     * by finishListFailure when that request fails. For example, a failed request for page 3
     * leaves Page at 2, so the next load-more asks for 3 again.
     */
    private int Page = 1;
    /**
     * Kind of list request last sent: NORMAL for the first load, REFRESH for pull-to-refresh and
     * Article or Video tab clicks, MORE for load-more. The article and video callbacks and
     * finishListFailure branch on it.
     */
    private String TYPE="NORMAL";
    /**
     * "Article", "Video" or "Project". It picks the endpoint that refresh and load-more call.
     */
    private String ArticleOrVideo = "Article";
    /**
     * Spacing added for the project grid, kept so it can be removed before another is added.
     */
    private SpaceItemDecoration1 projectDecoration;
    /**
     * Created only by a Video tab click; video requests are sent only from that click or from
     * gestures once Video mode is set.
     */
    private SchoolFVideoListAdpater videoadpater;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        view = inflater.inflate(R.layout.schoolfragment, null);
        ButterKnife.bind(this, view);
        getInitView();

        return view;
    }


    @Override
    public void attachData(SchoolModel data) {

    }

    /**
     * Puts the screen into its starting article mode, matching ArticleOrVideo's initial value: it
     * registers this fragment for both gestures and gives the list a vertical linear layout with
     * an empty article adapter.
     */
    public void getInitView() {
        SchoolFSmart.setOnRefreshListener(this);
        SchoolFSmart.setOnLoadmoreListener(this);
        SchoolFRecy.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        SchoolFRecy.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        articleadpater = new SchoolFArticleAdpater(getActivity());
        SchoolFRecy.setAdapter(articleadpater);
    }


    /**
     * First load: requests the pager data and page 1 of articles; TYPE NORMAL makes the article
     * callback replace the list and stop the refresh indicator.
     */
    @Override
    public void loadData(boolean pullToRefresh) {
        Page=1;
        TYPE="NORMAL";
        HashMap<String, String> map = new HashMap<>();
        // A missing token is sent as an empty string rather than left out of the map.
        map.put("token", PreferenceManager.getDefaultSharedPreferences(mContext).getString("Token", ""));
        mPresenter.getPageData(map);

        HashMap<String, String> Articlemap = new HashMap<>();
        Articlemap.put("token", PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("Token", ""));
        Articlemap.put("page", Page+"");
        mPresenter.getSchoolFArticleData(Articlemap);
    }

    /**
     * Must run before the first pager response arrives, since OnPageCallBack sizes the pager from
     * width.
     */
    @Override
    protected void initInject() {
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        width = wm.getDefaultDisplay().getWidth();
        heigth = wm.getDefaultDisplay().getHeight();
    }


    /**
     * Stores the presenter in mPresenter as well as returning it, because the rest of the class
     * calls mPresenter directly.
     */
    @Override
    public SchoolPersenter createPresenter() {
        return mPresenter = new SchoolPersenterlmpl(this);
    }

    @Override
    public void OnPageCallBack(SchoolModel schoolModel) {
        // Runs for every delivered pager response without checking its code. The cast needs the
        // pager's parent to be a LinearLayout. The height becomes width / 2, so a 1080-pixel-wide
        // display gives a 540-pixel-high pager.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) SchoolFPage.getLayoutParams();
        linearParams.height = width / 2;
        SchoolFPage.setLayoutParams(linearParams);
        final SchoolPageAdpater mBannerAdapter = new SchoolPageAdpater(mContext, SchoolFPage, schoolModel.data);
        SchoolFPage.setAdapter(mBannerAdapter);
        // Two pages stay alive on each side of the current one, pages sit 120 pixels apart, and
        // they may draw past the pager's bounds when transformed.
        SchoolFPage.setOffscreenPageLimit(2);
        SchoolFPage.setPageMargin(120);
        SchoolFPage.setClipChildren(false);
        SchoolFPage.setPageTransformer(true, new CardTransformer());
        mBannerAdapter.setItemClickListener(new SchoolPageAdpater.ItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }
        });

        SchoolFPage.setCurrentItem(0);

    }

    /**
     * Code 1 is success, code 2 opens LoginActivity, and any other code shows the server's msg;
     * both failure paths go through finishListFailure. On success, MORE appends the page, while
     * REFRESH and NORMAL replace the items.
     */
    @Override
    public void OnSchoolFArticleCallBack(SchoolFArticleModel schoolFArticleModel) {

        if (schoolFArticleModel.code == 1) {
            if (TYPE.equals("MORE")){
                // SchoolFSmart is null once the binding's unbind has run, so a late response skips
                // the indicator.
                if (SchoolFSmart!=null){
                    SchoolFSmart.finishLoadmore();
                }

                // An empty page leaves the list unchanged and shows a fixed long toast; Page is
                // not stepped back here.
                if (schoolFArticleModel.data.archivesList.size() == 0) {
                    Toast.makeText(getActivity(), "没有数据", Toast.LENGTH_LONG).show();

                } else {
                    articleadpater.getMoreData(schoolFArticleModel.data.archivesList);
                }
            }else if (TYPE.equals("REFRESH")){
                if (SchoolFSmart!=null){
                    SchoolFSmart.finishRefresh();
                }
                articleadpater.getRefresh(schoolFArticleModel.data.archivesList);
            }else if (TYPE.equals("NORMAL")){
                if (SchoolFSmart!=null){
                    SchoolFSmart.finishRefresh();
                }
                articleadpater.getRefresh(schoolFArticleModel.data.archivesList);
            }

        } else if (schoolFArticleModel.code == 2) {
            finishListFailure();
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            startActivity(intent);
        } else {
            finishListFailure();
            Toast.makeText(getActivity(), schoolFArticleModel.msg, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Stops the indicator the failed request started. For MORE it also gives back the page that
     * load-more claimed, so a failed request for page 4 returns Page to 3; REFRESH and NORMAL only
     * stop the refresh indicator.
     */
    private void finishListFailure() {
        if (TYPE.equals("MORE")) {
            Page--;
            if (SchoolFSmart!=null){
                SchoolFSmart.finishLoadmore();
            }
        } else if (SchoolFSmart!=null){
            SchoolFSmart.finishRefresh();
        }
    }

    /**
     * Decorations stack on a RecyclerView, so the project spacing is taken off before another is
     * added and whenever the Article or Video tab takes over. Nulling the field makes a repeat
     * call do nothing.
     */
    private void removeProjectDecoration() {
        if (projectDecoration != null) {
            SchoolFRecy.removeItemDecoration(projectDecoration);
            projectDecoration = null;
        }
    }

    /**
     * Handled like the article callback, but on videoadpater with the list at data.data.
     */
    @Override
    public void OnVideoDataCallBack(SchoolFVideoModel schoolFVideoModel) {
        if (schoolFVideoModel.code == 1) {
            if (TYPE.equals("MORE")){
                if (SchoolFSmart!=null){
                    SchoolFSmart.finishLoadmore();
                }

                if (schoolFVideoModel.data.data.size() == 0) {
                    Toast.makeText(getActivity(), "没有数据", Toast.LENGTH_LONG).show();

                } else {
                    videoadpater.getMoreData(schoolFVideoModel.data.data);
                }
            }else if (TYPE.equals("REFRESH")){
                if (SchoolFSmart!=null){
                    SchoolFSmart.finishRefresh();
                }
                videoadpater.getRefresh(schoolFVideoModel.data.data);
            }else if (TYPE.equals("NORMAL")){
                if (SchoolFSmart!=null){
                    SchoolFSmart.finishRefresh();
                }
                videoadpater.getRefresh(schoolFVideoModel.data.data);
            }
        } else if (schoolFVideoModel.code == 2) {
            finishListFailure();
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            startActivity(intent);
        } else {
            finishListFailure();
            Toast.makeText(getActivity(), schoolFVideoModel.msg, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The refresh indicator stops before the code is checked, so it stops on success and failure
     * alike; Page and TYPE are neither read nor changed. On success the list becomes a two-column
     * grid showing the whole project list in a new adapter.
     */
    @SuppressLint("ResourceType")
    @Override
    public void OnSchoolFProjectCallBack(SchoolFProjectModel schoolFProjectModel) {
        if (SchoolFSmart!=null){
            SchoolFSmart.finishRefresh();
        }
        if (schoolFProjectModel.code == 1) {
            GridLayoutManager ms = new GridLayoutManager(getActivity(), 2);
            SchoolFRecy.setLayoutManager(ms);
            // Removing first keeps a single spacing decoration when the project list loads again
            // through refresh or another tab click.
            removeProjectDecoration();
            projectDecoration = new SpaceItemDecoration1(2,2);
            SchoolFRecy.addItemDecoration(projectDecoration);
            SchoolFProjectAdpater projectadpater = new SchoolFProjectAdpater(schoolFProjectModel.data.list,getActivity());
            SchoolFRecy.setAdapter(projectadpater);
        } else if (schoolFProjectModel.code == 2) {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            startActivity(intent);
        } else {
            Toast.makeText(getActivity(), schoolFProjectModel.msg, Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Article and Video each reset Page to 1 with TYPE REFRESH, swap in their layout manager and a
     * new empty adapter, then request page 1. Project only records the mode and requests the list,
     * leaving the layout to its callback. Address only starts SchoolAddressFragment. The three
     * list tabs give the chosen one #EE7615 and the rest #333333.
     */
    @OnClick({R.id.SchoolFArticle, R.id.SchoolFVideo, R.id.SchoolFProject, R.id.SchoolFAddress})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.SchoolFArticle:
                ArticleOrVideo="Article";
                removeProjectDecoration();
                Page=1;
                TYPE= "REFRESH";
                SchoolFRecy.setNestedScrollingEnabled(false);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                SchoolFRecy.setLayoutManager(layoutManager);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                articleadpater = new SchoolFArticleAdpater(getActivity());
                SchoolFRecy.setAdapter(articleadpater);
                HashMap<String, String> map = new HashMap<>();
                map.put("token", PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("Token", ""));
                map.put("page",Page+"");
                mPresenter.getSchoolFArticleData(map);
                SchoolFArticle.setTextColor(Color.parseColor("#EE7615"));
                SchoolFVideo.setTextColor(Color.parseColor("#333333"));
                SchoolFProject.setTextColor(Color.parseColor("#333333"));
                SchoolFAddress.setTextColor(Color.parseColor("#333333"));
                break;
            case R.id.SchoolFVideo:
                ArticleOrVideo="Video";
                removeProjectDecoration();
                Page=1;
                TYPE="REFRESH";
                SchoolFRecy.setNestedScrollingEnabled(false);
                // Videos use a two-column grid with no spacing, as the project decoration was just
                // removed.
                GridLayoutManager ms = new GridLayoutManager(getActivity(), 2);
                SchoolFRecy.setLayoutManager(ms);
                videoadpater = new SchoolFVideoListAdpater(getActivity());
                SchoolFRecy.setAdapter(videoadpater);
                HashMap<String, String> Videomap = new HashMap<>();
                Videomap.put("token", PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("Token", ""));
                Videomap.put("page",Page+"");
                mPresenter.getVideoDataData(Videomap);

                SchoolFArticle.setTextColor(Color.parseColor("#333333"));
                SchoolFVideo.setTextColor(Color.parseColor("#EE7615"));
                SchoolFProject.setTextColor(Color.parseColor("#333333"));
                SchoolFAddress.setTextColor(Color.parseColor("#333333"));
                break;

            case R.id.SchoolFProject:
                // Page and TYPE are left as they are; the project callback reads neither.
                ArticleOrVideo="Project";
                HashMap<String, String> Projectmap = new HashMap<>();
                Projectmap.put("token", PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("Token", ""));
                mPresenter.getSchoolFProjectData(Projectmap);

                SchoolFArticle.setTextColor(Color.parseColor("#333333"));
                SchoolFVideo.setTextColor(Color.parseColor("#333333"));
                SchoolFProject.setTextColor(Color.parseColor("#EE7615"));
                SchoolFAddress.setTextColor(Color.parseColor("#333333"));
                break;

            case R.id.SchoolFAddress:
                Intent intent = new Intent(getActivity(), SchoolAddressFragment.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * TYPE becomes MORE and Page advances before the request, for example from 1 to 2, so the
     * callback appends page 2; finishListFailure undoes the step if the response reports failure.
     */
    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        TYPE="MORE";
        Page++;
        if (ArticleOrVideo.equals("Article")){
            HashMap<String, String> map = new HashMap<>();
            map.put("token", PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("Token", ""));
            map.put("page", Page+"");
            mPresenter.getSchoolFArticleData(map);
        }else if (ArticleOrVideo.equals("Video")){
            HashMap<String, String> Videomap = new HashMap<>();
            Videomap.put("token", PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("Token", ""));
            Videomap.put("page", Page+"");
            mPresenter.getVideoDataData(Videomap);
        }else if (ArticleOrVideo.equals("Project")){
            // The project list has no paging, so there is nothing more to load.
            SchoolFSmart.finishLoadmore();
        }

    }

    /**
     * Reloads page 1 of the list that ArticleOrVideo names, with TYPE REFRESH so the callback
     * replaces the items; the pager data is not requested again.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        TYPE="REFRESH";
        Page=1;
        if (ArticleOrVideo.equals("Article")){
            HashMap<String, String> map = new HashMap<>();
            map.put("token", PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("Token", ""));
            map.put("page",Page+"");
            mPresenter.getSchoolFArticleData(map);
        }else if (ArticleOrVideo.equals("Video")){
            HashMap<String, String> Videomap = new HashMap<>();
            Videomap.put("token", PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("Token", ""));
            Videomap.put("page", Page+"");
            mPresenter.getVideoDataData(Videomap);
        }else if (ArticleOrVideo.equals("Project")){
            HashMap<String, String> Projectmap = new HashMap<>();
            Projectmap.put("token", PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("Token", ""));
            mPresenter.getSchoolFProjectData(Projectmap);
        }

    }
}
