/*
 * Connects MyFragment to its inflated layout: the constructor finds each required view in source,
 * stores those the fragment keeps as fields, and gives nine rows a debouncing click listener that
 * forwards to onViewClicked. The clickable views are also held here so unbind can detach their
 * listeners. unbind clears the target first, then nulls the fragment's view fields and removes
 * every listener; a second call throws IllegalStateException.
 */
package com.fendetix.ledger.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendetix.ledger.R;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses its null state to reject repeat calls.
   */
  private MyFragment target;

  /**
   * Each holds a view whose click listener was set here, so unbind can remove it.
   */
  private View pingfenView;
  private View fankuiView;
  private View gengxinView;
  private View aboutView;
  private View xitxxView;
  private View mydataView;
  private View dakaView;
  private View yaoqhyView;
  private View banbgxView;

  /**
   * Every lookup is required: findRequiredView throws, naming the description string, when an id
   * is absent from source, so the layout must contain all nine row ids and the six text and image
   * ids.
   */
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener for this row.
    view = Utils.findRequiredView(source, R.id.rl_pingfen, "field 'rl_pingfen' and method 'onViewClicked'");
    target.rl_pingfen = Utils.castView(view, R.id.rl_pingfen, "field 'rl_pingfen'", LinearLayout.class);
    pingfenView = view;
    // The debouncing listener ignores further clicks until its re-enable runnable runs on the main
    // thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fankui, "field 'rl_fankui' and method 'onViewClicked'");
    target.rl_fankui = Utils.castView(view, R.id.rl_fankui, "field 'rl_fankui'", LinearLayout.class);
    fankuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_gengxin, "field 'rl_gengxin' and method 'onViewClicked'");
    target.rl_gengxin = Utils.castView(view, R.id.rl_gengxin, "field 'rl_gengxin'", LinearLayout.class);
    gengxinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about, "field 'rl_about' and method 'onViewClicked'");
    target.rl_about = Utils.castView(view, R.id.rl_about, "field 'rl_about'", LinearLayout.class);
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These six views are stored as fields only and get no listener.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_label = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_label'", TextView.class);
    target.iv_xitxx = Utils.findRequiredViewAsType(source, R.id.iv_xitxx, "field 'iv_xitxx'", TextView.class);
    target.iv_yaoqhy = Utils.findRequiredViewAsType(source, R.id.iv_yaoqhy, "field 'iv_yaoqhy'", TextView.class);
    target.iv_wodjf = Utils.findRequiredViewAsType(source, R.id.iv_wodjf, "field 'iv_wodjf'", TextView.class);
    target.iv_photo = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'iv_photo'", ImageView.class);
    // These five rows only get listeners; the fragment keeps no field for them.
    view = Utils.findRequiredView(source, R.id.rl_xitxx, "method 'onViewClicked'");
    xitxxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mydata, "method 'onViewClicked'");
    mydataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_daka, "method 'onViewClicked'");
    dakaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yaoqhy, "method 'onViewClicked'");
    yaoqhyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_banbgx, "method 'onViewClicked'");
    banbgxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clearing target first makes a second call throw instead of touching views already released.
   */
  @Override
  public void unbind() {
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment must not use its bound views.
    target.rl_pingfen = null;
    target.rl_fankui = null;
    target.rl_gengxin = null;
    target.rl_about = null;
    target.tv_name = null;
    target.tv_label = null;
    target.iv_xitxx = null;
    target.iv_yaoqhy = null;
    target.iv_wodjf = null;
    target.iv_photo = null;

    // Each anonymous listener holds the fragment, so removing it drops the view's reference to the
    // fragment.
    pingfenView.setOnClickListener(null);
    pingfenView = null;
    fankuiView.setOnClickListener(null);
    fankuiView = null;
    gengxinView.setOnClickListener(null);
    gengxinView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    xitxxView.setOnClickListener(null);
    xitxxView = null;
    mydataView.setOnClickListener(null);
    mydataView = null;
    dakaView.setOnClickListener(null);
    dakaView = null;
    yaoqhyView.setOnClickListener(null);
    yaoqhyView = null;
    banbgxView.setOnClickListener(null);
    banbgxView = null;
  }
}
