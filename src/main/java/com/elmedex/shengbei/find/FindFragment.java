/*
 * Shows a paged feed of posts in a pull-to-refresh list and copies a per-post code to the
 * clipboard. Pull-down, load-more and the first load all go through loadData to the presenter with
 * the current PAGE. The reply comes back in OnFindCallBack, which reads TYPE to decide whether to
 * append rows, replace them or roll back. The fragment keeps its own copy of the rows in data so
 * that a copy tap can find that row's goods_id, and the presenter answers the copy request in
 * OnFindPasswordCallBack.
 */
package com.elmedex.shengbei.find;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.elmedex.shengbei.R;
import com.elmedex.shengbei.find.adpater.FindAdpater;
import com.elmedex.shengbei.find.model.FindModel;
import com.elmedex.shengbei.find.model.FindPasswordModel;
import com.elmedex.shengbei.find.persenter.FindPersenter;
import com.elmedex.shengbei.find.persenter.FindPersenterlmpl;
import com.elmedex.shengbei.find.view.FindView;
import com.elmedex.shengbei.fragment.SuperBaseLceFragment;
import com.elmedex.shengbei.widget.CustomRefreshHeader;
import com.elmedex.shengbei.widget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FindFragment extends SuperBaseLceFragment<View, FindModel, FindView, FindPersenter> implements FindView, OnRefreshListener, OnLoadmoreListener {

    @BindView(R.id.Find_Refresh)
    SmartRefreshLayout Find_Refresh;
    @BindView(R.id.Find_List)
    RecyclerView Find_List;
    private View view;
    private FindAdpater adpater;
    private FindPersenter mPersenter;
    /**
     * One-based page number sent as "page"; load-more raises it, refresh resets it, and a failed
     * load-more lowers it again.
     */
    private int PAGE = 1;
    /**
     * Kind of load in flight: "NORMAL" until the user first refreshes or loads more, then
     * "REFRESH" or "MORE"; it keeps its last value after the reply.
     */
    private String TYPE = "NORMAL";
    @BindView(R.id.loadingView)
    RelativeLayout loadingView;
    /**
     * Mirrors the adapter's rows in the same order, so a position reported by the adapter points
     * at the same post here.
     */
    private List<FindModel.DataBean> data = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,@Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.find, null, false);
        ButterKnife.bind(this, view);
        // On API 21 and up the layout is drawn under the status bar, which is then made
        // transparent, so the list shows behind it.
        if (Build.VERSION.SDK_INT >= 21) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            //设置状态栏为透明
            getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        // Must run after ButterKnife.bind, because it uses the bound views.
        getInitView();
        return view;
    }

    public void getInitView() {
        Find_Refresh.setOnRefreshListener(this);
        Find_Refresh.setOnLoadmoreListener(this);
        CustomRefreshHeader header = new CustomRefreshHeader(getContext());
        Find_Refresh.setRefreshHeader(header);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        Find_List.setLayoutManager(manager);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        Find_List.addItemDecoration(new SpaceItemDecoration(0,20));
        adpater = new FindAdpater(getActivity());
        Find_List.setAdapter(adpater);
        adpater.setClick(new FindAdpater.OnItmeClick() {
            @Override
            public void OnCoyp(int postion) {
                // Builds the copy request for the tapped row; the token comes from default
                // preferences and is an empty string when no "Token" is stored.
                HashMap<String, String> map = new HashMap<>();
                map.put("goods_id", data.get(postion).goods_id);
                map.put("os", "android");
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
                String Token = sharedPreferences.getString("Token", "");
                map.put("token", Token);
                // The reply arrives in OnFindPasswordCallBack.
                mPersenter.getFindPasswordData(map);
            }
        });
    }

    @Override
    public void showError(Throwable throwable, boolean isRefresh) {
        // A failed request ends like a reply with an error code.
        finishListFailure();
        Toast.makeText(getActivity(), "加载失败", Toast.LENGTH_LONG).show();
    }

    /**
     * Stops whichever spinner the current TYPE started. A failed load-more also steps PAGE back:
     * if page 2 fails, PAGE returns to 1, so the next load-more asks for page 2 again.
     */
    private void finishListFailure() {
        if (TYPE.equals("MORE")) {
            PAGE -= 1;
            if (Find_Refresh != null) {
                Find_Refresh.finishLoadmore();
            }
        } else if (Find_Refresh != null) {
            Find_Refresh.finishRefresh();
        }
    }

    @Override
    public void attachData(FindModel data) {

    }

    @Override
    protected void initInject() {

    }

    @Override
    public FindPersenter createPresenter() {
        // Also keeps the presenter in mPersenter, because loadData and the copy handler call it
        // through that field.
        return mPersenter = new FindPersenterlmpl(this);
    }

    @Override
    public void loadData(boolean isRefresh) {
        // The request depends only on PAGE; isRefresh is not read. Each page asks for six posts.
        HashMap<String, String> map = new HashMap<>();
        map.put("os", "android");
        map.put("page", PAGE + "");
        map.put("page_size", "6");
        mPersenter.getFindData(map);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // TYPE is set before loadData so that the reply handler knows to append.
        TYPE = "MORE";
        PAGE += 1;
        loadData(true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        TYPE = "REFRESH";
        // Refresh restarts from page 1, and its reply replaces every row.
        PAGE = 1;
        loadData(true);
    }

    @Override
    public void OnFindCallBack(FindModel model) {
        // Code 1 is success; any other code shows the server's msg and stops the spinner.
        if (model.code == 1) {
            loadingView.setVisibility(View.GONE);
            if (TYPE.equals("MORE")) {
                if (Find_Refresh != null) {
                    Find_Refresh.finishLoadmore();
                }
                // An empty page adds nothing, and PAGE keeps its raised value.
                if (model.data.size() != 0) {
                    this.data.addAll(model.data);
                    adpater.getMore(model.data);
                }
            } else if (TYPE.equals("REFRESH")) {
                if (Find_Refresh != null) {
                    Find_Refresh.finishRefresh();
                }
                // An empty first page hides the whole list instead of showing an empty one.
                if (model.data.size()== 0) {
                    Find_Refresh.setVisibility(View.GONE);
                } else {
                    // Cleared, then filled with the same rows the adapter receives, which keeps
                    // positions aligned between the two lists.
                    this.data.clear();
                    this.data.addAll(model.data);
                    Find_Refresh.setVisibility(View.VISIBLE);
                    adpater.getRefresh(model.data);
                }
            } else if (TYPE.equals("NORMAL")) {
                if (Find_Refresh != null) {
                    Find_Refresh.finishRefresh();
                }
                if (model.data.size()== 0) {
                    Find_Refresh.setVisibility(View.GONE);
                } else {
                    this.data.clear();
                    this.data.addAll(model.data);
                    Find_Refresh.setVisibility(View.VISIBLE);
                    adpater.getRefresh(model.data);
                }
            }
        }else {
            finishListFailure();
            Toast.makeText(getActivity(), model.msg, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void OnFindPasswordCallBack(FindPasswordModel model) {
        // On success the returned tkn is placed on the system clipboard; the server's msg is shown
        // in both cases.
        if (model.code == 1) {
            ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            // 将文本内容放到系统剪贴板里。
            ClipData mClipData = ClipData.newPlainText("Label", model.data.tkn);
            cm.setPrimaryClip(mClipData);
            Toast.makeText(getActivity(), model.msg, Toast.LENGTH_LONG).show();
        }else {
            Toast.makeText(getActivity(), model.msg, Toast.LENGTH_LONG).show();
        }
    }
}
