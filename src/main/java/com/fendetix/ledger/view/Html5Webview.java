/*
 * Extends WebView with its two standard constructors and adds no behaviour of its own.
 */
package com.fendetix.ledger.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class Html5Webview extends WebView {

    public Html5Webview(Context context) {
        super(context);
    }

    public Html5Webview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
