package com.elmedex.shengbei.ui;

/**
 * Marker for the views of IBasePresenter.
 */
public interface IBaseView {
}
