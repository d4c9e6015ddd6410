/*
 * Declares two callbacks: one receives an UpgradeVIPModel price result and the other a
 * PriceIsZeroModel, each through its own method.
 */
package com.elmedex.shengbei.activity.view;

import com.elmedex.shengbei.activity.model.PriceIsZeroModel;
import com.elmedex.shengbei.activity.model.UpgradeVIPModel;
import com.elmedex.shengbei.ui.SuperBaseLceView;

public interface UpgradeVIPView extends SuperBaseLceView<UpgradeVIPModel> {
    void OnUpgradeVIPPriceCallBack(  UpgradeVIPModel upgradeVIPModel);

    //升级VIP 同时判断
    void OnPriceIsZeroCallBack(PriceIsZeroModel priceIsZeroModel);

}
