/*
 * Binds WebXieYiActivity's webview field to the Html5Webview with id webview, and nulls it in
 * unbind. The lookup is required and typed, so a missing id or another view class there fails when
 * the binding is built.
 */
package com.fendetix.ledger.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendetix.ledger.R;
import com.fendetix.ledger.view.Html5Webview;

public class WebXieYiActivity_ViewBinding implements Unbinder {
  private WebXieYiActivity target;

  public WebXieYiActivity_ViewBinding(WebXieYiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebXieYiActivity_ViewBinding(WebXieYiActivity target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", Html5Webview.class);
  }

  @Override
  public void unbind() {
    WebXieYiActivity target = this.target;
    // A null target marks a binding already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
  }
}
