/*
 * Shows the about screen under a header with a back control and opens WebXieYiActivity from either
 * of two text links, passing "type" 1 for tv_xieyi and 2 for tv_zhengce so that one web screen
 * serves both links.
 */
package com.fendetix.ledger.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.fendetix.ledger.R;
import com.fendetix.ledger.base.BaseActivity;

public class AboutAct extends BaseActivity {

    @Override
    public int getContentViewResId() {
        return R.layout.act_about;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initHeaderView("关于我们", true);

        getUnifiedInterstitialADListeners(this);
    }

    @OnClick({R.id.tv_xieyi, R.id.tv_zhengce})
    public void onViewClicked(View view) {
        // A fresh Bundle is built for each click; any other view id leaves it unused and starts
        // nothing.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_xieyi:
                bundle.putInt("type",1);
                ActivityUtils.startActivity(bundle,WebXieYiActivity.class);
                break;
            case R.id.tv_zhengce:
                bundle.putInt("type",2);
                ActivityUtils.startActivity(bundle,WebXieYiActivity.class);
                break;
        }
    }
}
