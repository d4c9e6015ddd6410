package com.elmedex.shengbei.tourism;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmedex.shengbei.R;

public class TourismAddressEditActivity_ViewBinding implements Unbinder {
  private TourismAddressEditActivity target;

  private View tourismTouristEditBackView;

  private View tourismTouristEditTrueView;

  private View tourismTouristEditDeleteView;

  @UiThread
  public TourismAddressEditActivity_ViewBinding(TourismAddressEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TourismAddressEditActivity_ViewBinding(final TourismAddressEditActivity target, View source) {
    this.target = target;

    View view;
    target.TourismTouristEdit_Name = Utils.findRequiredViewAsType(source, R.id.TourismTouristEdit_Name, "field 'TourismTouristEdit_Name'", EditText.class);
    target.TourismTouristEdit_ProveNum = Utils.findRequiredViewAsType(source, R.id.TourismTouristEdit_ProveNum, "field 'TourismTouristEdit_ProveNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.TourismTouristEdit_Back, "method 'OnClick'");
    tourismTouristEditBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.TourismTouristEdit_True, "method 'OnClick'");
    tourismTouristEditTrueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.TourismTouristEdit_Delete, "method 'OnClick'");
    tourismTouristEditDeleteView = view;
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
    TourismAddressEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TourismTouristEdit_Name = null;
    target.TourismTouristEdit_ProveNum = null;

    tourismTouristEditBackView.setOnClickListener(null);
    tourismTouristEditBackView = null;
    tourismTouristEditTrueView.setOnClickListener(null);
    tourismTouristEditTrueView = null;
    tourismTouristEditDeleteView.setOnClickListener(null);
    tourismTouristEditDeleteView = null;
  }
}
