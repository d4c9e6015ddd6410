/*
 * A single callback delivers a TourismCommentModel, the same type that parameterises
 * SuperBaseLceView here.
 */
package com.elmedex.shengbei.tourism.view;

import com.elmedex.shengbei.tourism.model.TourismCommentModel;
import com.elmedex.shengbei.ui.SuperBaseLceView;

public interface TourismCommentView extends SuperBaseLceView<TourismCommentModel> {

    void OnTourismCommentDataCallBack(TourismCommentModel tourismCommentModel);

}
