/*
 * Screen contract that adds a single callback through which the loaded JDRecommendModel is handed
 * to the view.
 */
package com.elmedex.shengbei.jingdong.view;

import com.elmedex.shengbei.jingdong.model.JDRecommendModel;
import com.elmedex.shengbei.ui.SuperBaseLceView;

public interface JDRecommendView extends SuperBaseLceView<JDRecommendModel> {
    void OnJDRecommendCallBack(JDRecommendModel jdRecommendModel);
}
