/*
 * Binds ClassifyFragment to its layout. The constructor fills the fragment's thirteen view fields
 * and wires the four sort tabs to the fragment's OnClick through ButterKnife's debouncing click
 * listener, which ignores rapid repeated clicks. The four tab views are kept here so unbind can
 * detach their listeners after clearing the fragment fields. Lookups throw if an id is missing or
 * the view has the wrong type.
 */
package com.elmedex.shengbei.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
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

public class ClassifyFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, and that null makes a repeated unbind fail fast.
   */
  private ClassifyFragment target;

  /**
   * The tab views are held only so unbind can remove the listeners set on them.
   */
  private View classifyMultipleView;
  private View classifySalesView;
  private View classifyNewView;
  private View classifyPriceView;

  /**
   * The target is final so the anonymous listeners can call its OnClick.
   */
  @UiThread
  public ClassifyFragment_ViewBinding(final ClassifyFragment target, View source) {
    this.target = target;

    target.Classify_Gridview = Utils.findRequiredViewAsType(source, R.id.Classify_Gridview, "field 'Classify_Gridview'", RecyclerView.class);
    target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
    target.Classify_GoodsList = Utils.findRequiredViewAsType(source, R.id.Classify_GoodsList, "field 'Classify_GoodsList'", RecyclerView.class);
    target.Classify_Screen = Utils.findRequiredViewAsType(source, R.id.Classify_Screen, "field 'Classify_Screen'", LinearLayout.class);
    target.ClassifyF_Smart = Utils.findRequiredViewAsType(source, R.id.ClassifyF_Smart, "field 'ClassifyF_Smart'", SmartRefreshLayout.class);
    target.Classify_ViewPager = Utils.findRequiredViewAsType(source, R.id.Classify_ViewPager, "field 'Classify_ViewPager'", ViewPager.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", RelativeLayout.class);
    target.Classify_MultipleText = Utils.findRequiredViewAsType(source, R.id.Classify_MultipleText, "field 'Classify_MultipleText'", TextView.class);
    target.Classify_MultipleImage = Utils.findRequiredViewAsType(source, R.id.Classify_MultipleImage, "field 'Classify_MultipleImage'", ImageView.class);
    target.Classify_SalesText = Utils.findRequiredViewAsType(source, R.id.Classify_SalesText, "field 'Classify_SalesText'", TextView.class);
    target.Classify_NewText = Utils.findRequiredViewAsType(source, R.id.Classify_NewText, "field 'Classify_NewText'", TextView.class);
    target.Classify_PriceText = Utils.findRequiredViewAsType(source, R.id.Classify_PriceText, "field 'Classify_PriceText'", TextView.class);
    target.Classify_PriceImage = Utils.findRequiredViewAsType(source, R.id.Classify_PriceImage, "field 'Classify_PriceImage'", ImageView.class);
    // Every tab routes to the same OnClick, which tells the tabs apart by view id.
    View view;
    view = Utils.findRequiredView(source, R.id.Classify_Multiple, "method 'OnClick'");
    classifyMultipleView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a double tap cannot send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Classify_Sales, "method 'OnClick'");
    classifySalesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Classify_New, "method 'OnClick'");
    classifyNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Classify_Price, "method 'OnClick'");
    classifyPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Clears the fragment's view fields, then detaches and forgets the four click listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    ClassifyFragment target = this.target;
    // A second call would find the target already cleared, so it throws instead of dereferencing
    // the now-null listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Classify_Gridview = null;
    target.ll_container = null;
    target.Classify_GoodsList = null;
    target.Classify_Screen = null;
    target.ClassifyF_Smart = null;
    target.Classify_ViewPager = null;
    target.loadingView = null;
    target.Classify_MultipleText = null;
    target.Classify_MultipleImage = null;
    target.Classify_SalesText = null;
    target.Classify_NewText = null;
    target.Classify_PriceText = null;
    target.Classify_PriceImage = null;

    // Removing the listeners drops their reference to the fragment, since each listener captured
    // target.
    classifyMultipleView.setOnClickListener(null);
    classifyMultipleView = null;
    classifySalesView.setOnClickListener(null);
    classifySalesView = null;
    classifyNewView.setOnClickListener(null);
    classifyNewView = null;
    classifyPriceView.setOnClickListener(null);
    classifyPriceView = null;
  }
}
