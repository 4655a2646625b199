/*
 * Connects AboutAct's two links to its onViewClicked method. The constructor looks up tv_xieyi and
 * tv_zhengce and gives each a DebouncingOnClickListener that forwards the clicked view. unbind
 * detaches both listeners and drops every reference, and it may run once only: a second call finds
 * target null and throws.
 */
package com.fendetix.ledger.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendetix.ledger.R;

public class AboutAct_ViewBinding implements Unbinder {
  private AboutAct target;

  private View xieyiView;
  private View zhengceView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set.
   */
  public AboutAct_ViewBinding(AboutAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutAct_ViewBinding(final AboutAct target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the given description names what needed it
    // in the message.
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "method 'onViewClicked'");
    xieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhengce, "method 'onViewClicked'");
    zhengceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    xieyiView.setOnClickListener(null);
    xieyiView = null;
    zhengceView.setOnClickListener(null);
    zhengceView = null;
  }
}
