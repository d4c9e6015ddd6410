/*
 * Implemented by HomeFragment, which builds its tabs when OnHomeFClassifyCallBack delivers the
 * category list.
 */
package com.elmedex.shengbei.home.view;

import com.elmedex.shengbei.home.model.HomeFClassifyModel;
import com.elmedex.shengbei.ui.SuperBaseLceView;

public interface HomeFClassifyView extends SuperBaseLceView<HomeFClassifyModel> {
    void OnHomeFClassifyCallBack(HomeFClassifyModel homeFClassifyModel);
}
