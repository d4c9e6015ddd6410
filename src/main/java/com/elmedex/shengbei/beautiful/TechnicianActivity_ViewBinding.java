/*
 * Binds the views of a TechnicianActivity layout to the activity's fields and routes clicks on the
 * back control to OnBack, as a Butterknife Unbinder. The one-argument constructor searches the
 * window's decor view. The two-argument constructor looks up each view by id in the given root and
 * keeps the back view so its listener can be removed later. unbind clears every bound field and
 * that listener. Binding happens in the constructor, and unbind may run only once per binding.
 */
package com.elmedex.shengbei.beautiful;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.widget.CircleImageView;

public class TechnicianActivity_ViewBinding implements Unbinder {
  private TechnicianActivity target;

  /**
   * Back control whose click listener is set in the constructor; kept only so unbind can detach
   * that listener, and null after unbind.
   */
  private View view2131297279;

  @UiThread
  public TechnicianActivity_ViewBinding(TechnicianActivity target) {
    // Uses the whole window as the search root, so every id below must be somewhere in the
    // activity's content by the time this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TechnicianActivity_ViewBinding(final TechnicianActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field in its message, if the id is absent from
    // source or the view is not of the stated class, so a layout change surfaces here rather than
    // as a later null field.
    target.TechnicianTitle = Utils.findRequiredViewAsType(source, R.id.TechnicianTitle, "field 'TechnicianTitle'", TextView.class);
    target.TechnicianHead = Utils.findRequiredViewAsType(source, R.id.TechnicianHead, "field 'TechnicianHead'", CircleImageView.class);
    target.TechnicianName = Utils.findRequiredViewAsType(source, R.id.TechnicianName, "field 'TechnicianName'", TextView.class);
    target.TechnicianPosition = Utils.findRequiredViewAsType(source, R.id.TechnicianPosition, "field 'TechnicianPosition'", TextView.class);
    target.TechnicianJobYeas = Utils.findRequiredViewAsType(source, R.id.TechnicianJobYeas, "field 'TechnicianJobYeas'", TextView.class);
    target.TechnicianDescribe = Utils.findRequiredViewAsType(source, R.id.TechnicianDescribe, "field 'TechnicianDescribe'", TextView.class);
    target.TechnicianList = Utils.findRequiredViewAsType(source, R.id.TechnicianList, "field 'TechnicianList'", RecyclerView.class);
    target.TechnicianShopName = Utils.findRequiredViewAsType(source, R.id.TechnicianShopName, "field 'TechnicianShopName'", TextView.class);
    target.TechnicianConsumptionNum = Utils.findRequiredViewAsType(source, R.id.TechnicianConsumptionNum, "field 'TechnicianConsumptionNum'", TextView.class);
    target.TechnicianAddress = Utils.findRequiredViewAsType(source, R.id.TechnicianAddress, "field 'TechnicianAddress'", TextView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.TechnicianBack, "method 'OnBack'");
    view2131297279 = view;
    // The debouncing listener ignores further clicks until the main thread has handled the
    // previous one, so a fast double tap calls OnBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnBack(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TechnicianActivity target = this.target;
    // target is cleared before the fields are, so a second unbind hits this check and throws
    // instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TechnicianTitle = null;
    target.TechnicianHead = null;
    target.TechnicianName = null;
    target.TechnicianPosition = null;
    target.TechnicianJobYeas = null;
    target.TechnicianDescribe = null;
    target.TechnicianList = null;
    target.TechnicianShopName = null;
    target.TechnicianConsumptionNum = null;
    target.TechnicianAddress = null;
    target.loadingView = null;

    // Detaching the listener drops the anonymous class's reference to the activity held by the
    // back view.
    view2131297279.setOnClickListener(null);
    view2131297279 = null;
  }
}
