/*
 * Connects a BaseBookkeepingAct to its layout. The constructor looks up each required view by id,
 * casts it into the activity's fields, and sends clicks on the three rows to the activity's
 * onClick. unbind later nulls those fields and removes the listeners. The two constructors differ
 * only in where views are searched: the window's decor view or a root passed in. unbind clears the
 * target before anything else, so a second call on the same binding throws.
 */
package com.fendetix.ledger.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendetix.ledger.R;
import com.fendetix.ledger.view.NoScreenViewPager;

public class BaseBookkeepingAct_ViewBinding implements Unbinder {
  private BaseBookkeepingAct target;

  /**
   * The three row views are kept only so unbind can remove the click listeners set on them.
   */
  private View ll1View;
  private View ll2View;
  private View llLeftLayoutView;

  public BaseBookkeepingAct_ViewBinding(BaseBookkeepingAct target) {
    // Searches the whole window, so the activity's content view must already be set, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public BaseBookkeepingAct_ViewBinding(final BaseBookkeepingAct target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_left_layout, "field 'll_left_layout' and method 'onClick'");
    target.ll_left_layout = Utils.castView(view, R.id.ll_left_layout, "field 'll_left_layout'", LinearLayout.class);
    llLeftLayoutView = view;
    // Each debounced listener forwards to the same target.onClick, which must tell the rows apart
    // by the view it receives; quick repeat taps are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_1, "field 'll_1' and method 'onClick'");
    target.ll_1 = Utils.castView(view, R.id.ll_1, "field 'll_1'", LinearLayout.class);
    ll1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    // view1 and view2 are bound as plain View with no cast, so any view type under those ids is
    // accepted.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    view = Utils.findRequiredView(source, R.id.ll_2, "field 'll_2' and method 'onClick'");
    target.ll_2 = Utils.castView(view, R.id.ll_2, "field 'll_2'", LinearLayout.class);
    ll2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScreenViewPager.class);
  }

  @Override
  public void unbind() {
    BaseBookkeepingAct target = this.target;
    // Clearing target first makes a repeated unbind fail at once instead of nulling fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_left_layout = null;
    target.ll_1 = null;
    target.tv_1 = null;
    target.view1 = null;
    target.ll_2 = null;
    target.tv_2 = null;
    target.view2 = null;
    target.viewPager = null;

    // Removing the listeners keeps the rows from holding the activity through the anonymous
    // listeners after unbind.
    ll1View.setOnClickListener(null);
    ll1View = null;
    ll2View.setOnClickListener(null);
    ll2View = null;
    llLeftLayoutView.setOnClickListener(null);
    llLeftLayoutView = null;
  }
}
