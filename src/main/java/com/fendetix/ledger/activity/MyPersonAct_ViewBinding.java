/*
 * Connects MyPersonAct's annotated fields to views in its layout and routes clicks on five of them
 * to onViewClicked. The constructor looks up each view by id and casts it to the field's type. For
 * clickable views, it also installs a debouncing listener and keeps the view in a *Bound field.
 * unbind clears the activity's fields and those listeners, and a second call throws.
 */
package com.fendetix.ledger.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendetix.ledger.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyPersonAct_ViewBinding implements Unbinder {
  private MyPersonAct target;

  /**
   * These views are kept only so unbind can remove their listeners. iv_change and
   * il_change_password get no listener and therefore no such field.
   */
  private View clickLayoutBound;

  private View il_change_nikenameBound;

  private View il_change_sexBound;

  private View il_change_shengriBound;

  private View il_change_labelBound;

  public MyPersonAct_ViewBinding(MyPersonAct target) {
    // Binds against the window's decor view, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MyPersonAct_ViewBinding(final MyPersonAct target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.clickLayout, "field 'clickLayout' and method 'onViewClicked'");
    target.clickLayout = Utils.castView(view, R.id.clickLayout, "field 'clickLayout'", RelativeLayout.class);
    clickLayoutBound = view;
    // target is final so the anonymous listener can capture it. Each click is passed on unchanged,
    // so onViewClicked tells the rows apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are bound by type without a listener.
    target.iv_change = Utils.findRequiredViewAsType(source, R.id.iv_change, "field 'iv_change'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.il_change_nikename, "field 'il_change_nikename' and method 'onViewClicked'");
    target.il_change_nikename = Utils.castView(view, R.id.il_change_nikename, "field 'il_change_nikename'", LinearLayout.class);
    il_change_nikenameBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.il_change_sex, "field 'il_change_sex' and method 'onViewClicked'");
    target.il_change_sex = Utils.castView(view, R.id.il_change_sex, "field 'il_change_sex'", LinearLayout.class);
    il_change_sexBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.il_change_shengri, "field 'il_change_shengri' and method 'onViewClicked'");
    target.il_change_shengri = Utils.castView(view, R.id.il_change_shengri, "field 'il_change_shengri'", LinearLayout.class);
    il_change_shengriBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.il_change_label, "field 'il_change_label' and method 'onViewClicked'");
    target.il_change_label = Utils.castView(view, R.id.il_change_label, "field 'il_change_label'", LinearLayout.class);
    il_change_labelBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.il_change_password = Utils.findRequiredViewAsType(source, R.id.il_change_password, "field 'il_change_password'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyPersonAct target = this.target;
    // target is nulled on the first call, so a second unbind is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's bound fields are null, so code that touches them must not run
    // after unbind.
    target.clickLayout = null;
    target.iv_change = null;
    target.il_change_nikename = null;
    target.il_change_sex = null;
    target.il_change_shengri = null;
    target.il_change_label = null;
    target.il_change_password = null;

    // Each listener captures target, so removing them drops the views' references to the activity.
    clickLayoutBound.setOnClickListener(null);
    clickLayoutBound = null;
    il_change_nikenameBound.setOnClickListener(null);
    il_change_nikenameBound = null;
    il_change_sexBound.setOnClickListener(null);
    il_change_sexBound = null;
    il_change_shengriBound.setOnClickListener(null);
    il_change_shengriBound = null;
    il_change_labelBound.setOnClickListener(null);
    il_change_labelBound = null;
  }
}
