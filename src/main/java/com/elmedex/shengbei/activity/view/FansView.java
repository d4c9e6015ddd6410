/*
 * Declares two callbacks: FansInformation receives a FansModel, which matches the type argument,
 * and FansList receives a FansListModel.
 */
package com.elmedex.shengbei.activity.view;

import com.elmedex.shengbei.activity.model.FansListModel;
import com.elmedex.shengbei.activity.model.FansModel;
import com.elmedex.shengbei.ui.SuperBaseLceView;

public interface FansView extends SuperBaseLceView<FansModel> {
    void FansInformation(FansModel fansModel);
    void FansList(FansListModel fansListModel);
}
