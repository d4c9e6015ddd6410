/*
 * Looks up twelve views of GoodsDetailsActivity's layout, from loadingView and the
 * GoodsDetails_Pager ViewPager to GoodsDetails_WebView and the MyListView
 * GoodsDetails_CommentList, and stores each in the activity field of the same name; then it sets a
 * debouncing listener on each tappable id that passes the tapped view to OnClick. Construction
 * needs the layout already set, as every lookup is required, and unbind clears the fields, then
 * the listeners, and throws if called again.
 */
package com.elmedex.shengbei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.elmedex.shengbei.widget.MyListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmedex.shengbei.R;

/**
 * Binds GoodsDetailsActivity's views and sends the taps of its ten named buttons to OnClick. The
 * numeric id in the class's @OnClick names none of them and has no case, so nothing is bound to it.
 */
public class GoodsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind, then null; the null check at the top of unbind relies on it.
   */
  private GoodsDetailsActivity target;

  /**
   * These ten references are written once in the constructor and read only in unbind, where each
   * has its listener removed before being nulled.
   */
  private View goodsDetailsBackView;
  private View goodsDetailsGoShopView;
  private View goodsDetailsGoCartView;
  private View goodsDetailsChoiceSpecificationsView;
  private View goodsDetailsAddCartView;
  private View goodsDetailsBuyNowView;
  private View goodsDetailsCollectionView;
  private View goodsDetailsGoShareView;
  private View goodsDetailsDiscountRelativeView;
  private View goodsDetailsCommentMoreView;

  @UiThread
  public GoodsDetailsActivity_ViewBinding(GoodsDetailsActivity target) {
    // For an activity the root is its window's decor view, so the search covers the whole window
    // rather than one subtree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailsActivity_ViewBinding(final GoodsDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each typed lookup throws IllegalStateException quoting its description when the id is
    // missing or the view's class does not match, for instance if GoodsDetails_CommentList became
    // a plain ListView that is not a MyListView; a broken layout therefore fails at bind time.
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", RelativeLayout.class);
    target.GoodsDetails_Pager = Utils.findRequiredViewAsType(source, R.id.GoodsDetails_Pager, "field 'GoodsDetails_Pager'", ViewPager.class);
    target.GoodsDetails_PagerNumber = Utils.findRequiredViewAsType(source, R.id.GoodsDetails_PagerNumber, "field 'GoodsDetails_PagerNumber'", TextView.class);
    target.GoodsDetails_GoodsName = Utils.findRequiredViewAsType(source, R.id.GoodsDetails_GoodsName, "field 'GoodsDetails_GoodsName'", TextView.class);
    target.GoodsDetails_GoodsPrice = Utils.findRequiredViewAsType(source, R.id.GoodsDetails_GoodsPrice, "field 'GoodsDetails_GoodsPrice'", TextView.class);
    target.GoodsDetails_GoodsVIPPrice = Utils.findRequiredViewAsType(source, R.id.GoodsDetails_GoodsVIPPrice, "field 'GoodsDetails_GoodsVIPPrice'", TextView.class);
    target.GoodsDetails_DiscountPrice = Utils.findRequiredViewAsType(source, R.id.GoodsDetails_DiscountPrice, "field 'GoodsDetails_DiscountPrice'", TextView.class);
    target.GoodsDetails_GoodsStock = Utils.findRequiredViewAsType(source, R.id.GoodsDetails_GoodsStock, "field 'GoodsDetails_GoodsStock'", TextView.class);
    target.GoodsDetails_CollectionImage = Utils.findRequiredViewAsType(source, R.id.GoodsDetails_CollectionImage, "field 'GoodsDetails_CollectionImage'", ImageView.class);
    // The WebView is only stored here; its settings and content are left to the activity.
    target.GoodsDetails_WebView = Utils.findRequiredViewAsType(source, R.id.GoodsDetails_WebView, "field 'GoodsDetails_WebView'", WebView.class);
    target.GoodsDetailsBottom = Utils.findRequiredViewAsType(source, R.id.GoodsDetailsBottom, "field 'GoodsDetailsBottom'", LinearLayout.class);
    target.GoodsDetails_CommentList = Utils.findRequiredViewAsType(source, R.id.GoodsDetails_CommentList, "field 'GoodsDetails_CommentList'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.GoodsDetailsBack, "method 'OnClick'");
    goodsDetailsBackView = view;
    // All debounced listeners share one enabled flag: after any tap, taps on every debounced view
    // are ignored until the posted re-enable runs on the main thread, so pressing
    // GoodsDetails_AddCart and GoodsDetails_BuyNow together reaches OnClick only for the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.GoodsDetails_GoShop, "method 'OnClick'");
    goodsDetailsGoShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.GoodsDetails_GoCart, "method 'OnClick'");
    goodsDetailsGoCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.GoodsDetails_ChoiceSpecifications, "method 'OnClick'");
    goodsDetailsChoiceSpecificationsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.GoodsDetails_AddCart, "method 'OnClick'");
    goodsDetailsAddCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // GoodsDetails_BuyNow gets the same forwarding as the others; the binding passes only the
    // view, so which action follows is decided inside OnClick.
    view = Utils.findRequiredView(source, R.id.GoodsDetails_BuyNow, "method 'OnClick'");
    goodsDetailsBuyNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.GoodsDetails_Collection, "method 'OnClick'");
    goodsDetailsCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.GoodsDetails_GoShare, "method 'OnClick'");
    goodsDetailsGoShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.GoodsDetails_DiscountRelative, "method 'OnClick'");
    goodsDetailsDiscountRelativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Last required lookup: if GoodsDetails_CommentMore is absent the constructor throws after the
    // earlier listeners have already been attached.
    view = Utils.findRequiredView(source, R.id.GoodsDetails_CommentMore, "method 'OnClick'");
    goodsDetailsCommentMoreView = view;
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
    GoodsDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind fail the check above.
    this.target = null;

    // After this block the activity's view fields are null, so activity code that touches them
    // after unbinding gets a NullPointerException.
    target.loadingView = null;
    target.GoodsDetails_Pager = null;
    target.GoodsDetails_PagerNumber = null;
    target.GoodsDetails_GoodsName = null;
    target.GoodsDetails_GoodsPrice = null;
    target.GoodsDetails_GoodsVIPPrice = null;
    target.GoodsDetails_DiscountPrice = null;
    target.GoodsDetails_GoodsStock = null;
    target.GoodsDetails_CollectionImage = null;
    target.GoodsDetails_WebView = null;
    target.GoodsDetailsBottom = null;
    target.GoodsDetails_CommentList = null;

    // Each listener captured the activity as a final local, so removing it stops that view from
    // calling OnClick on an unbound activity.
    goodsDetailsBackView.setOnClickListener(null);
    goodsDetailsBackView = null;
    goodsDetailsGoShopView.setOnClickListener(null);
    goodsDetailsGoShopView = null;
    goodsDetailsGoCartView.setOnClickListener(null);
    goodsDetailsGoCartView = null;
    goodsDetailsChoiceSpecificationsView.setOnClickListener(null);
    goodsDetailsChoiceSpecificationsView = null;
    goodsDetailsAddCartView.setOnClickListener(null);
    goodsDetailsAddCartView = null;
    goodsDetailsBuyNowView.setOnClickListener(null);
    goodsDetailsBuyNowView = null;
    goodsDetailsCollectionView.setOnClickListener(null);
    goodsDetailsCollectionView = null;
    goodsDetailsGoShareView.setOnClickListener(null);
    goodsDetailsGoShareView = null;
    goodsDetailsDiscountRelativeView.setOnClickListener(null);
    goodsDetailsDiscountRelativeView = null;
    goodsDetailsCommentMoreView.setOnClickListener(null);
    goodsDetailsCommentMoreView = null;
  }
}
