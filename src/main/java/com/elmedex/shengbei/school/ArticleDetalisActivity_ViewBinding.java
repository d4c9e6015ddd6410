/*
 * Wires ArticleDetalisActivity to its layout. It finds the title and time TextViews and the
 * content WebView by id, assigns them to the activity's fields, and sets a click listener on
 * ArticleDetalisBack that calls OnBack. unbind reverses this by nulling the fields and removing
 * the listener, and it may run only once.
 */
package com.elmedex.shengbei.school;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmedex.shengbei.R;

public class ArticleDetalisActivity_ViewBinding implements Unbinder {
  private ArticleDetalisActivity target;

  /**
   * Kept so that unbind can detach the click listener from the same view.
   */
  private View ArticleDetalisBackView;

  @UiThread
  public ArticleDetalisActivity_ViewBinding(ArticleDetalisActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticleDetalisActivity_ViewBinding(final ArticleDetalisActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view has a different type.
    target.ArticleDetalis_Title = Utils.findRequiredViewAsType(source, R.id.ArticleDetalis_Title, "field 'ArticleDetalis_Title'", TextView.class);
    target.ArticleDetalis_Time = Utils.findRequiredViewAsType(source, R.id.ArticleDetalis_Time, "field 'ArticleDetalis_Time'", TextView.class);
    target.ArticleDetalis_Contont = Utils.findRequiredViewAsType(source, R.id.ArticleDetalis_Contont, "field 'ArticleDetalis_Contont'", WebView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ArticleDetalisBack, "method 'OnBack'");
    ArticleDetalisBackView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a quick double tap calls OnBack once.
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
    ArticleDetalisActivity target = this.target;
    // Nulling target first marks the bindings as cleared, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ArticleDetalis_Title = null;
    target.ArticleDetalis_Time = null;
    target.ArticleDetalis_Contont = null;

    ArticleDetalisBackView.setOnClickListener(null);
    ArticleDetalisBackView = null;
  }
}
