/*
 * View contract whose single callback receives the technician model delivered by the technician
 * presenter.
 */
package com.elmedex.shengbei.beautiful.view;

import com.elmedex.shengbei.beautiful.model.TechnicianModel;
import com.elmedex.shengbei.ui.SuperBaseLceView;

public interface TechnicianView extends SuperBaseLceView<TechnicianModel> {
    void OnTechnicianCallBack(TechnicianModel technicianModel);
}
