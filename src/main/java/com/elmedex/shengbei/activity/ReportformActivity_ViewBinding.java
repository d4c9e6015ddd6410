/*
 * Connects a ReportformActivity to its layout. The constructor finds seven TextViews by id and
 * stores them straight into the activity's fields. It then attaches click listeners to three more
 * views, and each listener forwards to the activity's single OnClick handler. Those three views
 * are kept in fields here so that unbind can later detach their listeners. unbind may run only
 * once; afterwards the activity fields and the held views are all null.
 */
package com.elmedex.shengbei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmedex.shengbei.R;

public class ReportformActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, so a non-null value means the binding is still live.
   */
  private ReportformActivity target;

  /**
   * Kept only so unbind can remove the listener; the activity has no field for this view.
   */
  private View reportformBackView;
  private View reportformCashRecordView;
  private View reportformOrderSettlementDetailsView;

  @UiThread
  public ReportformActivity_ViewBinding(ReportformActivity target) {
    // This form searches the whole window, so the activity must already have set its content view
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportformActivity_ViewBinding(final ReportformActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the id
    // is missing from source or the view is not a TextView. A layout change therefore fails here
    // rather than as a later null dereference.
    target.Reportform_Balance = Utils.findRequiredViewAsType(source, R.id.Reportform_Balance, "field 'Reportform_Balance'", TextView.class);
    target.Reportform_Curmonth_Profit = Utils.findRequiredViewAsType(source, R.id.Reportform_Curmonth_Profit, "field 'Reportform_Curmonth_Profit'", TextView.class);
    target.Reportform_Total_Profit = Utils.findRequiredViewAsType(source, R.id.Reportform_Total_Profit, "field 'Reportform_Total_Profit'", TextView.class);
    target.Reportform_TodayAddFans = Utils.findRequiredViewAsType(source, R.id.Reportform_TodayAddFans, "field 'Reportform_TodayAddFans'", TextView.class);
    target.Reportform_TodayFansProfit = Utils.findRequiredViewAsType(source, R.id.Reportform_TodayFansProfit, "field 'Reportform_TodayFansProfit'", TextView.class);
    target.Reportform_YesterdayAddFans = Utils.findRequiredViewAsType(source, R.id.Reportform_YesterdayAddFans, "field 'Reportform_YesterdayAddFans'", TextView.class);
    target.Reportform_YesterdayFansProfit = Utils.findRequiredViewAsType(source, R.id.Reportform_YesterdayFansProfit, "field 'Reportform_YesterdayFansProfit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ReportformBack, "method 'OnClick'");
    reportformBackView = view;
    // The debouncing listener ignores further clicks until the main thread runs its posted
    // re-enable, so a fast double tap reaches OnClick once. The clicked view is passed through so
    // OnClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Reportform_CashRecord, "method 'OnClick'");
    reportformCashRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Reportform_OrderSettlementDetails, "method 'OnClick'");
    reportformOrderSettlementDetailsView = view;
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
    ReportformActivity target = this.target;
    // A second unbind fails here instead of dereferencing listener views that were already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Reportform_Balance = null;
    target.Reportform_Curmonth_Profit = null;
    target.Reportform_Total_Profit = null;
    target.Reportform_TodayAddFans = null;
    target.Reportform_TodayFansProfit = null;
    target.Reportform_YesterdayAddFans = null;
    target.Reportform_YesterdayFansProfit = null;

    // Removing the listener drops the anonymous class's reference to the activity, which the view
    // would otherwise keep.
    reportformBackView.setOnClickListener(null);
    reportformBackView = null;
    reportformCashRecordView.setOnClickListener(null);
    reportformCashRecordView = null;
    reportformOrderSettlementDetailsView.setOnClickListener(null);
    reportformOrderSettlementDetailsView = null;
  }
}
