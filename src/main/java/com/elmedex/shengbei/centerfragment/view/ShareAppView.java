/*
 * Callback contract for the share screen, typed on ShareAppModel, while the ShareAppCodeModel
 * reply arrives through its own separate callback.
 */
package com.elmedex.shengbei.centerfragment.view;

import com.elmedex.shengbei.centerfragment.model.ShareAppCodeModel;
import com.elmedex.shengbei.centerfragment.model.ShareAppModel;
import com.elmedex.shengbei.ui.SuperBaseLceView;

/**
 * Receives the app share data and its poster.
 */
public interface ShareAppView extends SuperBaseLceView<ShareAppModel> {

    void OnShareAppCallBack(ShareAppModel model);

    void OnShareAppCodeCallBack(ShareAppCodeModel model);
}
