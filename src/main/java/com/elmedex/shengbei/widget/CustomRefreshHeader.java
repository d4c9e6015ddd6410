package com.elmedex.shengbei.widget;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * Pull-to-refresh header: a spinner that the SmartRefreshLayout shows while it refreshes.
 */
public class CustomRefreshHeader extends ProgressBar implements RefreshHeader {

    public CustomRefreshHeader(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        return this;
    }
}
