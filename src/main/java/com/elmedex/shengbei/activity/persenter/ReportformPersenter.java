/*
 * Presenter contract for the report-form screen, with one request method that takes its parameters
 * as a string map.
 */
package com.elmedex.shengbei.activity.persenter;

import com.elmedex.shengbei.activity.view.ReportformView;
import com.elmedex.shengbei.presenter.SuperBasePresenter;

import java.util.HashMap;

public interface ReportformPersenter extends SuperBasePresenter<ReportformView>{
    //获取报名数据
    void getReportformData(HashMap<String, String> map);
}
