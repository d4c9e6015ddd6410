/*
 * Binds a TaoBaoActitityGoodsListActivity to its layout with Butter Knife. The constructor fills
 * the tab strip, pager and title fields from views found under the root, and routes clicks on the
 * back view through a debounced listener to the activity's OnClick. Each lookup is required, so a
 * layout missing one of these ids fails when binding rather than later. unbind clears all three
 * fields and the listener once, then refuses further calls.
 */
package com.elmedex.shengbei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmedex.shengbei.R;

public class TaoBaoActitityGoodsListActivity_ViewBinding implements Unbinder {
  private TaoBaoActitityGoodsListActivity target;

  private View view2131297267;

  @UiThread
  public TaoBaoActitityGoodsListActivity_ViewBinding(TaoBaoActitityGoodsListActivity target) {
    // The one-argument form uses the window's decor view as the root, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaoBaoActitityGoodsListActivity_ViewBinding(final TaoBaoActitityGoodsListActivity target,
      View source) {
    this.target = target;

    View view;
    target.TaoBaoActitityGoodsList_Tab = Utils.findRequiredViewAsType(source, R.id.TaoBaoActitityGoodsList_Tab, "field 'TaoBaoActitityGoodsList_Tab'", TabLayout.class);
    target.TaoBaoActitityGoodsListViewPager = Utils.findRequiredViewAsType(source, R.id.TaoBaoActitityGoodsListViewPager, "field 'TaoBaoActitityGoodsListViewPager'", ViewPager.class);
    target.TaoBaoActitityGoodsListTitle = Utils.findRequiredViewAsType(source, R.id.TaoBaoActitityGoodsListTitle, "field 'TaoBaoActitityGoodsListTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.TaoBaoActitityGoodsList_Back, "method 'OnClick'");
    view2131297267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // OnClick receives the clicked view, which it uses to switch on the id.
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TaoBaoActitityGoodsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TaoBaoActitityGoodsList_Tab = null;
    target.TaoBaoActitityGoodsListViewPager = null;
    target.TaoBaoActitityGoodsListTitle = null;

    view2131297267.setOnClickListener(null);
    view2131297267 = null;
  }
}
