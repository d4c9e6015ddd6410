/*
 * Binds the goods-detail screen's views into fields of a JDGoodsDetailsActivity and sends clicks
 * on six views to its single OnClick(View) method. unbind undoes both. The one-argument
 * constructor searches the activity window's decor view, while the two-argument one accepts any
 * root view, so the layout must already be in place. Each lookup throws at once, with a message
 * naming the field or method, if the id is absent or the view has the wrong type. The six click
 * sources are kept in private fields only so unbind can detach their listeners.
 */
package com.elmedex.shengbei.jingdong;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmedex.shengbei.R;

public class JDGoodsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set back to null by unbind, and that null is also how a second unbind call is caught.
   */
  private JDGoodsDetailsActivity target;

  /**
   * Kept only so unbind can remove its click listener; the same view also fills
   * target.Rl_clicklook.
   */
  private View rlClicklookView;

  private View backView;

  private View collectionView;

  private View buyView;

  private View shareView;

  private View getView;

  @UiThread
  public JDGoodsDetailsActivity_ViewBinding(JDGoodsDetailsActivity target) {
    // Passes the window's root view, so this must run after setContentView, or every required
    // lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JDGoodsDetailsActivity_ViewBinding(final JDGoodsDetailsActivity target, View source) {
    this.target = target;

    target.JDGoodsDetails_ViewPger = Utils.findRequiredViewAsType(source, R.id.JDGoodsDetails_ViewPger, "field 'JDGoodsDetails_ViewPger'", ViewPager.class);
    target.JDGoodsDetails_Price = Utils.findRequiredViewAsType(source, R.id.JDGoodsDetails_Price, "field 'JDGoodsDetails_Price'", TextView.class);
    target.JDGoodsDetails_MatchPrice = Utils.findRequiredViewAsType(source, R.id.JDGoodsDetails_MatchPrice, "field 'JDGoodsDetails_MatchPrice'", TextView.class);
    target.JDGoodsDetails_SalesNumber = Utils.findRequiredViewAsType(source, R.id.JDGoodsDetails_SalesNumber, "field 'JDGoodsDetails_SalesNumber'", TextView.class);
    target.JDGoodsDetails_Name = Utils.findRequiredViewAsType(source, R.id.JDGoodsDetails_Name, "field 'JDGoodsDetails_Name'", TextView.class);
    target.JDGoodsDetails_CuoponPrice = Utils.findRequiredViewAsType(source, R.id.JDGoodsDetails_CuoponPrice, "field 'JDGoodsDetails_CuoponPrice'", TextView.class);
    target.JDGoodsDetails_CuoponTime = Utils.findRequiredViewAsType(source, R.id.JDGoodsDetails_CuoponTime, "field 'JDGoodsDetails_CuoponTime'", TextView.class);
    target.JDGoodsDetails_Details = Utils.findRequiredViewAsType(source, R.id.JDGoodsDetails_Details, "field 'JDGoodsDetails_Details'", WebView.class);
    target.JDGoodsDetails_CollectionImage = Utils.findRequiredViewAsType(source, R.id.JDGoodsDetails_CollectionImage, "field 'JDGoodsDetails_CollectionImage'", ImageView.class);
    target.ll_JDGoodsDetails_Cuopon = Utils.findRequiredViewAsType(source, R.id.ll_JDGoodsDetails_Cuopon, "field 'll_JDGoodsDetails_Cuopon'", LinearLayout.class);
    // This view is both a bound field and a click source, so one lookup serves both, and the
    // description names both uses for the error message.
    View view = Utils.findRequiredView(source, R.id.Rl_clicklook, "field 'Rl_clicklook' and method 'OnClick'");
    // castView checks the view already found against RelativeLayout instead of searching the tree
    // a second time.
    target.Rl_clicklook = Utils.castView(view, R.id.Rl_clicklook, "field 'Rl_clicklook'", RelativeLayout.class);
    rlClicklookView = view;
    // ButterKnife's debouncing listener drops clicks that come in quick succession, so a double
    // tap reaches OnClick once. Each listener passes the clicked view, so OnClick tells the six
    // sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.JDGoodsDetails_sala = Utils.findRequiredViewAsType(source, R.id.JDGoodsDetails_sala, "field 'JDGoodsDetails_sala'", TextView.class);
    target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", RelativeLayout.class);
    // The back, collection, buy, share and get views have no field in the activity; they are
    // looked up only to attach listeners, and the local variable is reused for each one.
    view = Utils.findRequiredView(source, R.id.JDGoodsDetails_Back, "method 'OnClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.JDGoodsDetails_Collection, "method 'OnClick'");
    collectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.JDGoodsDetails_Buy, "method 'OnClick'");
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.JDGoodsDetails_Share, "method 'OnClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.JDGoodsDetails_Get, "method 'OnClick'");
    getView = view;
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
    // Copying to a local and nulling the field before anything else makes a repeated call fail at
    // the check below instead of touching the views again.
    JDGoodsDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the views, so they can be collected
    // even if the activity object outlives its layout.
    target.JDGoodsDetails_ViewPger = null;
    target.JDGoodsDetails_Price = null;
    target.JDGoodsDetails_MatchPrice = null;
    target.JDGoodsDetails_SalesNumber = null;
    target.JDGoodsDetails_Name = null;
    target.JDGoodsDetails_CuoponPrice = null;
    target.JDGoodsDetails_CuoponTime = null;
    target.JDGoodsDetails_Details = null;
    target.JDGoodsDetails_CollectionImage = null;
    target.ll_JDGoodsDetails_Cuopon = null;
    target.Rl_clicklook = null;
    target.JDGoodsDetails_sala = null;
    target.ll_container = null;
    target.loadingView = null;

    // Each anonymous listener holds the activity, so removing them keeps a view that is retained
    // elsewhere from also keeping the activity alive.
    rlClicklookView.setOnClickListener(null);
    rlClicklookView = null;
    backView.setOnClickListener(null);
    backView = null;
    collectionView.setOnClickListener(null);
    collectionView = null;
    buyView.setOnClickListener(null);
    buyView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    getView.setOnClickListener(null);
    getView = null;
  }
}
