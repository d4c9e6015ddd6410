/*
 * Adds no methods; it only binds SuperBaseLceView to MyAddressDetalisModel.
 */
package com.elmedex.shengbei.activity.view;

import com.elmedex.shengbei.activity.model.MyAddressDetalisModel;
import com.elmedex.shengbei.ui.SuperBaseLceView;

public interface MyAddressDetalisView extends SuperBaseLceView<MyAddressDetalisModel> {
}
