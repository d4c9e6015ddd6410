/*
 * Comment list presenter contract: one request, getGoodsCommentListData, taking a parameter map,
 * plus SuperBasePresenter's hooks.
 */
package com.elmedex.shengbei.activity.persenter;

import com.elmedex.shengbei.activity.view.GoodsCommentListView;
import com.elmedex.shengbei.presenter.SuperBasePresenter;

import java.util.HashMap;

public interface GoodsCommentListPersenter extends SuperBasePresenter<GoodsCommentListView> {
    void getGoodsCommentListData(HashMap<String,String> params);
}
