/*
 * Callbacks a view implements to receive a CommentProjectModel and a SubmitCommentModel, in
 * addition to what SuperBaseLceView, typed on CommentProjectModel, requires.
 */
package com.elmedex.shengbei.tourism.view;

import com.elmedex.shengbei.activity.model.SubmitCommentModel;
import com.elmedex.shengbei.tourism.model.CommentProjectModel;
import com.elmedex.shengbei.ui.SuperBaseLceView;

public interface CommentProjectView extends SuperBaseLceView<CommentProjectModel> {

    void OnCommentProjectCallBack(CommentProjectModel commentProjectModel);

    void OnSubmitCommentCallBack(SubmitCommentModel submitCommentModel);
}
