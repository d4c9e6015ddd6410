// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout), which can't be had:
// only what this app calls.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/**
 * A header view that the refresh container shows while it refreshes.
 */
public interface RefreshHeader {

    View getView();
}
