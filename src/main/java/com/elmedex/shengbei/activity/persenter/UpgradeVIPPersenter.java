/*
 * Declares the VIP-upgrade presenter: a price request and a getPriceIsZeroData request, on top of
 * the inherited SuperBasePresenter lifecycle.
 */
package com.elmedex.shengbei.activity.persenter;

import com.elmedex.shengbei.activity.view.UpgradeVIPView;
import com.elmedex.shengbei.presenter.SuperBasePresenter;

import java.util.HashMap;

public interface UpgradeVIPPersenter extends SuperBasePresenter<UpgradeVIPView> {
    void getUpgradeVIPPrice(HashMap<String, String> map);
    void getPriceIsZeroData(HashMap<String,String> map);
}
