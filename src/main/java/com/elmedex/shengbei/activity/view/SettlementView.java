/*
 * Declares callbacks for a settlement screen: goods to settle, the address as AddressListmodel,
 * which the address list screen also uses, and the submit result. SettlementModel appears only as
 * the type argument.
 */
package com.elmedex.shengbei.activity.view;

import com.elmedex.shengbei.activity.model.AddressListmodel;
import com.elmedex.shengbei.activity.model.SettlementGoodsModel;
import com.elmedex.shengbei.activity.model.SettlementModel;
import com.elmedex.shengbei.activity.model.SubmitSettlementModel;
import com.elmedex.shengbei.ui.SuperBaseLceView;

public interface SettlementView extends SuperBaseLceView<SettlementModel> {
    void getSettlementGoodsCallBack(SettlementGoodsModel settlementGoodsModel);

    void getAddressCallBack(AddressListmodel addressListmodel);

    void  getSubmitSettlementModelCallBack(SubmitSettlementModel submitSettlementModel);
}
