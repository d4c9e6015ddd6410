/*
 * Shows one category's recommended goods as a two-column grid that pages six items at a time.
 * loadData sends the category id and the current PAGE to the presenter created in createPresenter.
 * The presenter's answer comes back through OnJDRecommendCallBack. The refresh layout's pull and
 * load-more gestures set TYPE and PAGE before calling loadData. The callback then reads TYPE to
 * choose between replacing the grid, appending to it or rolling PAGE back. TYPE starts as NORMAL,
 * and once a gesture has set it, it never returns to that value.
 */
package com.elmedex.shengbei.jingdong.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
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
import com.elmedex.shengbei.fragment.SuperBaseLceFragment;
import com.elmedex.shengbei.jingdong.adpater.JDRecommendAdpater;
import com.elmedex.shengbei.jingdong.model.JDRecommendModel;
import com.elmedex.shengbei.jingdong.persenter.JDRecommendPersenter;
import com.elmedex.shengbei.jingdong.persenter.JDRecommendPersenterlmpl;
import com.elmedex.shengbei.jingdong.view.JDRecommendView;
import com.elmedex.shengbei.widget.CustomRefreshHeader;
import com.elmedex.shengbei.widget.SpaceItemDecoration1;

import java.util.HashMap;

/**
 * Silences the lint rule that expects fragments to have only a no-argument constructor, because
 * the category id arrives through the constructor below. That constructor also keeps the id in the
 * arguments, which the framework hands back when it rebuilds the fragment through the no-argument
 * one.
 */
@SuppressLint("ValidFragment")
public class JDRecommendFragment extends SuperBaseLceFragment<View, JDRecommendModel, JDRecommendView, JDRecommendPersenter> implements JDRecommendView, OnRefreshListener, OnLoadmoreListener {

    @BindView(R.id.JDRecommend_List)
    RecyclerView JDRecommend_List;
    @BindView(R.id.JDRecommendRefresh)
    SmartRefreshLayout JDRecommendRefresh;
    @BindView(R.id.loadingView)
    RelativeLayout loadingView;
    @BindView(R.id.FootprintList_Image)
    RelativeLayout FootprintList_Image;

    private View view;
    /**
     * 1-based page number sent with each request; onRefresh resets it to 1, onLoadmore raises it
     * before asking, and a failed load-more lowers it again.
     */
    private int PAGE = 1;
    /**
     * One of NORMAL, REFRESH or MORE, naming the kind of request whose answer
     * OnJDRecommendCallBack will receive next.
     */
    private String TYPE = "NORMAL";

    private JDRecommendPersenter mPersenter;
    private JDRecommendAdpater adpater;
    /**
     * Sent as cat_id with every page request; read back from the arguments in onCreateView.
     */
    private String ID;

    public JDRecommendFragment() {
    }

    @SuppressLint("ValidFragment")
    public JDRecommendFragment(String Id) {
        this.ID = Id;
        Bundle args = new Bundle();
        args.putString("ID", Id);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ID = getArguments().getString("ID");
        // Inflating with a null parent means the layout root's own layout_ parameters are not
        // resolved against the container.
        view = inflater.inflate(R.layout.jdrecommend, null, false);
        // Binding must come before getInitView, which uses the bound views.
        ButterKnife.bind(this, view);
        getInitView();
        return view;
    }

    public void getInitView() {
        JDRecommendRefresh.setOnRefreshListener(this);
        JDRecommendRefresh.setOnLoadmoreListener(this);
        CustomRefreshHeader header = new CustomRefreshHeader(getContext());
        JDRecommendRefresh.setRefreshHeader(header);

        // Two columns, with the adapter built once here, so later pages reach the same adapter
        // through getMore and getRefresh.
        GridLayoutManager listtms = new GridLayoutManager(getActivity(), 2);
        JDRecommend_List.setLayoutManager(listtms);
        JDRecommend_List.addItemDecoration(new SpaceItemDecoration1(20, 2));
        adpater = new JDRecommendAdpater(getActivity());
        JDRecommend_List.setAdapter(adpater);

    }

