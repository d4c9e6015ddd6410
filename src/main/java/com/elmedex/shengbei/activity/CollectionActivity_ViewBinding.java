/*
 * Connects CollectionActivity to its layout: the constructor looks up the frame and the three tab
 * labels, stores them in the activity's fields, and attaches click listeners that all forward to
 * OnClcik, including the back button, which has no field. Each clicked view is also kept here so
 * unbind can remove its listener and clear every reference. The one-argument constructor searches
 * from the window's decor view, so it only finds views after setContentView has run.
 */
package com.elmedex.shengbei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmedex.shengbei.R;

public class CollectionActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the bindings as already released.
   */
  private CollectionActivity target;

  private View view2131296519;

  private View view2131296510;

  private View view2131296517;

  private View view2131296520;

  @UiThread
  public CollectionActivity_ViewBinding(CollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectionActivity_ViewBinding(final CollectionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field when the id is not in the layout,
    // so a missing view shows up at bind time rather than as a later null.
    target.Collection_Fragment = Utils.findRequiredViewAsType(source, R.id.Collection_Fragment, "field 'Collection_Fragment'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.Collection_Goods, "field 'Collection_Goods' and method 'OnClcik'");
    target.Collection_Goods = Utils.castView(view, R.id.Collection_Goods, "field 'Collection_Goods'", TextView.class);
    view2131296519 = view;
    // DebouncingOnClickListener lets one click through and drops clicks that arrive in quick
    // succession after it, so a double tap does not run OnClcik twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClcik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Collection_Course, "field 'Collection_Course' and method 'OnClcik'");
    target.Collection_Course = Utils.castView(view, R.id.Collection_Course, "field 'Collection_Course'", TextView.class);
    view2131296517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClcik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Collection_Shop, "field 'Collection_Shop' and method 'OnClcik'");
    target.Collection_Shop = Utils.castView(view, R.id.Collection_Shop, "field 'Collection_Shop'", TextView.class);
    view2131296520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClcik(p0);
      }
    });
    // The back button gets only a listener; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.CollectionBack, "method 'OnClcik'");
    view2131296510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClcik(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionActivity target = this.target;
    // Calling unbind a second time throws instead of failing later on the already-nulled view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Collection_Fragment = null;
    target.Collection_Goods = null;
    target.Collection_Course = null;
    target.Collection_Shop = null;

    // Removing each listener drops the reference from the view back to the activity, so the views
    // no longer keep the activity alive.
    view2131296519.setOnClickListener(null);
    view2131296519 = null;
    view2131296510.setOnClickListener(null);
    view2131296510 = null;
    view2131296517.setOnClickListener(null);
    view2131296517 = null;
    view2131296520.setOnClickListener(null);
    view2131296520 = null;
  }
}
