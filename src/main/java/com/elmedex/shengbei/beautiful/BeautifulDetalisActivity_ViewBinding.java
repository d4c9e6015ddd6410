/*
 * Connects the activity's annotated fields and its click handler to the views in its layout. The
 * constructor looks up each view by resource ID inside a source view, stores it in the matching
 * field of the target, and gives six views a debouncing listener that forwards to the target's
 * OnClick. The clickable views are also kept in this object's own fields so that unbind can later
 * null the target's fields and detach each listener. unbind may run only once, since it clears
 * target and throws if target is already cleared.
 */
package com.elmedex.shengbei.beautiful;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.widget.CircleImageView;

public class BeautifulDetalisActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null here marks the bindings as cleared.
   */
  private BeautifulDetalisActivity target;

  /**
   * Each of these fields keeps one clickable view so unbind can remove its listener.
   */
  private View view2131296325;

  private View view2131296310;

  private View view2131296317;

  private View view2131296334;

  private View view2131296321;

  private View view2131296327;

  @UiThread
  public BeautifulDetalisActivity_ViewBinding(BeautifulDetalisActivity target) {
    // Uses the window's decor view as the source, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BeautifulDetalisActivity_ViewBinding(final BeautifulDetalisActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field description if the ID is absent or the view has
    // another type, so a layout missing any of these views fails here at bind time.
    target.BeautifulDetalis_Pager = Utils.findRequiredViewAsType(source, R.id.BeautifulDetalis_Pager, "field 'BeautifulDetalis_Pager'", ViewPager.class);
    target.BeautifulDetalis_Name = Utils.findRequiredViewAsType(source, R.id.BeautifulDetalis_Name, "field 'BeautifulDetalis_Name'", TextView.class);
    target.BeautifulDetalis_TopTitle = Utils.findRequiredViewAsType(source, R.id.BeautifulDetalis_TopTitle, "field 'BeautifulDetalis_TopTitle'", TextView.class);
    target.BeautifulDetalis_Score = Utils.findRequiredViewAsType(source, R.id.BeautifulDetalis_Score, "field 'BeautifulDetalis_Score'", TextView.class);
    target.BeautifulDetalisShop_Head = Utils.findRequiredViewAsType(source, R.id.BeautifulDetalisShop_Head, "field 'BeautifulDetalisShop_Head'", CircleImageView.class);
    target.BeautifulDetalisShop_Name = Utils.findRequiredViewAsType(source, R.id.BeautifulDetalisShop_Name, "field 'BeautifulDetalisShop_Name'", TextView.class);
    target.BeautifulDetalisShop_Opentime = Utils.findRequiredViewAsType(source, R.id.BeautifulDetalisShop_Opentime, "field 'BeautifulDetalisShop_Opentime'", TextView.class);
    target.BeautifulDetalisShop_Score = Utils.findRequiredViewAsType(source, R.id.BeautifulDetalisShop_Score, "field 'BeautifulDetalisShop_Score'", TextView.class);
    target.BeautifulDetalisShop_Address = Utils.findRequiredViewAsType(source, R.id.BeautifulDetalisShop_Address, "field 'BeautifulDetalisShop_Address'", TextView.class);
    target.BeautifulDetalis_Salas = Utils.findRequiredViewAsType(source, R.id.BeautifulDetalis_Salas, "field 'BeautifulDetalis_Salas'", TextView.class);
    target.BeautifulDetalisBeautician = Utils.findRequiredViewAsType(source, R.id.BeautifulDetalisBeautician, "field 'BeautifulDetalisBeautician'", RecyclerView.class);
    target.BeautifulDetalisDetalis = Utils.findRequiredViewAsType(source, R.id.BeautifulDetalisDetalis, "field 'BeautifulDetalisDetalis'", WebView.class);
    target.BeautifulDetalis_Price = Utils.findRequiredViewAsType(source, R.id.BeautifulDetalis_Price, "field 'BeautifulDetalis_Price'", TextView.class);
    target.BeautifulDetalis_VIPPrice = Utils.findRequiredViewAsType(source, R.id.BeautifulDetalis_VIPPrice, "field 'BeautifulDetalis_VIPPrice'", TextView.class);
    target.BeautifulDetalis_Comment = Utils.findRequiredViewAsType(source, R.id.BeautifulDetalis_Comment, "field 'BeautifulDetalis_Comment'", RecyclerView.class);
    // The collection icon is both a field and a click target, so it is found once with
    // findRequiredView and then cast to ImageView.
    view = Utils.findRequiredView(source, R.id.BeautifulDetalis_Collection, "field 'BeautifulDetalis_Collection' and method 'OnClick'");
    target.BeautifulDetalis_Collection = Utils.castView(view, R.id.BeautifulDetalis_Collection, "field 'BeautifulDetalis_Collection'", ImageView.class);
    view2131296325 = view;
    // The debouncing listener ignores further clicks on any debounced view until its posted
    // re-enable has run, so a quick double tap sends only one collection request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", RelativeLayout.class);
    // The back, shop, submit, phone and comment views have no fields in the activity; they get
    // only listeners, and all route to the same OnClick, which switches on the view ID.
    view = Utils.findRequiredView(source, R.id.BeautifulDetalisBack, "method 'OnClick'");
    view2131296310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.BeautifulDetalisShop_GoToShop, "method 'OnClick'");
    view2131296317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.BeautifulDetalis_Sub, "method 'OnClick'");
    view2131296334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.BeautifulDetalisShop_Phone, "method 'OnClick'");
    view2131296321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.BeautifulDetalis_CommentRele, "method 'OnClick'");
    view2131296327 = view;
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
    BeautifulDetalisActivity target = this.target;
    // A second call to unbind fails here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that this binding no longer refers to the activity even while the remaining
    // fields are reset.
    this.target = null;

    target.BeautifulDetalis_Pager = null;
    target.BeautifulDetalis_Name = null;
    target.BeautifulDetalis_TopTitle = null;
    target.BeautifulDetalis_Score = null;
    target.BeautifulDetalisShop_Head = null;
    target.BeautifulDetalisShop_Name = null;
    target.BeautifulDetalisShop_Opentime = null;
    target.BeautifulDetalisShop_Score = null;
    target.BeautifulDetalisShop_Address = null;
    target.BeautifulDetalis_Salas = null;
    target.BeautifulDetalisBeautician = null;
    target.BeautifulDetalisDetalis = null;
    target.BeautifulDetalis_Price = null;
    target.BeautifulDetalis_VIPPrice = null;
    target.BeautifulDetalis_Comment = null;
    target.BeautifulDetalis_Collection = null;
    target.loadingView = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which capture
    // the activity as target.
    view2131296325.setOnClickListener(null);
    view2131296325 = null;
    view2131296310.setOnClickListener(null);
    view2131296310 = null;
    view2131296317.setOnClickListener(null);
    view2131296317 = null;
    view2131296334.setOnClickListener(null);
    view2131296334 = null;
    view2131296321.setOnClickListener(null);
    view2131296321 = null;
    view2131296327.setOnClickListener(null);
    view2131296327 = null;
  }
}
