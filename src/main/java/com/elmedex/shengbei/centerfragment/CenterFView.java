/*
 * View contract whose callback receives the profile model that the presenter fetches for the
 * center page.
 */
package com.elmedex.shengbei.centerfragment;

import com.elmedex.shengbei.model.CenterFModel;
import com.elmedex.shengbei.ui.SuperBaseLceView;

public interface CenterFView extends SuperBaseLceView<CenterFModel> {
    void OnInformationCallBack(CenterFModel model);

}
