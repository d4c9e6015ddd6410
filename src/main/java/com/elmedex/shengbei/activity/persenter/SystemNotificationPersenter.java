/*
 * Declares the notification-list presenter: one data request plus the lifecycle contract inherited
 * from SuperBasePresenter.
 */
package com.elmedex.shengbei.activity.persenter;

import com.elmedex.shengbei.activity.view.SystemNotificationView;
import com.elmedex.shengbei.presenter.SuperBasePresenter;

import java.util.HashMap;

public interface SystemNotificationPersenter extends SuperBasePresenter<SystemNotificationView> {
    void getSystemNotificationData(HashMap<String, String> map);
}
