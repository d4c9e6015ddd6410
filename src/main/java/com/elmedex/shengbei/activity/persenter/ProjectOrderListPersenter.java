/*
 * Presenter contract for the project-order list screen. One method loads the order list and
 * another submits tourism data, both taking their parameters as a string map.
 */
package com.elmedex.shengbei.activity.persenter;

import com.elmedex.shengbei.activity.view.ProjectOrderListView;
import com.elmedex.shengbei.presenter.SuperBasePresenter;

import java.util.HashMap;

public interface ProjectOrderListPersenter extends SuperBasePresenter<ProjectOrderListView>{
    //获取订单列表数据
    void getProjectOrderListData(HashMap<String, String> map);
    void getProjectOrderTourismSubmitData(HashMap<String, String> map);
}
