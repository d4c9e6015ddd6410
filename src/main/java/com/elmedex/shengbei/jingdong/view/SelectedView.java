/*
 * Screen contract with three separate callbacks, one each for the selected list, the hot goods and
 * the banner. Each result arrives through its own method, so each can be shown as soon as it is
 * delivered.
 */
package com.elmedex.shengbei.jingdong.view;

import com.elmedex.shengbei.jingdong.model.JDHotGoodsModel;
import com.elmedex.shengbei.jingdong.model.JDSelectedBannerModel;
import com.elmedex.shengbei.jingdong.model.SelectedModel;
import com.elmedex.shengbei.ui.SuperBaseLceView;

public interface SelectedView extends SuperBaseLceView<SelectedModel> {

    void OnSelectedListCallBack(SelectedModel selectedModel);
    void OnJDHotGoodsCallBack(JDHotGoodsModel jdHotGoodsModel);
    void OnBannerCallBack(JDSelectedBannerModel jdSelectedBannerModel);
}
