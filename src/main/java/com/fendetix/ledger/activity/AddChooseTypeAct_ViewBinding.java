/*
 * Connects AddChooseTypeAct to its layout. The constructor fills the eight annotated view fields
 * with type-checked lookups and sets a listener on clickLayout and btn_change that forwards to
 * onViewClicked; unbind clears those fields and listeners. Each lookup throws if the id is absent
 * or the view has another type, and the message names the field.
 */
package com.fendetix.ledger.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendetix.ledger.R;

public class AddChooseTypeAct_ViewBinding implements Unbinder {
  private AddChooseTypeAct target;

  private View clickLayoutView;
  private View btnChangeView;

  /**
   * Binds against the window's decor view, so the content view must already be set.
   */
  public AddChooseTypeAct_ViewBinding(AddChooseTypeAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddChooseTypeAct_ViewBinding(final AddChooseTypeAct target, View source) {
    this.target = target;

    View view;
    target.ll_one = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'll_one'", LinearLayout.class);
    target.ll_two = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'll_two'", LinearLayout.class);
    target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
    target.tv_two = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tv_two'", TextView.class);
    target.tv_three = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tv_three'", TextView.class);
    target.et_one = Utils.findRequiredViewAsType(source, R.id.et_one, "field 'et_one'", EditText.class);
    target.et_two = Utils.findRequiredViewAsType(source, R.id.et_two, "field 'et_two'", EditText.class);
    target.iv_change = Utils.findRequiredViewAsType(source, R.id.iv_change, "field 'iv_change'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.clickLayout, "method 'onViewClicked'");
    clickLayoutView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap on btn_change does
    // not run submitData twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change, "method 'onViewClicked'");
    btnChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local so its fields can still be nulled after this.target is cleared; a
    // second unbind throws.
    AddChooseTypeAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_one = null;
    target.ll_two = null;
    target.tv_one = null;
    target.tv_two = null;
    target.tv_three = null;
    target.et_one = null;
    target.et_two = null;
    target.iv_change = null;

    // Removing the listeners stops later clicks from reaching the released activity.
    clickLayoutView.setOnClickListener(null);
    clickLayoutView = null;
    btnChangeView.setOnClickListener(null);
    btnChangeView = null;
  }
}
