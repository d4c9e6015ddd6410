/*
 * Declares one callback that delivers a SystemNotificationDetalisModel; SystemNotificationView
 * declares the matching callback for SystemNotificationModel.
 */
package com.elmedex.shengbei.activity.view;

import com.elmedex.shengbei.activity.model.SystemNotificationDetalisModel;
import com.elmedex.shengbei.ui.SuperBaseLceView;

public interface SystemNotificationDetalisView extends SuperBaseLceView<SystemNotificationDetalisModel> {
    void  OnSystemNotificationDetalisCallBack(SystemNotificationDetalisModel systemNotificationDetalisModel);
}
