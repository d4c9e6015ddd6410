/*
 * Binds the views of the tour order-submission screen onto fields of
 * TourismDetalis2SubmitOrderActivity and routes their clicks to it. The constructor looks up each
 * view id under a root view and fails at once if a required id is missing or has the wrong type.
 * It keeps the views that get click listeners and hooks every listener to the activity's single
 * OnClick(View) method. unbind reverses this: it clears the activity's view fields and detaches
 * every listener, and it may run only once per binding.
 */
package com.elmedex.shengbei.tourism;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmedex.shengbei.R;

/**
 * Each instance serves one activity from construction until unbind; the View fields below exist
 * only so that unbind can detach the listeners the constructor set.
 */
public class TourismDetalis2SubmitOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so null here marks a binding that has already
   * been cleared.
   */
  private TourismDetalis2SubmitOrderActivity target;

  private View isSpareView;

  private View submitView;

  private View userInstructionsView;

  private View adultAddView;

  private View adultReduceView;

  private View childAddView;

  private View childReduceView;

  private View touristInformationReleView;

  private View backView;

  @UiThread
  public TourismDetalis2SubmitOrderActivity_ViewBinding(TourismDetalis2SubmitOrderActivity target) {
    // Uses the window's decor view as the search root, so the activity must have called
    // setContentView before this runs or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TourismDetalis2SubmitOrderActivity_ViewBinding(TourismDetalis2SubmitOrderActivity target,
      View source) {
    // The listeners below read the constructor parameter rather than this field, so clearing the
    // field alone would not stop them calling the activity; unbind removes them separately.
    this.target = target;

    // Reused for each view that needs both a field and a listener, or only a listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field in its message, when
    // the id is absent under source or the view is not of the given class.
    target.TourismDetalis2SubmitOrder_DateAndPrice = Utils.findRequiredViewAsType(source, R.id.TourismDetalis2SubmitOrder_DateAndPrice, "field 'TourismDetalis2SubmitOrder_DateAndPrice'", RecyclerView.class);
    target.TourismDetalis2SubmitOrder_AdultBuyNum = Utils.findRequiredViewAsType(source, R.id.TourismDetalis2SubmitOrder_AdultBuyNum, "field 'TourismDetalis2SubmitOrder_AdultBuyNum'", TextView.class);
    target.TourismDetalis2SubmitOrder_ChildBuyNum = Utils.findRequiredViewAsType(source, R.id.TourismDetalis2SubmitOrder_ChildBuyNum, "field 'TourismDetalis2SubmitOrder_ChildBuyNum'", TextView.class);
    // Views that also get a click handler are fetched untyped first, so the same View can be cast
    // into the field and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.TourismDetalis2SubmitOrder_IsSpare, "field 'TourismDetalis2SubmitOrder_IsSpare' and method 'OnClick'");
    target.TourismDetalis2SubmitOrder_IsSpare = Utils.castView(view, R.id.TourismDetalis2SubmitOrder_IsSpare, "field 'TourismDetalis2SubmitOrder_IsSpare'", CheckBox.class);
    isSpareView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // has run its posted re-enable, so a fast double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this class forwards to this same OnClick(View), so the activity has to
        // tell the sources apart by the view passed in, such as by its id.
        target.OnClick(p0);
      }
    });
    target.TourismDetalis2SubmitOrder_SpareDescribe = Utils.findRequiredViewAsType(source, R.id.TourismDetalis2SubmitOrder_SpareDescribe, "field 'TourismDetalis2SubmitOrder_SpareDescribe'", TextView.class);
    target.TourismDetalis2SubmitOrder_RoomNumber = Utils.findRequiredViewAsType(source, R.id.TourismDetalis2SubmitOrder_RoomNumber, "field 'TourismDetalis2SubmitOrder_RoomNumber'", TextView.class);
    target.TourismDetalis2SubmitOrder_Bottom = Utils.findRequiredViewAsType(source, R.id.TourismDetalis2SubmitOrder_Bottom, "field 'TourismDetalis2SubmitOrder_Bottom'", RelativeLayout.class);
    target.TourismDetalis2SubmitOrder_ProjectName = Utils.findRequiredViewAsType(source, R.id.TourismDetalis2SubmitOrder_ProjectName, "field 'TourismDetalis2SubmitOrder_ProjectName'", TextView.class);
    target.TourismDetalis2SubmitOrder_AdultPrice = Utils.findRequiredViewAsType(source, R.id.TourismDetalis2SubmitOrder_AdultPrice, "field 'TourismDetalis2SubmitOrder_AdultPrice'", TextView.class);
    target.TourismDetalis2SubmitOrder_ChildPrice = Utils.findRequiredViewAsType(source, R.id.TourismDetalis2SubmitOrder_ChildPrice, "field 'TourismDetalis2SubmitOrder_ChildPrice'", TextView.class);
    target.TourismDetalis2SubmitOrder_RoomImage = Utils.findRequiredViewAsType(source, R.id.TourismDetalis2SubmitOrder_RoomImage, "field 'TourismDetalis2SubmitOrder_RoomImage'", ImageView.class);
    target.TourismDetalis2SubmitOrder_RoomRel = Utils.findRequiredViewAsType(source, R.id.TourismDetalis2SubmitOrder_RoomRel, "field 'TourismDetalis2SubmitOrder_RoomRel'", RelativeLayout.class);
    target.TourismDetalis2SubmitOrder_RoomRele = Utils.findRequiredViewAsType(source, R.id.TourismDetalis2SubmitOrder_RoomRele, "field 'TourismDetalis2SubmitOrder_RoomRele'", RelativeLayout.class);
    target.TourismDetalis2SubmitOrder_SubPrice = Utils.findRequiredViewAsType(source, R.id.TourismDetalis2SubmitOrder_SubPrice, "field 'TourismDetalis2SubmitOrder_SubPrice'", TextView.class);
    target.TourismDetalis2SubmitOrder_Discount = Utils.findRequiredViewAsType(source, R.id.TourismDetalis2SubmitOrder_Discount, "field 'TourismDetalis2SubmitOrder_Discount'", TextView.class);
    target.TourismDetalis2SubmitOrder_TouristInformationNumber = Utils.findRequiredViewAsType(source, R.id.TourismDetalis2SubmitOrder_TouristInformationNumber, "field 'TourismDetalis2SubmitOrder_TouristInformationNumber'", TextView.class);
    // The submit button is both a field and a click source, like the IsSpare checkbox above.
    view = Utils.findRequiredView(source, R.id.TourismDetalis2SubmitOrder_Submit, "field 'TourismDetalis2SubmitOrder_Submit' and method 'OnClick'");
    target.TourismDetalis2SubmitOrder_Submit = Utils.castView(view, R.id.TourismDetalis2SubmitOrder_Submit, "field 'TourismDetalis2SubmitOrder_Submit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.TourismDetalis2SubmitOrder_ContactsInformationName = Utils.findRequiredViewAsType(source, R.id.TourismDetalis2SubmitOrder_ContactsInformationName, "field 'TourismDetalis2SubmitOrder_ContactsInformationName'", EditText.class);
    target.TourismDetalis2SubmitOrder_ContactsInformationPhone = Utils.findRequiredViewAsType(source, R.id.TourismDetalis2SubmitOrder_ContactsInformationPhone, "field 'TourismDetalis2SubmitOrder_ContactsInformationPhone'", EditText.class);
    target.TourismDetalis2SubmitOrder_ContactsInformationCradType = Utils.findRequiredViewAsType(source, R.id.TourismDetalis2SubmitOrder_ContactsInformationCradType, "field 'TourismDetalis2SubmitOrder_ContactsInformationCradType'", TextView.class);
    target.TourismDetalis2SubmitOrder_ContactsInformationCradNumber = Utils.findRequiredViewAsType(source, R.id.TourismDetalis2SubmitOrder_ContactsInformationCradNumber, "field 'TourismDetalis2SubmitOrder_ContactsInformationCradNumber'", EditText.class);
    target.TourismDetalis2SubmitOrder_RefundPriority = Utils.findRequiredViewAsType(source, R.id.TourismDetalis2SubmitOrder_RefundPriority, "field 'TourismDetalis2SubmitOrder_RefundPriority'", TextView.class);
    view = Utils.findRequiredView(source, R.id.TourismDetalis2SubmitOrder_UserInstructions, "field 'TourismDetalis2SubmitOrder_UserInstructions' and method 'OnClick'");
    target.TourismDetalis2SubmitOrder_UserInstructions = Utils.castView(view, R.id.TourismDetalis2SubmitOrder_UserInstructions, "field 'TourismDetalis2SubmitOrder_UserInstructions'", TextView.class);
    userInstructionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The agreement checkbox gets a field but no listener here, so toggling it does not call
    // OnClick.
    target.TourismDetalis2SubmitOrder_Agreement = Utils.findRequiredViewAsType(source, R.id.TourismDetalis2SubmitOrder_Agreement, "field 'TourismDetalis2SubmitOrder_Agreement'", CheckBox.class);
    // From here on the views are bound for clicks only: the activity gets no field for them, and
    // the stored View is the only reference kept, used by unbind.
    view = Utils.findRequiredView(source, R.id.TourismDetalis2SubmitOrder_AdultAdd, "method 'OnClick'");
    adultAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.TourismDetalis2SubmitOrder_AdultReduce, "method 'OnClick'");
    adultReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.TourismDetalis2SubmitOrder_ChildAdd, "method 'OnClick'");
    childAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.TourismDetalis2SubmitOrder_ChildReduce, "method 'OnClick'");
    childReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.TourismDetalis2SubmitOrder_TouristInformationRele, "method 'OnClick'");
    touristInformationReleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The back control is wired the same way; what a click does is decided entirely in the
    // activity's OnClick.
    view = Utils.findRequiredView(source, R.id.TourismDetalis2SubmitOrder_Back, "method 'OnClick'");
    backView = view;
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
    // Copies the field into a local so it can be cleared first; a second call finds null and
    // throws instead of clearing fields again.
    TourismDetalis2SubmitOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view hierarchy; using any of them
    // after unbind gives a NullPointerException.
    target.TourismDetalis2SubmitOrder_DateAndPrice = null;
    target.TourismDetalis2SubmitOrder_AdultBuyNum = null;
    target.TourismDetalis2SubmitOrder_ChildBuyNum = null;
    target.TourismDetalis2SubmitOrder_IsSpare = null;
    target.TourismDetalis2SubmitOrder_SpareDescribe = null;
    target.TourismDetalis2SubmitOrder_RoomNumber = null;
    target.TourismDetalis2SubmitOrder_Bottom = null;
    target.TourismDetalis2SubmitOrder_ProjectName = null;
    target.TourismDetalis2SubmitOrder_AdultPrice = null;
    target.TourismDetalis2SubmitOrder_ChildPrice = null;
    target.TourismDetalis2SubmitOrder_RoomImage = null;
    target.TourismDetalis2SubmitOrder_RoomRel = null;
    target.TourismDetalis2SubmitOrder_RoomRele = null;
    target.TourismDetalis2SubmitOrder_SubPrice = null;
    target.TourismDetalis2SubmitOrder_Discount = null;
    target.TourismDetalis2SubmitOrder_TouristInformationNumber = null;
    target.TourismDetalis2SubmitOrder_Submit = null;
    target.TourismDetalis2SubmitOrder_ContactsInformationName = null;
    target.TourismDetalis2SubmitOrder_ContactsInformationPhone = null;
    target.TourismDetalis2SubmitOrder_ContactsInformationCradType = null;
    target.TourismDetalis2SubmitOrder_ContactsInformationCradNumber = null;
    target.TourismDetalis2SubmitOrder_RefundPriority = null;
    target.TourismDetalis2SubmitOrder_UserInstructions = null;
    target.TourismDetalis2SubmitOrder_Agreement = null;

    // Each listener is removed before its stored view is dropped, so the views stop holding
    // anonymous listeners that reference the activity. All nine of these fields are set
    // unconditionally in the constructor, so none is null on the first call.
    isSpareView.setOnClickListener(null);
    isSpareView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    userInstructionsView.setOnClickListener(null);
    userInstructionsView = null;
    adultAddView.setOnClickListener(null);
    adultAddView = null;
    adultReduceView.setOnClickListener(null);
    adultReduceView = null;
    childAddView.setOnClickListener(null);
    childAddView = null;
    childReduceView.setOnClickListener(null);
    childReduceView = null;
    touristInformationReleView.setOnClickListener(null);
    touristInformationReleView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
