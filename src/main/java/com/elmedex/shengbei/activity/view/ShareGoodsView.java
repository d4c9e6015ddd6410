/*
 * Declares one callback through which an implementer receives a ShareGoodsModel result.
 */
package com.elmedex.shengbei.activity.view;

import com.elmedex.shengbei.activity.model.ShareGoodsModel;
import com.elmedex.shengbei.ui.SuperBaseLceView;

public interface ShareGoodsView  extends SuperBaseLceView<ShareGoodsModel> {
    void OnShareGoodsCallBack(ShareGoodsModel shareGoodsModel);
}
