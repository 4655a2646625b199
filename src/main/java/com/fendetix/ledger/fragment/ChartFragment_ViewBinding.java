/*
 * Binds ChartFragment's views from the inflated source view and routes clicks on ll_1 and ll_2 to
 * target.onClick; unbind later undoes every assignment and listener. The constructor does all
 * lookups at once, so the target's view fields are usable as soon as it returns. unbind may run
 * only once per binding, and it must come after construction because it relies on the two cached
 * click views.
 */
package com.fendetix.ledger.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendetix.ledger.R;
import com.fendetix.ledger.view.NoScreenViewPager;

public class ChartFragment_ViewBinding implements Unbinder {
  private ChartFragment target;

  /**
   * Kept only so unbind can detach the click listener from the same view it was set on.
   */
  private View ll1View;
  private View ll2View;

  public ChartFragment_ViewBinding(final ChartFragment target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScreenViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_1, "field 'll_1' and method 'onClick'");
    target.ll_1 = Utils.castView(view, R.id.ll_1, "field 'll_1'", LinearLayout.class);
    ll1View = view;
    // The debouncing listener lets a quick burst of taps reach onClick once rather than many
    // times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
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
  }

  @Override
  public void unbind() {
    ChartFragment target = this.target;
    // A second unbind fails fast instead of touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.ll_1 = null;
    target.view1 = null;
    target.tv_1 = null;
    target.ll_2 = null;
    target.tv_2 = null;
    target.view2 = null;

    // Listeners are cleared after target is dropped, so the views no longer hold a path back to
    // the fragment.
    ll1View.setOnClickListener(null);
    ll1View = null;
    ll2View.setOnClickListener(null);
    ll2View = null;
  }
}
