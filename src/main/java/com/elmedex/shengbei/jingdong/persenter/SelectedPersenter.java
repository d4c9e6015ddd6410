/*
 * Declares three independent requests, for the selected list, the banners and the hot goods; each
 * delivers its result to its own SelectedView callback.
 */
package com.elmedex.shengbei.jingdong.persenter;

import com.elmedex.shengbei.jingdong.view.SelectedView;
import com.elmedex.shengbei.presenter.SuperBasePresenter;

import java.util.HashMap;

public interface SelectedPersenter extends SuperBasePresenter<SelectedView> {
    void getSelectedListData(HashMap<String,String> map);
    void getBannerData(HashMap<String,String> map);
    void getJDHotGoodsData(HashMap<String,String> map);
}
