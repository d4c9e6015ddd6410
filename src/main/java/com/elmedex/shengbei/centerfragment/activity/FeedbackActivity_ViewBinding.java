/*
 * Binds the feedback screen. The text input Feedback_Content becomes a field of the activity, and
 * the back and enter views send their clicks to its OnClick. Binding through the one-argument
 * constructor searches the window's decor view. unbind clears the field and both listeners, and
 * throws IllegalStateException on a second call.
 */
package com.elmedex.shengbei.centerfragment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmedex.shengbei.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  private View viewFeedback_Back;
  private View viewFeedback_Enter;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // The content view must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the id is missing or is not an EditText.
    target.Feedback_Content = Utils.findRequiredViewAsType(source, R.id.Feedback_Content, "field 'Feedback_Content'", EditText.class);
    // Back is only clickable, not a field, so it can be reached only through the click path.
    view = Utils.findRequiredView(source, R.id.Feedback_Back, "method 'OnClick'");
    viewFeedback_Back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Feedback_Enter, "method 'OnClick'");
    viewFeedback_Enter = view;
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
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the field is null, so reading the input from then on would dereference null.
    target.Feedback_Content = null;

    viewFeedback_Back.setOnClickListener(null);
    viewFeedback_Back = null;
    viewFeedback_Enter.setOnClickListener(null);
    viewFeedback_Enter = null;
  }
}
