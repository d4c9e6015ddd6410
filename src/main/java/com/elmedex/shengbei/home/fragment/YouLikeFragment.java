/*
 * Shows recommended items in a two-column grid with pull-to-refresh and load-more, fetching each
 * page through a presenter. onCreateView binds the layout, and getInitView wires the listeners and
 * the adapter. The gesture handlers set TYPE and Page, then loadData sends the request. The
 * presenter answers in OnYouLikeCallBack, which reads TYPE to append, replace or roll back the
 * page, so TYPE and Page are the state shared between the handlers and the callback.
 */
package com.elmedex.shengbei.home.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.elmedex.shengbei.home.adpater.YouLikeAdpater;
import com.elmedex.shengbei.home.model.YouLikeModel;
import com.elmedex.shengbei.home.persenter.YouLikePersenter;
import com.elmedex.shengbei.home.persenter.YouLikePersenterlmpl;
import com.elmedex.shengbei.home.view.YouLikeView;
import com.elmedex.shengbei.utils.DeviceUtils;
import com.elmedex.shengbei.widget.CustomRefreshHeader;
import com.elmedex.shengbei.widget.SpaceItemDecoration1;

import java.security.NoSuchAlgorithmException;
import java.util.HashMap;

public class YouLikeFragment extends SuperBaseLceFragment<View, YouLikeModel, YouLikeView, YouLikePersenter> implements YouLikeView, OnRefreshListener, OnLoadmoreListener {
    @BindView(R.id.YouLiskList)
    RecyclerView YouLiskList;
    @BindView(R.id.loadingView)
    RelativeLayout loadingView;
    YouLikeAdpater adpater;
    @BindView(R.id.YouLiskFSmart)
    SmartRefreshLayout YouLiskFSmart;

    private View mView;
    /**
     * Mode of the latest request, NORMAL until the first gesture. It keeps its last value, so each
     * response is read according to whichever gesture came last.
     */
    private String TYPE = "NORMAL";
    /**
     * 1-based page number sent as page; refresh resets it to 1, and load-more raises it before
     * requesting.
     */
    private int Page = 1;
    private YouLikePersenter mPersenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.youlike, null, false);
        // Binding must come before getInitView, which reads the bound YouLiskFSmart and
        // YouLiskList fields.
        ButterKnife.bind(this, mView);
        getInitView();
        return mView;
    }

    public void getInitView() {
        YouLiskFSmart.setOnRefreshListener(this);
        YouLiskFSmart.setOnLoadmoreListener(this);
        CustomRefreshHeader refreshHeader = new CustomRefreshHeader(getContext());
        YouLiskFSmart.setRefreshHeader(refreshHeader);
        GridLayoutManager Projectms = new GridLayoutManager(getActivity(), 2);
        YouLiskList.setLayoutManager(Projectms);
        YouLiskList.addItemDecoration(new SpaceItemDecoration1(20, 2));
        // The adapter is kept in adpater so OnYouLikeCallBack can append or replace its rows.
        adpater = new YouLikeAdpater(getActivity());
        YouLiskList.setAdapter(adpater);
    }

    @Override
    public void attachData(YouLikeModel data) {
    }

    /**
     * Sends one request for the page in Page. pullToRefresh is not read, and the reply is handled
     * in OnYouLikeCallBack according to TYPE.
     */
    @Override
    public void loadData(boolean pullToRefresh) {
        try {
            Log.i("aaa", "设备md5:" + DeviceUtils.toMD5(DeviceUtils.getUniqueId(getActivity())));
            HashMap<String, String> map = new HashMap<>();
            map.put("os", "android");
            map.put("device_type", "IMEI");
            // The device is identified by the MD5 of its unique id. If hashing throws, the catch
            // only prints it, so no request goes out and no callback follows.
            map.put("device_value", DeviceUtils.toMD5(DeviceUtils.getUniqueId(getActivity())));
            map.put("tb_item_id", "");
            map.put("page", "" + Page);
            map.put("page_size", "9");
            mPersenter.getYouLikeData(map);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void initInject() {
    }

    @Override
    public YouLikePersenter createPresenter() {
        // loadData calls mPersenter, so this must run before any loadData call; the presenter
        // keeps this fragment as its view for callbacks.
        mPersenter = new YouLikePersenterlmpl(this);
        return mPersenter;
    }

    @Override
    public void OnYouLikeCallBack(YouLikeModel model) {
        // Code 1 is success. A success reply must carry non-null data.result_list, which each
        // branch below reads.
        if (model.code == 1) {
            loadingView.setVisibility(View.GONE);
            if (TYPE.equals("MORE")) {
                if (null != YouLiskFSmart)
                    YouLiskFSmart.finishLoadmore();
                // An empty page shows a toast and leaves the adapter as is; Page keeps the value
                // onLoadmore gave it.
                if (model.data.result_list.size() == 0) {
                    Toast.makeText(getActivity(), "没有数据", Toast.LENGTH_LONG).show();
                    return;
                }
                adpater.getMoreData(model.data.result_list);
            } else if (TYPE.equals("REFRESH")) {
                if (null != YouLiskFSmart)
                    YouLiskFSmart.finishRefresh();
                adpater.getRefreshData(model.data.result_list);
            } else if (TYPE.equals("NORMAL")) {
                if (null != YouLiskFSmart)
                    YouLiskFSmart.finishRefresh();
                adpater.getRefreshData(model.data.result_list);
            }
        } else {
            loadingView.setVisibility(View.GONE);
            // Both indicators are finished because the failed request may have come from either
            // gesture.
            if (null != YouLiskFSmart) {
                YouLiskFSmart.finishRefresh();
                YouLiskFSmart.finishLoadmore();
            }
            // Undoes onLoadmore's increment. For example, Page 3 becomes 4, the request fails, and
            // Page returns to 3, so the next load-more asks for page 4 again.
            if (TYPE.equals("MORE"))
                Page--;
            Toast.makeText(getActivity(), model.msg, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // TYPE is set before loadData so the callback appends rather than replaces.
        TYPE = "MORE";
        Page++;
        loadData(true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        TYPE = "REFRESH";
        // Restarting at page 1 pairs with getRefreshData, which the callback uses to replace the
        // list.
        Page = 1;
        loadData(true);
    }
}
