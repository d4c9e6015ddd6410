/*
 * Binds the footprint screen. It looks up the RecyclerView, a RelativeLayout, and FootprintDetele,
 * which becomes a TextView field and is also clickable. FootprintBack is clickable only. Both
 * clicks go to the activity's OnClick. unbind clears the three fields and both listeners once; a
 * second call throws IllegalStateException.
 */
package com.elmedex.shengbei.centerfragment.activity;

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

public class FootprintActivity_ViewBinding implements Unbinder {
  private FootprintActivity target;

  private View viewFootprintBack;
  private View viewFootprintDetele;

  @UiThread
  public FootprintActivity_ViewBinding(FootprintActivity target) {
    // Binds against the decor view, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FootprintActivity_ViewBinding(final FootprintActivity target, View source) {
    this.target = target;

    View view;
    target.FootprintList = Utils.findRequiredViewAsType(source, R.id.FootprintList, "field 'FootprintList'", RecyclerView.class);
    target.FootprintList_Image = Utils.findRequiredViewAsType(source, R.id.FootprintList_Image, "field 'FootprintList_Image'", RelativeLayout.class);
    // One lookup serves both the field and the click. If this id is missing, the error message
    // names both, as the description string shows.
    view = Utils.findRequiredView(source, R.id.FootprintDetele, "field 'FootprintDetele' and method 'OnClick'");
    // castView fails at bind time if the view under this id is not a TextView.
    target.FootprintDetele = Utils.castView(view, R.id.FootprintDetele, "field 'FootprintDetele'", TextView.class);
    viewFootprintDetele = view;
    // Clicks pass through the debounced listener, so repeated taps within one main-loop turn reach
    // OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.FootprintBack, "method 'OnClick'");
    viewFootprintBack = view;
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
    FootprintActivity target = this.target;
    // Guards against a repeated unbind by checking whether target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's three fields become null; code that touches them after unbind fails.
    target.FootprintList = null;
    target.FootprintList_Image = null;
    target.FootprintDetele = null;

    // Detaches both listeners, so the anonymous listeners, which capture target, stop reaching the
    // activity.
    viewFootprintBack.setOnClickListener(null);
    viewFootprintBack = null;
    viewFootprintDetele.setOnClickListener(null);
    viewFootprintDetele = null;
  }
}
