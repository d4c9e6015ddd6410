/*
 * Connects TourismCommentActivity's list and refresh-layout fields and its back-button click to
 * the views under a given root, and undoes that in unbind. The constructor looks up each required
 * view and fails if one is missing or of the wrong type. Calling unbind a second time throws
 * IllegalStateException.
 */
package com.elmedex.shengbei.tourism;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elmedex.shengbei.R;

public class TourismCommentActivity_ViewBinding implements Unbinder {
    private TourismCommentActivity target;

    private View view2131297303;

    @UiThread
    public TourismCommentActivity_ViewBinding(TourismCommentActivity target) {
        // The window's decor view is the root, so the content view must already be set when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TourismCommentActivity_ViewBinding(final TourismCommentActivity target, View source) {
        this.target = target;

        View view;
        target.TourismComment_List = Utils.findRequiredViewAsType(source, R.id.TourismComment_List, "field 'TourismComment_List'", RecyclerView.class);
        target.TourismComment_Smart = Utils.findRequiredViewAsType(source, R.id.TourismComment_Smart, "field 'TourismComment_Smart'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.TourismCommentBack, "method 'OnClick'");
        view2131297303 = view;
        // The debouncing listener drops rapid repeat taps before they reach OnClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TourismCommentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes a second unbind fail at the null check.
        this.target = null;

        target.TourismComment_List = null;
        target.TourismComment_Smart = null;

        // Removing the listener drops the view's reference to the activity held by the click
        // callback.
        view2131297303.setOnClickListener(null);
        view2131297303 = null;
    }
}
