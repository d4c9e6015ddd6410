/*
 * Presenter type for CollectionView that adds no requests beyond the SuperBasePresenter lifecycle
 * methods.
 */
package com.elmedex.shengbei.activity.persenter;

import com.elmedex.shengbei.activity.view.CollectionView;
import com.elmedex.shengbei.presenter.SuperBasePresenter;

public interface CollectionPersenter extends SuperBasePresenter<CollectionView> {

}
