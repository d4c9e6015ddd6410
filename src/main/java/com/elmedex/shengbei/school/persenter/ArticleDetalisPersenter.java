/*
 * Declares how ArticleDetalisView asks for one article's details, on top of the SuperBasePresenter
 * lifecycle for that view.
 */
package com.elmedex.shengbei.school.persenter;

import com.elmedex.shengbei.presenter.SuperBasePresenter;
import com.elmedex.shengbei.school.view.ArticleDetalisView;

import java.util.HashMap;

public interface ArticleDetalisPersenter extends SuperBasePresenter<ArticleDetalisView> {

    void getArticleDetalisData(HashMap<String, String> params);
}
