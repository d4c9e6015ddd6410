/*
 * Declares getVideoData, the video-list request for SchoolFVideoView, alongside the
 * SuperBasePresenter lifecycle methods.
 */
package com.elmedex.shengbei.school.persenter;

import com.elmedex.shengbei.presenter.SuperBasePresenter;
import com.elmedex.shengbei.school.view.SchoolFVideoView;

import java.util.HashMap;

//主页视频
public interface SchoolFVideoPersenter extends SuperBasePresenter<SchoolFVideoView> {

    void getVideoData(HashMap<String, String> params);

}
