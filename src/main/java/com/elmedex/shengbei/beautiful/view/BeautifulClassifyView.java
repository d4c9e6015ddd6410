package com.elmedex.shengbei.beautiful.view;

import com.elmedex.shengbei.beautiful.model.BeautifulClassifyModel;
import com.elmedex.shengbei.beautiful.model.BeautifulGoodsModel;
import com.elmedex.shengbei.beautiful.model.BeautifulPicModel;
import com.elmedex.shengbei.ui.SuperBaseLceView;

/**
 * Classify, goods and picture results each arrive through their own callback, typed by the model.
 */
public interface BeautifulClassifyView extends SuperBaseLceView<BeautifulClassifyModel> {
    void OnBeautifulClassifyCallBack(BeautifulClassifyModel beautifulClassifyModel);
    void OnBeautifulGoodsCallBack(BeautifulGoodsModel beautifulGoodsModel);
    void OnBeautifulPicCallBack(BeautifulPicModel beautifulPicModel);
}
