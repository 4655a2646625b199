/*
 * Binds IndexAct's bottom bar, root layout and animation view from a source view, and routes
 * clicks on the animation view to onViewClicked. unbind nulls those fields, removes the listener
 * and can succeed only once, since it clears target first.
 */
package com.fendetix.ledger.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.fendetix.ledger.R;
import com.fendetix.ledger.view.BottomBar;

public class IndexAct_ViewBinding implements Unbinder {
  private IndexAct target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View animationView;

  public IndexAct_ViewBinding(IndexAct target) {
    // The decor view contains the whole window, so every id below is searched from it.
    this(target, target.getWindow().getDecorView());
  }

  public IndexAct_ViewBinding(final IndexAct target, View source) {
    this.target = target;

    View view;
    target.bottom_bar = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'bottom_bar'", BottomBar.class);
    target.rl_index = Utils.findRequiredViewAsType(source, R.id.rl_index, "field 'rl_index'", RelativeLayout.class);
    // Found once as a View and then cast to LottieAnimationView, so the field and the click
    // listener share one instance.
    view = Utils.findRequiredView(source, R.id.animation_view, "field 'animation_view' and method 'onViewClicked'");
    target.animation_view = Utils.castView(view, R.id.animation_view, "field 'animation_view'", LottieAnimationView.class);
    animationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IndexAct target = this.target;
    // A repeated unbind fails here because the previous call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottom_bar = null;
    target.rl_index = null;
    target.animation_view = null;

    animationView.setOnClickListener(null);
    animationView = null;
  }
}
