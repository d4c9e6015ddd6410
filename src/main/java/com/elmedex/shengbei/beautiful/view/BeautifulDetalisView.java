/*
 * View contract for a detail screen: the detail model, its comment list and the result of a
 * collection request each arrive through a separate callback.
 */
package com.elmedex.shengbei.beautiful.view;

import com.elmedex.shengbei.activity.model.GoodsCollectModel;
import com.elmedex.shengbei.beautiful.model.BeautifulDetalisModel;
import com.elmedex.shengbei.tourism.model.TourismCommentModel;
import com.elmedex.shengbei.ui.SuperBaseLceView;

public interface BeautifulDetalisView extends SuperBaseLceView<BeautifulDetalisModel> {
    void OnBeautifulDetalisCallBack(BeautifulDetalisModel beautifulDetalisModel);
    /**
     * Comments arrive as the tourism comment model rather than a type of their own.
     */
    void OnBeautifulDetalisCommentDataCallBack(TourismCommentModel tourismCommentModel);
    void OnBeautifulDetalisCollectionCallBack(GoodsCollectModel goodsCollectModel);
}
