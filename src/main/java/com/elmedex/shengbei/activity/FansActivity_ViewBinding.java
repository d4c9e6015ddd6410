/*
 * Connects FansActivity's annotated fields and its back handler to views found under a root view,
 * and undoes that in unbind. The constructors fill each field by id, and unbind clears them so the
 * activity stops holding the views.
 */
package com.elmedex.shengbei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmedex.shengbei.R;

public class FansActivity_ViewBinding implements Unbinder {
  private FansActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View view2131296605;

  @UiThread
  public FansActivity_ViewBinding(FansActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FansActivity_ViewBinding(final FansActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if a view with that id is missing or of another type, so the
    // layout and these fields must stay in step.
    target.FansList = Utils.findRequiredViewAsType(source, R.id.FansList, "field 'FansList'", RecyclerView.class);
    target.FansFirstSubinvitetotal = Utils.findRequiredViewAsType(source, R.id.FansFirstSubinvitetotal, "field 'FansFirstSubinvitetotal'", TextView.class);
    target.FansFirstSubtotal = Utils.findRequiredViewAsType(source, R.id.FansFirstSubtotal, "field 'FansFirstSubtotal'", TextView.class);
    target.FansTodaySubTotal = Utils.findRequiredViewAsType(source, R.id.FansTodaySubTotal, "field 'FansTodaySubTotal'", TextView.class);
    target.FansFirstSubvipTotal = Utils.findRequiredViewAsType(source, R.id.FansFirstSubvipTotal, "field 'FansFirstSubvipTotal'", TextView.class);
    target.FansSubtotal = Utils.findRequiredViewAsType(source, R.id.FansSubtotal, "field 'FansSubtotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.FansBack, "method 'OnBack'");
    view2131296605 = view;
    // DebouncingOnClickListener ignores clicks that follow too quickly after one just handled, so
    // a fast double tap calls OnBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FansActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.FansList = null;
    target.FansFirstSubinvitetotal = null;
    target.FansFirstSubtotal = null;
    target.FansTodaySubTotal = null;
    target.FansFirstSubvipTotal = null;
    target.FansSubtotal = null;

    view2131296605.setOnClickListener(null);
    view2131296605 = null;
  }
}
