// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout), which can't be had:
// only what this app calls.
package com.scwang.smartrefresh.layout.api;

/**
 * The refresh container as the listeners receive it.
 */
public interface RefreshLayout {

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadmore();
}
