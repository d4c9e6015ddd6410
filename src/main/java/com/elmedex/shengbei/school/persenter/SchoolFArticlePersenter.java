/*
 * Declares the article-list request for SchoolFArticleView, adding getSchoolFArticle to the
 * SuperBasePresenter lifecycle.
 */
package com.elmedex.shengbei.school.persenter;

import com.elmedex.shengbei.presenter.SuperBasePresenter;
import com.elmedex.shengbei.school.view.SchoolFArticleView;

import java.util.HashMap;

//文章列表
public interface SchoolFArticlePersenter extends SuperBasePresenter<SchoolFArticleView> {

    void getSchoolFArticle(HashMap<String, String> params);

}
