/*
 * Wires a GoodListActivity to its layout. The constructor looks up twelve views by id and assigns
 * them to the activity's fields. It also attaches click listeners to five more views: four forward
 * to the activity's OnClick and one forwards to OnBack. Each clickable view is kept in a field of
 * this object so that unbind can detach its listener later. unbind may run only once after
 * construction; it nulls the activity's fields and removes the listeners, so the views and the
 * activity stop referring to each other through this object.
 */
package com.elmedex.shengbei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elmedex.shengbei.R;

public class GoodListActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private GoodListActivity target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners; each one is
   * assigned once in the constructor.
   */
  private View view2131296713;

  private View view2131296721;

  private View view2131296716;

  private View view2131296718;

  private View view2131296654;

  /**
   * Binds against the activity window's decor view, so the content layout must already be set
   * before this runs, or the required lookups fail.
   */
  @UiThread
  public GoodListActivity_ViewBinding(GoodListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it and calls back into the
   * activity.
   */
  @UiThread
  public GoodListActivity_ViewBinding(final GoodListActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted string names the field in that error.
    target.GoodListTitle = Utils.findRequiredViewAsType(source, R.id.GoodListTitle, "field 'GoodListTitle'", TextView.class);
    target.mGoodListList = Utils.findRequiredViewAsType(source, R.id.GoodListList, "field 'mGoodListList'", RecyclerView.class);
    target.GoodsList_MultipleText = Utils.findRequiredViewAsType(source, R.id.GoodsList_MultipleText, "field 'GoodsList_MultipleText'", TextView.class);
    target.GoodsList_MultipleImage = Utils.findRequiredViewAsType(source, R.id.GoodsList_MultipleImage, "field 'GoodsList_MultipleImage'", ImageView.class);
    target.GoodsList_SalesText = Utils.findRequiredViewAsType(source, R.id.GoodsList_SalesText, "field 'GoodsList_SalesText'", TextView.class);
    target.GoodsList_NewText = Utils.findRequiredViewAsType(source, R.id.GoodsList_NewText, "field 'GoodsList_NewText'", TextView.class);
    target.GoodsList_PriceText = Utils.findRequiredViewAsType(source, R.id.GoodsList_PriceText, "field 'GoodsList_PriceText'", TextView.class);
    target.GoodsList_PriceImage = Utils.findRequiredViewAsType(source, R.id.GoodsList_PriceImage, "field 'GoodsList_PriceImage'", ImageView.class);
    target.GoodListListRefresh = Utils.findRequiredViewAsType(source, R.id.GoodListListRefresh, "field 'GoodListListRefresh'", SmartRefreshLayout.class);
    target.GoodsList_Screen = Utils.findRequiredViewAsType(source, R.id.GoodsList_Screen, "field 'GoodsList_Screen'", LinearLayout.class);
    target.GoodListNoData = Utils.findRequiredViewAsType(source, R.id.GoodListNoData, "field 'GoodListNoData'", RelativeLayout.class);
    target.GoodListNoDataImage = Utils.findRequiredViewAsType(source, R.id.GoodListNoDataImage, "field 'GoodListNoDataImage'", ImageView.class);
    // The local view variable is reused for every clickable view, so each result is copied into
    // its own field before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.GoodsList_Multiple, "method 'OnClick'");
    view2131296713 = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has
    // finished dispatching, so a rapid double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.GoodsList_Sales, "method 'OnClick'");
    view2131296721 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.GoodsList_New, "method 'OnClick'");
    view2131296716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.GoodsList_Price, "method 'OnClick'");
    view2131296718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The back control goes to OnBack rather than the shared OnClick handler.
    view = Utils.findRequiredView(source, R.id.GoodListBack, "method 'OnBack'");
    view2131296654 = view;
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
    GoodListActivity target = this.target;
    // A second unbind call ends here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.GoodListTitle = null;
    target.mGoodListList = null;
    target.GoodsList_MultipleText = null;
    target.GoodsList_MultipleImage = null;
    target.GoodsList_SalesText = null;
    target.GoodsList_NewText = null;
    target.GoodsList_PriceText = null;
    target.GoodsList_PriceImage = null;
    target.GoodListListRefresh = null;
    target.GoodsList_Screen = null;
    target.GoodListNoData = null;
    target.GoodListNoDataImage = null;

    // Removing each listener releases the anonymous instances that hold the activity, so the views
    // no longer keep it reachable.
    view2131296713.setOnClickListener(null);
    view2131296713 = null;
    view2131296721.setOnClickListener(null);
    view2131296721 = null;
    view2131296716.setOnClickListener(null);
    view2131296716 = null;
    view2131296718.setOnClickListener(null);
    view2131296718 = null;
    view2131296654.setOnClickListener(null);
    view2131296654 = null;
  }
}
