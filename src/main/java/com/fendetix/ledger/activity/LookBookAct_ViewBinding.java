/*
 * Binds LookBookAct's list, empty-state layout, selector bar and the two filter labels from a
 * source view. It also attaches click listeners to the time and type selector areas, which both
 * forward to onViewClicked. unbind nulls those fields, removes both listeners and throws if called
 * again.
 */
package com.fendetix.ledger.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendetix.ledger.R;

public class LookBookAct_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind uses the null to detect a repeat call.
   */
  private LookBookAct target;

  /**
   * Neither selector area has a field on the activity, so these references are what unbind uses to
   * remove their listeners.
   */
  private View llSltimeView;

  private View llSltypeView;

  public LookBookAct_ViewBinding(LookBookAct target) {
    // The decor view holds the whole window, so all ids below are searched from it.
    this(target, target.getWindow().getDecorView());
  }

  public LookBookAct_ViewBinding(final LookBookAct target, View source) {
    this.target = target;

    View view;
    // The layout id recycler fills the field named recyclerView; the id and field name differ
    // here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.rl_nodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rl_nodata'", RelativeLayout.class);
    target.ll_select = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'll_select'", LinearLayout.class);
    target.tv_sltime = Utils.findRequiredViewAsType(source, R.id.tv_sltime, "field 'tv_sltime'", TextView.class);
    target.tv_sltype = Utils.findRequiredViewAsType(source, R.id.tv_sltype, "field 'tv_sltype'", TextView.class);
    // Found only to attach a listener; onViewClicked tells the two selector areas apart by the
    // clicked view's id.
    view = Utils.findRequiredView(source, R.id.ll_sltime, "method 'onViewClicked'");
    llSltimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sltype, "method 'onViewClicked'");
    llSltypeView = view;
    // Rapid repeat taps are filtered out before reaching onViewClicked, which limits duplicate
    // dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LookBookAct target = this.target;
    // Throws on a second call, since target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.rl_nodata = null;
    target.ll_select = null;
    target.tv_sltime = null;
    target.tv_sltype = null;

    // Detaching both listeners drops their references to the activity before the views are
    // released.
    llSltimeView.setOnClickListener(null);
    llSltimeView = null;
    llSltypeView.setOnClickListener(null);
    llSltypeView = null;
  }
}
