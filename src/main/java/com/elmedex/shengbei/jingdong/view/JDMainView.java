/*
 * Screen contract for the JD main page that adds one callback, delivering a JDClassifyModel, to
 * the base LCE view.
 */
package com.elmedex.shengbei.jingdong.view;

import com.elmedex.shengbei.jingdong.model.JDClassifyModel;
import com.elmedex.shengbei.jingdong.model.JDMainModel;
import com.elmedex.shengbei.ui.SuperBaseLceView;

public interface JDMainView extends SuperBaseLceView<JDMainModel> {
    void OnJDClassifyCallBack(JDClassifyModel jdClassifyModel);
}
