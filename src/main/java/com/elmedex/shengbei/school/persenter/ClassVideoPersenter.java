/*
 * Declares how ClassVideoView asks for a class's video data, on top of the SuperBasePresenter
 * lifecycle for that view.
 */
package com.elmedex.shengbei.school.persenter;

import com.elmedex.shengbei.presenter.SuperBasePresenter;
import com.elmedex.shengbei.school.view.ClassVideoView;

import java.util.HashMap;

//班级视频
public interface ClassVideoPersenter extends SuperBasePresenter<ClassVideoView> {

    void getClassVideoData(HashMap<String, String> params);

}
