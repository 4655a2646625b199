/*
 * Binds PayInAct's keyboard_temp, the etNote and etInput EditTexts, and three display views to its
 * layout. Clicks on four views are forwarded to PayInAct.onViewClicked. Both EditTexts are stored
 * in fields and given listeners, while ll_type and ll_time get only a listener and no field.
 * unbind nulls the fields, detaches the four listeners, and throws if the target was already
 * cleared.
 */
package com.fendetix.ledger.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendetix.ledger.R;
import com.fendetix.ledger.view.JokerCustomKeyBoradView;

public class PayInAct_ViewBinding implements Unbinder {
  private PayInAct target;

  /**
   * These views are kept only to remove their listeners in unbind.
   */
  private View etNoteBound;

  private View etInputBound;

  private View llTypeBound;

  private View llTimeBound;

  public PayInAct_ViewBinding(PayInAct target) {
    // Binds against the window's decor view, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public PayInAct_ViewBinding(final PayInAct target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is missing from the layout, and the message names the
    // field.
    target.keyboard_temp = Utils.findRequiredViewAsType(source, R.id.keyboard_temp, "field 'keyboard_temp'", JokerCustomKeyBoradView.class);
    view = Utils.findRequiredView(source, R.id.etNote, "field 'etNote' and method 'onViewClicked'");
    target.etNote = Utils.castView(view, R.id.etNote, "field 'etNote'", EditText.class);
    etNoteBound = view;
    // Clicks on the EditText itself are forwarded too, so onViewClicked receives etNote and
    // etInput as well as the row views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.etInput, "field 'etInput' and method 'onViewClicked'");
    target.etInput = Utils.castView(view, R.id.etInput, "field 'etInput'", EditText.class);
    etInputBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_leix, tv_time and view_line are bound by type with no listener.
    target.tv_leix = Utils.findRequiredViewAsType(source, R.id.tv_leix, "field 'tv_leix'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.view_line = Utils.findRequiredViewAsType(source, R.id.view_line, "field 'view_line'", ImageView.class);
    // ll_type has no field in PayInAct. The view is kept only in llTypeBound so unbind can reach
    // it, and ll_time below is handled the same way.
    view = Utils.findRequiredView(source, R.id.ll_type, "method 'onViewClicked'");
    llTypeBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time, "method 'onViewClicked'");
    llTimeBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayInAct target = this.target;
    // A second unbind is rejected because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.keyboard_temp = null;
    target.etNote = null;
    target.etInput = null;
    target.tv_leix = null;
    target.tv_time = null;
    target.view_line = null;

    // The listeners capture target, so detaching them drops the views' references to the activity.
    etNoteBound.setOnClickListener(null);
    etNoteBound = null;
    etInputBound.setOnClickListener(null);
    etInputBound = null;
    llTypeBound.setOnClickListener(null);
    llTypeBound = null;
    llTimeBound.setOnClickListener(null);
    llTimeBound = null;
  }
}
