/*
 * Declares callbacks for a project collection list and for deleting from it; the delete result
 * reuses GoodsCollectModel, the collect type in GoodsDetailsView.
 */
package com.elmedex.shengbei.activity.view;

import com.elmedex.shengbei.activity.model.GoodsCollectModel;
import com.elmedex.shengbei.activity.model.ProjectCollectionModel;
import com.elmedex.shengbei.ui.SuperBaseLceView;

public interface ProjectCollectionView extends SuperBaseLceView<ProjectCollectionModel> {
    void OnProjectCollectionCallBack(ProjectCollectionModel projectCollectionModel);

    void OnDeteleProjectCollectionCallBack(GoodsCollectModel goodsCollectModel);
}
