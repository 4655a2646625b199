/*
 * Binds PayInFragment's views from an inflated layout and routes clicks on the note field, the
 * amount field and the ll_type and ll_time rows to the fragment's onViewClicked. The constructor
 * looks up every view by id and fails at once when one is missing. unbind() reverses the work by
 * nulling the fragment's fields and removing the four click listeners, and it may run only once
 * per binding.
 */
package com.fendetix.ledger.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendetix.ledger.R;
import com.fendetix.ledger.view.JokerCustomKeyBoradView;

public class PayInFragment_ViewBinding implements Unbinder {
  private PayInFragment target;

  /**
   * The four view fields hold only the click-bound views so that unbind() can remove their
   * listeners. ll_type and ll_time are kept only here, because the fragment has no field for them.
   */
  private View view6bb4;

  private View view56b9;

  private View view74e6;

  private View viewd5b2;

  public PayInFragment_ViewBinding(final PayInFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    target.keyboard_temp = Utils.findRequiredViewAsType(source, R.id.keyboard_temp, "field 'keyboard_temp'", JokerCustomKeyBoradView.class);
    view = Utils.findRequiredView(source, R.id.etNote, "field 'etNote' and method 'onViewClicked'");
    target.etNote = Utils.castView(view, R.id.etNote, "field 'etNote'", EditText.class);
    view6bb4 = view;
    // The listener captures target, so it keeps the fragment reachable until unbind() clears it;
    // DebouncingOnClickListener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.etInput, "field 'etInput' and method 'onViewClicked'");
    target.etInput = Utils.castView(view, R.id.etInput, "field 'etInput'", EditText.class);
    view56b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_leix = Utils.findRequiredViewAsType(source, R.id.tv_leix, "field 'tv_leix'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.view_line = Utils.findRequiredViewAsType(source, R.id.view_line, "field 'view_line'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_type, "method 'onViewClicked'");
    view74e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time, "method 'onViewClicked'");
    viewd5b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayInFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call stops at the check above instead of
    // touching cleared views.
    this.target = null;

    target.rl_top = null;
    target.keyboard_temp = null;
    target.etNote = null;
    target.etInput = null;
    target.tv_leix = null;
    target.tv_time = null;
    target.view_line = null;

    // Removing each listener drops the anonymous handler that holds the fragment, so the views no
    // longer keep it reachable.
    view6bb4.setOnClickListener(null);
    view6bb4 = null;
    view56b9.setOnClickListener(null);
    view56b9 = null;
    view74e6.setOnClickListener(null);
    view74e6 = null;
    viewd5b2.setOnClickListener(null);
    viewd5b2 = null;
  }
}
