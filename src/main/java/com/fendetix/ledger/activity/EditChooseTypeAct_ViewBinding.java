/*
 * Binds EditChooseTypeAct's recyclerView field to the view with id recycler, and nulls it in
 * unbind. The lookup is required, so the binding fails at once when the layout lacks that id or
 * holds another view type there.
 */
package com.fendetix.ledger.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendetix.ledger.R;

public class EditChooseTypeAct_ViewBinding implements Unbinder {
  private EditChooseTypeAct target;

  public EditChooseTypeAct_ViewBinding(EditChooseTypeAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditChooseTypeAct_ViewBinding(EditChooseTypeAct target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EditChooseTypeAct target = this.target;
    // A null target marks a binding already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