    /**
     * Handles one page of results. A code other than 1 shows the server's msg, stops the spinner
     * and leaves loadingView visible. On a first load or refresh, a null or empty list shows the
     * placeholder image and hides the list; a null or empty load-more page keeps the list, stops the
     * spinner and says 没有数据.
     */
    @Override
    public void OnJDRecommendCallBack(JDRecommendModel model) {
        if (model.code == 1) {
            loadingView.setVisibility(View.GONE);
            // The empty-result check applies only to a first load or refresh: with data null or
            // empty the placeholder replaces the list, whereas an empty load-more page falls
            // through to the MORE branch below, so items already shown stay.
            if (!TYPE.equals("MORE") && (model.data.data == null || model.data.data.size() == 0)) {
                FootprintList_Image.setVisibility(View.VISIBLE);
                JDRecommend_List.setVisibility(View.GONE);
            } else {
                FootprintList_Image.setVisibility(View.GONE);
                JDRecommend_List.setVisibility(View.VISIBLE);
                if (TYPE.equals("MORE")) {
                    if (JDRecommendRefresh != null) {
                        JDRecommendRefresh.finishLoadmore();
                    }

                    if (model.data.data == null || model.data.data.size() == 0) {
                        Toast.makeText(getActivity(), "没有数据", Toast.LENGTH_LONG).show();
                    } else {
                        adpater.getMore(model.data.data);
                    }
                } else if (TYPE.equals("REFRESH")) {
                    if (JDRecommendRefresh != null) {
                        JDRecommendRefresh.finishRefresh();
                    }
                    if (model.data.data.size() == 0) {
                        JDRecommendRefresh.setVisibility(View.GONE);
                    } else {
                        JDRecommendRefresh.setVisibility(View.VISIBLE);
                        adpater.getRefresh(model.data.data);
                    }
                } else if (TYPE.equals("NORMAL")) {

                    if (JDRecommendRefresh != null) {
                        JDRecommendRefresh.finishRefresh();
                    }
                    if (model.data.data.size() == 0) {
                        JDRecommendRefresh.setVisibility(View.GONE);
                    } else {
                        JDRecommendRefresh.setVisibility(View.VISIBLE);
                        adpater.getRefresh(model.data.data);
                    }

                }
            }
        } else {
            // Failed load-more: PAGE was raised in onLoadmore, so it is lowered back; e.g. PAGE 2
            // becomes 3, the request fails, PAGE returns to 2, and the next load-more asks for
            // page 3 again.
            if (TYPE.equals("MORE")) {
                PAGE--;
                if (JDRecommendRefresh != null) {
                    JDRecommendRefresh.finishLoadmore();
                }
            } else if (JDRecommendRefresh != null) {
                JDRecommendRefresh.finishRefresh();
            }
            Toast.makeText(getActivity(), model.msg, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Left empty: results are drawn in OnJDRecommendCallBack instead.
     */
    @Override
    public void attachData(JDRecommendModel data) {

    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // Each call builds a fresh map, so the request always carries the current ID and PAGE;
        // page_size stays 6.
        HashMap<String, String> map = new HashMap<>();
        map.put("cat_id", ID);
        map.put("page", PAGE + "");
        map.put("page_size", "6");
        map.put("os", "android");
        // mPersenter is set only in createPresenter, so that call must already have happened or
        // this throws NullPointerException.
        mPersenter.getJDRecommendData(map);
    }

    @Override
    protected void initInject() {

    }

    @Override
    public JDRecommendPersenter createPresenter() {
        // Keeps the presenter in mPersenter as well as returning it, since loadData calls it
        // through that field.
        return mPersenter = new JDRecommendPersenterlmpl(this);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // TYPE must be set before loadData so the callback appends instead of replacing.
        TYPE = "MORE";
        PAGE++;
        loadData(true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {

        // Back to page 1 with REFRESH so the callback replaces the grid's contents through
        // getRefresh.
        TYPE = "REFRESH";
        PAGE = 1;
        loadData(true);
    }
}
