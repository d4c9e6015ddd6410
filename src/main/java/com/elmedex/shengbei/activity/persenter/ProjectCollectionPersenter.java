/*
 * Presenter contract for the project-collection screen. It adds two request methods, each taking
 * its parameters as a string map, to the lifecycle calls inherited from SuperBasePresenter.
 */
package com.elmedex.shengbei.activity.persenter;

import com.elmedex.shengbei.activity.view.ProjectCollectionView;
import com.elmedex.shengbei.presenter.SuperBasePresenter;

import java.util.HashMap;

public interface ProjectCollectionPersenter extends SuperBasePresenter<ProjectCollectionView>{
    //项目收藏数据
    void getProjectCollectionData(HashMap<String, String> map);
    void getDeteleProjectCollectionData(HashMap<String, String> map);
}
