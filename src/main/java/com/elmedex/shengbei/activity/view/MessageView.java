/*
 * Declares one callback for a MessageModel, which is imported from the activity.adpater package
 * rather than activity.model.
 */
package com.elmedex.shengbei.activity.view;

import com.elmedex.shengbei.activity.adpater.MessageModel;
import com.elmedex.shengbei.ui.SuperBaseLceView;

public interface MessageView  extends SuperBaseLceView<MessageModel> {
    void OnMessageCallBack(MessageModel messageModel);
}
