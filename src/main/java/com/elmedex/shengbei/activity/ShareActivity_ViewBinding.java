/*
 * Binds six views of ShareActivity into its fields: the photo RecyclerView, the comment, recommend
 * and photo count texts, the loading container and the back image. It also attaches click
 * listeners to seven views, all calling OnClick(View), which must tell them apart by id. unbind
 * nulls the six fields, then removes and forgets the seven listeners, and it can run only once.
 */
package com.elmedex.shengbei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmedex.shengbei.R;

public class ShareActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind. A null value makes any later unbind throw.
   */
  private ShareActivity target;
  /**
   * These seven views are held only so their listeners can be removed in unbind.
   */
  private View shareCommentCoypView;
  private View shareRecommendCoypView;
  private View sharePreservationView;
  private View shareMoreView;
  private View shareWXView;
  private View shareWXFriendView;
  private View ivbackView;

  @UiThread
  public ShareActivity_ViewBinding(ShareActivity target) {
    // Uses the decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is missing or the view is of another
    // type. For example, loadingView must be a RelativeLayout, not just any layout.
    target.Share_Photo = Utils.findRequiredViewAsType(source, R.id.Share_Photo, "field 'Share_Photo'", RecyclerView.class);
    target.Share_Comment = Utils.findRequiredViewAsType(source, R.id.Share_Comment, "field 'Share_Comment'", TextView.class);
    target.Share_Recommend = Utils.findRequiredViewAsType(source, R.id.Share_Recommend, "field 'Share_Recommend'", TextView.class);
    target.Share_PhotoNumber = Utils.findRequiredViewAsType(source, R.id.Share_PhotoNumber, "field 'Share_PhotoNumber'", TextView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", RelativeLayout.class);
    // iv_back is bound here as an ImageView field and is looked up again further down as a click
    // source. Both lookups search the same source for the same id, so they find the same view.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.Share_CommentCoyp, "method 'OnClick'");
    shareCommentCoypView = view;
    // A debouncing listener ignores a second tap that arrives before the first click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Share_RecommendCoyp, "method 'OnClick'");
    shareRecommendCoypView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Share_Preservation, "method 'OnClick'");
    sharePreservationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Share_More, "method 'OnClick'");
    shareMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Share_WX, "method 'OnClick'");
    shareWXView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Share_WXFriend, "method 'OnClick'");
    shareWXFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // This is the same iv_back view as the field above. Its listener is kept separately in
    // ivbackView so unbind can remove it after the field is nulled.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'OnClick'");
    ivbackView = view;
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
    ShareActivity target = this.target;
    // Throws when bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines ShareActivity's bound fields are null, so code that runs after unbind must
    // not use them.
    target.Share_Photo = null;
    target.Share_Comment = null;
    target.Share_Recommend = null;
    target.Share_PhotoNumber = null;
    target.loadingView = null;
    target.iv_back = null;

    shareCommentCoypView.setOnClickListener(null);
    shareCommentCoypView = null;
    shareRecommendCoypView.setOnClickListener(null);
    shareRecommendCoypView = null;
    sharePreservationView.setOnClickListener(null);
    sharePreservationView = null;
    shareMoreView.setOnClickListener(null);
    shareMoreView = null;
    shareWXView.setOnClickListener(null);
    shareWXView = null;
    shareWXFriendView.setOnClickListener(null);
    shareWXFriendView = null;
    // iv_back's listener is removed through the separately stored reference, because the target
    // field was already nulled above.
    ivbackView.setOnClickListener(null);
    ivbackView = null;
  }
}
