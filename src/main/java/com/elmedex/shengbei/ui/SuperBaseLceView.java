package com.elmedex.shengbei.ui;

/**
 * A view with the four states loading, content, error and empty, fed with data of type M.
 */
public interface SuperBaseLceView<M> extends SuperBaseView {

    void showLoading(boolean isRefresh);

    void showContent();

    void showError(Throwable e, boolean isRefresh);

    void showEmpty();

    void attachData(M data);

    void loadData(boolean isRefresh);
}
