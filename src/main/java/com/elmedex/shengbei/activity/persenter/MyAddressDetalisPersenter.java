/*
 * Presenter contract for the address details screen, with no methods beyond the SuperBasePresenter
 * lifecycle.
 */
package com.elmedex.shengbei.activity.persenter;

import com.elmedex.shengbei.activity.view.MyAddressDetalisView;
import com.elmedex.shengbei.presenter.SuperBasePresenter;

public interface MyAddressDetalisPersenter  extends SuperBasePresenter<MyAddressDetalisView> {
}
