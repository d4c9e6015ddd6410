/*
 * Connects SchoolFragment's annotated fields to views in its inflated layout and routes clicks on
 * the four tab views to its OnClick method; ButterKnife.bind in the fragment creates this class.
 * The constructor looks up each view by id, casts it to the field's type and fills the field. The
 * four clickable views are also kept in their own fields so unbind can detach their listeners.
 * unbind nulls every bound field and listener and may run only once.
 */
package com.elmedex.shengbei.school;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elmedex.shengbei.R;

public class SchoolFragment_ViewBinding implements Unbinder {
    private SchoolFragment target;

    /**
     * Each clickable view is held here only so unbind can clear its listener.
     */
    private View view2131297077;
    private View view2131297096;
    private View view2131297091;
    private View view2131297076;

    /**
     * findRequiredView and findRequiredViewAsType throw when an id is missing or has the wrong
     * type, putting the quoted description in the message, so a layout lacking any of these ids
     * fails at bind time.
     */
    @UiThread
    public SchoolFragment_ViewBinding(final SchoolFragment target, View source) {
        this.target = target;

        View view;
        target.SchoolFPage = Utils.findRequiredViewAsType(source, R.id.SchoolFPage, "field 'SchoolFPage'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.SchoolFArticle, "field 'SchoolFArticle' and method 'OnClick'");
        target.SchoolFArticle = Utils.castView(view, R.id.SchoolFArticle, "field 'SchoolFArticle'", TextView.class);
        view2131297077 = view;
        // DebouncingOnClickListener ignores a click that follows the previous one before the main
        // thread has moved on, so a quick double tap on a tab sends one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.SchoolFVideo, "field 'SchoolFVideo' and method 'OnClick'");
        target.SchoolFVideo = Utils.castView(view, R.id.SchoolFVideo, "field 'SchoolFVideo'", TextView.class);
        view2131297096 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.SchoolFProject, "field 'SchoolFProject' and method 'OnClick'");
        target.SchoolFProject = Utils.castView(view, R.id.SchoolFProject, "field 'SchoolFProject'", TextView.class);
        view2131297091 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.SchoolFAddress, "field 'SchoolFAddress' and method 'OnClick'");
        target.SchoolFAddress = Utils.castView(view, R.id.SchoolFAddress, "field 'SchoolFAddress'", TextView.class);
        view2131297076 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.SchoolFRecy = Utils.findRequiredViewAsType(source, R.id.SchoolFRecy, "field 'SchoolFRecy'", RecyclerView.class);
        target.SchoolFSmart = Utils.findRequiredViewAsType(source, R.id.SchoolFSmart, "field 'SchoolFSmart'", SmartRefreshLayout.class);
    }

    /**
     * Moving target into a local and nulling this.target first makes a second call throw
     * IllegalStateException. Afterwards the fragment's view fields are null, a state its callbacks
     * check SchoolFSmart for.
     */
    @Override
    @CallSuper
    public void unbind() {
        SchoolFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.SchoolFPage = null;
        target.SchoolFArticle = null;
        target.SchoolFVideo = null;
        target.SchoolFProject = null;
        target.SchoolFAddress = null;
        target.SchoolFRecy = null;
        target.SchoolFSmart = null;

        // Each listener holds target through OnClick, so clearing it drops that link to the
        // fragment.
        view2131297077.setOnClickListener(null);
        view2131297077 = null;
        view2131297096.setOnClickListener(null);
        view2131297096 = null;
        view2131297091.setOnClickListener(null);
        view2131297091 = null;
        view2131297076.setOnClickListener(null);
        view2131297076 = null;
    }
}
