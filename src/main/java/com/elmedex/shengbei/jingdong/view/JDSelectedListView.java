/*
 * Screen contract that adds a single callback through which the loaded JDSelectedListModel is
 * handed to the view.
 */
package com.elmedex.shengbei.jingdong.view;

import com.elmedex.shengbei.jingdong.model.JDSelectedListModel;
import com.elmedex.shengbei.ui.SuperBaseLceView;

public interface JDSelectedListView extends SuperBaseLceView<JDSelectedListModel> {
    void OnJDSelectedListCallBack(JDSelectedListModel jdSelectedListModel);
}
