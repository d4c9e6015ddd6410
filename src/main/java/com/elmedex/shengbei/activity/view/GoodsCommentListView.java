/*
 * Declares one callback that receives a GoodsCommentModel, the same type the view is bound to.
 */
package com.elmedex.shengbei.activity.view;

import com.elmedex.shengbei.activity.model.GoodsCommentModel;
import com.elmedex.shengbei.ui.SuperBaseLceView;

public interface GoodsCommentListView extends SuperBaseLceView<GoodsCommentModel> {
    void OnGoodsCommentListCallBack(GoodsCommentModel goodsCommentModel);
}
