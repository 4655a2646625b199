/*
 * Binds HomeFragment's title, text and list views from the source view and wires three tappable
 * rows to target.onViewClicked, which tells them apart by view id. Only rl_mydata is both a field
 * and a click target. rl_xitxx and rl_banbgx get listeners but no field, so the fragment cannot
 * reach them directly. unbind clears the seven fields and the three listeners, and may run only
 * once.
 */
package com.fendetix.ledger.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendetix.ledger.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * The three views with listeners are cached here so unbind can detach exactly those listeners
   * later.
   */
  private View rlXitxxView;
  private View rlBanbgxView;
  private View rlMydataView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.tv_main_title_textview = Utils.findRequiredViewAsType(source, R.id.tv_main_title_textview, "field 'tv_main_title_textview'", TextView.class);
    target.tv_xitxx = Utils.findRequiredViewAsType(source, R.id.tv_xitxx, "field 'tv_xitxx'", TextView.class);
    target.tv_wodjf = Utils.findRequiredViewAsType(source, R.id.tv_wodjf, "field 'tv_wodjf'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // The field recyclerView is bound to the id recycler, so the field name and the layout id
    // differ.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.rl_nodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rl_nodata'", RelativeLayout.class);
    // The same lookup supplies both the field and the click target, so the description names both.
    view = Utils.findRequiredView(source, R.id.rl_mydata, "field 'rl_mydata' and method 'onViewClicked'");
    target.rl_mydata = Utils.castView(view, R.id.rl_mydata, "field 'rl_mydata'", RelativeLayout.class);
    rlMydataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the click handler needs this row, so nothing is stored on the fragment beyond the
    // cached view.
    view = Utils.findRequiredView(source, R.id.rl_xitxx, "method 'onViewClicked'");
    rlXitxxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_banbgx, "method 'onViewClicked'");
    rlBanbgxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_main_title_textview = null;
    target.tv_xitxx = null;
    target.tv_wodjf = null;
    target.tv_time = null;
    target.recyclerView = null;
    target.rl_nodata = null;
    target.rl_mydata = null;

    // Each listener is set to null before its reference is dropped, so the views keep no link to
    // the fragment after unbind.
    rlXitxxView.setOnClickListener(null);
    rlXitxxView = null;
    rlBanbgxView.setOnClickListener(null);
    rlBanbgxView = null;
    rlMydataView.setOnClickListener(null);
    rlMydataView = null;
  }
}
