/*
 * Connects a CouponGoodsDetailsActivity to the views of its layout and releases them again. The
 * constructor looks up each required view under a root view, stores it in the activity's fields
 * and attaches click handlers to six views, each of which forwards to the activity's single
 * OnClick method. The clicked views are kept in this binder's own fields so that unbind can detach
 * their listeners later. The binder holds the activity from construction until unbind, and unbind
 * may run only once.
 */
package com.elmedex.shengbei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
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
import com.elmedex.shengbei.widget.AnchorView;
import com.elmedex.shengbei.widget.CustomScrollView;

public class CouponGoodsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is non-null from construction until unbind, and unbind uses null
   * here to detect a second call.
   */
  private CouponGoodsDetailsActivity target;

  /**
   * This and the five fields below hold the views that received click listeners, so that unbind
   * can remove those listeners without looking the views up again.
   */
  private View view2131296554;

  private View view2131297806;

  private View view2131296556;

  private View view2131296557;

  private View view2131296568;

  private View view2131296562;

  @UiThread
  public CouponGoodsDetailsActivity_ViewBinding(CouponGoodsDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponGoodsDetailsActivity_ViewBinding(final CouponGoodsDetailsActivity target,
      View source) {
    this.target = target;

    // One local reused for each clickable view in turn; each value is also copied into its own
    // field before the next lookup replaces it.
    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class. The quoted text names the field so that the error message points at it.
    target.acv_goods = Utils.findRequiredViewAsType(source, R.id.acv_goods, "field 'acv_goods'", AnchorView.class);
    target.acv_goods_detail = Utils.findRequiredViewAsType(source, R.id.acv_goods_detail, "field 'acv_goods_detail'", AnchorView.class);
    target.acv_goods_recommend = Utils.findRequiredViewAsType(source, R.id.acv_goods_recommend, "field 'acv_goods_recommend'", AnchorView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.CSV_goods_detail, "field 'scrollView'", CustomScrollView.class);
    target.Rl_top_tab = Utils.findRequiredViewAsType(source, R.id.Rl_top_tab, "field 'Rl_top_tab'", RelativeLayout.class);
    target.ll_item_description = Utils.findRequiredViewAsType(source, R.id.ll_item_description, "field 'll_item_description'", LinearLayout.class);
    target.tv_item_description = Utils.findRequiredViewAsType(source, R.id.tv_item_description, "field 'tv_item_description'", TextView.class);
    target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
    target.CouponGoodsDetails_ViewPger = Utils.findRequiredViewAsType(source, R.id.CouponGoodsDetails_ViewPger, "field 'CouponGoodsDetails_ViewPger'", ViewPager.class);
    target.CouponGoodsDetails_Price = Utils.findRequiredViewAsType(source, R.id.CouponGoodsDetails_Price, "field 'CouponGoodsDetails_Price'", TextView.class);
    target.CouponGoodsDetails_MatchPrice = Utils.findRequiredViewAsType(source, R.id.CouponGoodsDetails_MatchPrice, "field 'CouponGoodsDetails_MatchPrice'", TextView.class);
    target.CouponGoodsDetails_SalesNumber = Utils.findRequiredViewAsType(source, R.id.CouponGoodsDetails_SalesNumber, "field 'CouponGoodsDetails_SalesNumber'", TextView.class);
    target.CouponGoodsDetails_Name = Utils.findRequiredViewAsType(source, R.id.CouponGoodsDetails_Name, "field 'CouponGoodsDetails_Name'", TextView.class);
    target.CouponGoodsDetails_CuoponPrice = Utils.findRequiredViewAsType(source, R.id.CouponGoodsDetails_CuoponPrice, "field 'CouponGoodsDetails_CuoponPrice'", TextView.class);
    target.CouponGoodsDetails_CuoponTime = Utils.findRequiredViewAsType(source, R.id.CouponGoodsDetails_CuoponTime, "field 'CouponGoodsDetails_CuoponTime'", TextView.class);
    target.CouponGoodsDetails_sala = Utils.findRequiredViewAsType(source, R.id.CouponGoodsDetails_sala, "field 'CouponGoodsDetails_sala'", TextView.class);
    target.ll_CouponGoodsDetails_Cuopon = Utils.findRequiredViewAsType(source, R.id.ll_CouponGoodsDetails_Cuopon, "field 'll_CouponGoodsDetails_Cuopon'", LinearLayout.class);
    target.CouponGoodsDetails_CollectionImage = Utils.findRequiredViewAsType(source, R.id.CouponGoodsDetails_CollectionImage, "field 'CouponGoodsDetails_CollectionImage'", ImageView.class);
    target.CouponGoodsDetails_ViewPgerNumBer = Utils.findRequiredViewAsType(source, R.id.CouponGoodsDetails_ViewPgerNumBer, "field 'CouponGoodsDetails_ViewPgerNumBer'", TextView.class);
    target.CouponGoodsDetails_Recommend = Utils.findRequiredViewAsType(source, R.id.CouponGoodsDetails_Recommend, "field 'CouponGoodsDetails_Recommend'", RecyclerView.class);
    target.CouponGoodsDetails_Details = Utils.findRequiredViewAsType(source, R.id.CouponGoodsDetails_Details, "field 'CouponGoodsDetails_Details'", WebView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", RelativeLayout.class);
    // Clickable views need only the View type. Here the quoted text names the handler method for
    // the error message, not a field.
    view = Utils.findRequiredView(source, R.id.CouponGoodsDetails_Back, "method 'OnClick'");
    view2131296554 = view;
    // A DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending, which stops quick repeated taps from calling OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same OnClick with the tapped view, so the activity has to
        // tell the buttons apart by the view it receives, for example by its id.
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_Back, "method 'OnClick'");
    view2131297806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.CouponGoodsDetails_Buy, "method 'OnClick'");
    view2131296556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.CouponGoodsDetails_Collection, "method 'OnClick'");
    view2131296557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.CouponGoodsDetails_Share, "method 'OnClick'");
    view2131296568 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.CouponGoodsDetails_Get, "method 'OnClick'");
    view2131296562 = view;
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
    CouponGoodsDetailsActivity target = this.target;
    // A second call fails here instead of calling setOnClickListener on the click-view fields,
    // which the first call already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means that even a call that fails partway through cannot be
    // repeated.
    this.target = null;

    // Nulling the activity's view fields keeps those views from being used or held through the
    // activity after unbind.
    target.acv_goods = null;
    target.acv_goods_detail = null;
    target.acv_goods_recommend = null;
    target.tabLayout = null;
    target.scrollView = null;
    target.Rl_top_tab = null;
    target.ll_item_description = null;
    target.tv_item_description = null;
    target.ll_container = null;
    target.CouponGoodsDetails_ViewPger = null;
    target.CouponGoodsDetails_Price = null;
    target.CouponGoodsDetails_MatchPrice = null;
    target.CouponGoodsDetails_SalesNumber = null;
    target.CouponGoodsDetails_Name = null;
    target.CouponGoodsDetails_CuoponPrice = null;
    target.CouponGoodsDetails_CuoponTime = null;
    target.CouponGoodsDetails_sala = null;
    target.ll_CouponGoodsDetails_Cuopon = null;
    target.CouponGoodsDetails_CollectionImage = null;
    target.CouponGoodsDetails_ViewPgerNumBer = null;
    target.CouponGoodsDetails_Recommend = null;
    target.CouponGoodsDetails_Details = null;
    target.loadingView = null;

    // Each anonymous listener captures the activity, so removing it stops these views from keeping
    // the activity reachable after unbind.
    view2131296554.setOnClickListener(null);
    view2131296554 = null;
    view2131297806.setOnClickListener(null);
    view2131297806 = null;
    view2131296556.setOnClickListener(null);
    view2131296556 = null;
    view2131296557.setOnClickListener(null);
    view2131296557 = null;
    view2131296568.setOnClickListener(null);
    view2131296568 = null;
    view2131296562.setOnClickListener(null);
    view2131296562 = null;
  }
}
