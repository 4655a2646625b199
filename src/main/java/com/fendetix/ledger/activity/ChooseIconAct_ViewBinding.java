/*
 * Binds ChooseIconAct's mRecyclerView to the view with id rv_list, and clears it again in unbind.
 * The lookup is required, so a layout without that id fails as soon as the binding is built.
 */
package com.fendetix.ledger.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendetix.ledger.R;

public class ChooseIconAct_ViewBinding implements Unbinder {
  private ChooseIconAct target;

  public ChooseIconAct_ViewBinding(ChooseIconAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseIconAct_ViewBinding(ChooseIconAct target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChooseIconAct target = this.target;
    // A null target means unbind already ran; a second call throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
