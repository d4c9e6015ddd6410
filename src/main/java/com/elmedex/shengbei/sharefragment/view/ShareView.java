/*
 * Contract for the share screen; one callback receives the loaded ShareModel.
 */
package com.elmedex.shengbei.sharefragment.view;

import com.elmedex.shengbei.sharefragment.model.ShareModel;
import com.elmedex.shengbei.ui.SuperBaseLceView;

public interface ShareView extends SuperBaseLceView<ShareModel> {
    void OnShareCallBack(ShareModel model);
}
