/*
 * Declares no methods of its own; it only binds SuperBaseLceView to CollectionModel.
 */
package com.elmedex.shengbei.activity.view;

import com.elmedex.shengbei.activity.model.CollectionModel;
import com.elmedex.shengbei.ui.SuperBaseLceView;

public interface CollectionView extends SuperBaseLceView<CollectionModel> {
}
