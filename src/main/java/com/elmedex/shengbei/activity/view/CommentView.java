/*
 * Binds SuperBaseLceView to CommentModel and adds two callbacks, so loaded and submitted comment
 * results arrive through separate methods with different model types.
 */
package com.elmedex.shengbei.activity.view;

import com.elmedex.shengbei.activity.model.CommentModel;
import com.elmedex.shengbei.activity.model.SubmitCommentModel;
import com.elmedex.shengbei.ui.SuperBaseLceView;

public interface CommentView  extends SuperBaseLceView<CommentModel> {
    //商品评论
    void OnCommentGoodsCallBack(CommentModel commentModel);
    //提交评论返回
    void OnSubmitCommentCallBack(SubmitCommentModel submitCommentModel);
}
