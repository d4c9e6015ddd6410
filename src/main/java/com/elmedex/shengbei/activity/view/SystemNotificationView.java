/*
 * Declares one callback through which an implementing screen receives a SystemNotificationModel,
 * the view's own type argument.
 */
package com.elmedex.shengbei.activity.view;

import com.elmedex.shengbei.activity.model.SystemNotificationModel;
import com.elmedex.shengbei.ui.SuperBaseLceView;

public interface SystemNotificationView extends SuperBaseLceView<SystemNotificationModel> {
    void  OnSystemNotificationCallBack(SystemNotificationModel systemNotificationModel);
}
