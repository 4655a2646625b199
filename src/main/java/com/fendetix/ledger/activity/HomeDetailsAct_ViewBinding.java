/*
 * Binds HomeDetailsAct's view fields to views found by id under a source view, and sends clicks on
 * the change, delete and right-hand views to the activity's single onViewClicked handler. Each
 * lookup is required, so Utils throws if an id is missing or has the wrong view type; the
 * activity's layout must already be inflated. unbind reverses the work: it nulls every field it
 * set, detaches the three click listeners and drops the target, so it can succeed only once.
 */
package com.fendetix.ledger.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendetix.ledger.R;

public class HomeDetailsAct_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null here marks the bindings as cleared.
   */
  private HomeDetailsAct target;

  /**
   * These three views are kept only so unbind can remove the click listeners attached to them.
   */
  private View btnChangeView;

  private View btnDelView;

  private View rlRightView;

  public HomeDetailsAct_ViewBinding(HomeDetailsAct target) {
    // The decor view holds the window's whole view tree, so it serves as the search root for every
    // id.
    this(target, target.getWindow().getDecorView());
  }

  public HomeDetailsAct_ViewBinding(final HomeDetailsAct target, View source) {
    this.target = target;

    View view;
    target.tv_leix = Utils.findRequiredViewAsType(source, R.id.tv_leix, "field 'tv_leix'", TextView.class);
    target.tv_jine = Utils.findRequiredViewAsType(source, R.id.tv_jine, "field 'tv_jine'", TextView.class);
    target.tv_beiz = Utils.findRequiredViewAsType(source, R.id.tv_beiz, "field 'tv_beiz'", TextView.class);
    target.tv_zdrq = Utils.findRequiredViewAsType(source, R.id.tv_zdrq, "field 'tv_zdrq'", TextView.class);
    target.tv_cjrq = Utils.findRequiredViewAsType(source, R.id.tv_cjrq, "field 'tv_cjrq'", TextView.class);
    // btn_change is both a field and a click target, so it is found once as a plain View and then
    // cast, giving the field and the listener the same instance.
    view = Utils.findRequiredView(source, R.id.btn_change, "field 'btn_change' and method 'onViewClicked'");
    target.btn_change = Utils.castView(view, R.id.btn_change, "field 'btn_change'", Button.class);
    btnChangeView = view;
    // Rapid repeat clicks are filtered out before the clicked view is forwarded, so one handler
    // serves all three click targets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.tv_context = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tv_context'", TextView.class);
    target.rl_topdata = Utils.findRequiredViewAsType(source, R.id.rl_topdata, "field 'rl_topdata'", RelativeLayout.class);
    // btn_del has no field on the activity; this lookup exists only to attach a listener, and
    // btnDelView is the only handle unbind has on it.
    view = Utils.findRequiredView(source, R.id.btn_del, "method 'onViewClicked'");
    btnDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_right, "method 'onViewClicked'");
    rlRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeDetailsAct target = this.target;
    // A second unbind throws, because target is nulled here before anything else is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_leix = null;
    target.tv_jine = null;
    target.tv_beiz = null;
    target.tv_zdrq = null;
    target.tv_cjrq = null;
    target.btn_change = null;
    target.iv_image = null;
    target.tv_context = null;
    target.rl_topdata = null;

    // Removing the listeners drops their references, which capture the activity, before the view
    // fields are forgotten.
    btnChangeView.setOnClickListener(null);
    btnChangeView = null;
    btnDelView.setOnClickListener(null);
    btnDelView = null;
    rlRightView.setOnClickListener(null);
    rlRightView = null;
  }
}
