/*
 * Presenter contract for the message screen, adding one map-driven message request to the
 * SuperBasePresenter lifecycle.
 */
package com.elmedex.shengbei.activity.persenter;

import com.elmedex.shengbei.activity.view.MessageView;
import com.elmedex.shengbei.presenter.SuperBasePresenter;

import java.util.HashMap;

public interface MessagePersenter extends SuperBasePresenter<MessageView> {
    void getMessageData(HashMap<String, String> map);
}
