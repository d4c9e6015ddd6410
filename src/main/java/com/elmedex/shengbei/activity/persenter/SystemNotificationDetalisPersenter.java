/*
 * Declares the notification-details presenter: one detail request on top of the lifecycle contract
 * inherited from SuperBasePresenter.
 */
package com.elmedex.shengbei.activity.persenter;

import com.elmedex.shengbei.activity.view.SystemNotificationDetalisView;
import com.elmedex.shengbei.presenter.SuperBasePresenter;

import java.util.HashMap;

public interface SystemNotificationDetalisPersenter  extends SuperBasePresenter<SystemNotificationDetalisView> {
    void getSystemNotificationDetalisData(HashMap<String, String> map);
}
