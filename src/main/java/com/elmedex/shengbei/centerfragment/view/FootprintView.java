package com.elmedex.shengbei.centerfragment.view;

import com.elmedex.shengbei.centerfragment.model.DeteleFootprintModel;
import com.elmedex.shengbei.centerfragment.model.FootprintModel;
import com.elmedex.shengbei.ui.SuperBaseLceView;

/**
 * Receives the footprint list and the result of deleting all footprints.
 */
public interface FootprintView extends SuperBaseLceView<FootprintModel> {

    void OnFootprintCallBack(FootprintModel model);

    void OnDeteleFootprintCallBack(DeteleFootprintModel model);
}
