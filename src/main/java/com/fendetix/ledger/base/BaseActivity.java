/*
 * The abstract base for screens. onCreate registers the activity in MyApplication's list, sets the
 * subclass layout, binds ButterKnife views and only then calls init. onDestroy removes the
 * registration, unbinds the views and destroys any interstitial ad. Helpers look up the title-bar
 * views by id in the current layout and fill text or hints. An interstitial ad is shown by chance
 * when the SDK flag allows it.
 */
package com.fendetix.ledger.base;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ObjectUtils;
import com.fendetix.ledger.R;
import com.fendetix.ledger.utils.ConstansUtils;
import com.velvolia.adlibrary.interfaces.UnifiedInterstitialCompat;
import com.velvolia.adlibrary.listener.UnifiedInterstitialADListeners;

import java.util.Random;

public abstract class BaseActivity extends AppCompatActivity {


    private LinearLayout ll_left_layout;
    public RelativeLayout rl_right;
    private TextView tv_main_title_textview;

    public TextView tv_right;
    private Unbinder mBinder;
    private UnifiedInterstitialCompat unifiedInterstitialCompat = null;
    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.getInstance().addGroupActivity(this);
        setContentView(getContentViewResId());
        mBinder= ButterKnife.bind(this);
        init(savedInstanceState);
    }

    public abstract void init(Bundle savedInstanceState);

    public abstract int getContentViewResId();

    /**
     * The layout must contain ll_left_layout and tv_main_title_textview or this throws. Passing
     * false hides the back area with INVISIBLE, which keeps its space so the title does not shift;
     * the back area's click always goes to onLeftClick.
     */
    public void initHeaderView(String pull_title, boolean pull_type) {
        ll_left_layout = (LinearLayout) findViewById(R.id.ll_left_layout);
        if (!pull_type) {
            ll_left_layout.setVisibility(View.INVISIBLE);
        }
        tv_main_title_textview = (TextView) findViewById(R.id.tv_main_title_textview);
        tv_main_title_textview.setText(pull_title);
        ll_left_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLeftClick();
            }
        });
    }

    /**
     * By default it reports RESULT_OK and closes the screen; subclasses override it to change back
     * behaviour.
     */
    protected void onLeftClick() {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * This shows the right-hand area and sets its label but attaches no listener; callers use the
     * public rl_right field for clicks.
     */
    public void setRightClick( String rightBtnStr){
        rl_right = (RelativeLayout) findViewById(R.id.rl_right);
        rl_right.setVisibility(View.VISIBLE);
        tv_right = (TextView) findViewById(R.id.tv_right);
        tv_right.setText(rightBtnStr);
    }
    /**
     * Non-empty data wins; otherwise only the hint is set, and any existing text is not cleared.
     */
    public void setHintTextView(TextView textView,String data,String hint) {
        if (!TextUtils.isEmpty(data)) {
            textView.setText(data);
        } else {
            textView.setHint(hint);
        }
    }
    /**
     * Null or empty data leaves the view's current text untouched.
     */
    public void setTextView(TextView textView,String data) {
        if (!TextUtils.isEmpty(data)) {
            textView.setText(data);
        }
    }
    public void setHintEditView(EditText textView,String data,String hint) {
        if (!TextUtils.isEmpty(data)) {
            textView.setText(data);
        } else {
            textView.setHint(hint);
        }
    }
    public void setEditView(TextView textView,String data) {
        if (!TextUtils.isEmpty(data)) {
            textView.setText(data);
        }
    }
    /**
     * Returns at once when ConstansUtils.getintSdk is false. Otherwise nextInt(5) yields 0 to 4
     * and only 3 proceeds, so roughly one call in five loads an ad; the ad is shown only after a
     * successful load.
     */
    public void getUnifiedInterstitialADListeners(Activity activity) {
        // 广告
        if(!ConstansUtils.getintSdk(activity)){//关闭sdk,直接跳过广告
            return;
        }
        int i = new Random().nextInt(5);
        if (3==i) {
            unifiedInterstitialCompat = new UnifiedInterstitialCompat(activity);
            unifiedInterstitialCompat.initWhetherFull(false);
            unifiedInterstitialCompat.loadAd(new UnifiedInterstitialADListeners() {
                @Override
                public void onADError(int i, String s) {

                }

                @Override
                public void onADSuccess() {
                    if(ObjectUtils.isNotEmpty(unifiedInterstitialCompat)){
                        unifiedInterstitialCompat.showAd();
                    }
                }

                @Override
                public void onADclick() {

                }

                @Override
                public void onADDismiss() {

                }
            });
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.getInstance().remove(this);
        if(ObjectUtils.isNotEmpty(mBinder)){
            mBinder.unbind();
        }
        // The ad object is destroyed with the activity so it does not outlive it.
        if(ObjectUtils.isNotEmpty(unifiedInterstitialCompat)){
            unifiedInterstitialCompat.destroy();
        }
    }
}
