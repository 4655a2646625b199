/*
 * Shows one of two fixed web pages in an Html5Webview, chosen by the "type" int extra that
 * SplashActivity passes. The title given to initHeaderView follows the same choice, and the back
 * key walks the page history before closing the screen.
 */
package com.fendetix.ledger.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import butterknife.BindView;

import com.fendetix.ledger.R;
import com.fendetix.ledger.base.BaseActivity;
import com.fendetix.ledger.view.Html5Webview;

public class WebXieYiActivity extends BaseActivity {

    @BindView(R.id.webview)
    Html5Webview webview;

    @Override
    public void init(Bundle savedInstanceState) {
        initview();
    }

    private void initview() {
        String title;
        String url;
        // An extras bundle is expected. Type 1 selects the first title and page; any other value,
        // including a missing key read as 0, selects the second.
        if(1 == getIntent().getExtras().getInt("type")) {
            title = "用户协议";
            url = "http://www.vendor.example/legal/xieyi.html";
        } else {
            title = "隐私政策";
            url = "http://www.vendor.example/legal/zhengce.html";
        }
        initHeaderView(title, true);
        // Looks the view up again, overwriting the ButterKnife-bound field with the view of the
        // same id.
        webview = (Html5Webview) this.findViewById(R.id.webview);
        webview.setHorizontalScrollBarEnabled(false);//水平不显示
        webview.setVerticalScrollBarEnabled(false); //垂直不显示
        webview.loadUrl(url);
    }

    //设置回退
    //覆盖Activity类的onKeyDown(int keyCoder,KeyEvent event)方法
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the WebView history; only with no earlier page does the default
        // handling close the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webview.canGoBack()) {
            webview.goBack(); //goBack()表示返回webView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.act_webxieyi;
    }
}
