/*
 * Contract for a screen that loads article details and receives the loaded ArticleDetalisModel
 * through one callback.
 */
package com.elmedex.shengbei.school.view;

import com.elmedex.shengbei.school.model.ArticleDetalisModel;
import com.elmedex.shengbei.ui.SuperBaseLceView;

public interface ArticleDetalisView extends SuperBaseLceView<ArticleDetalisModel> {

    void OnArticleDetalisDataCallBack(ArticleDetalisModel model);
}
