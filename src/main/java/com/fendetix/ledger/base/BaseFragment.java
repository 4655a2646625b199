/*
 * The fragment counterpart of BaseActivity. onCreateView inflates the subclass layout, binds
 * ButterKnife to that root and calls init before returning the root. The header helpers search
 * mRootView, so they work only from init onward. onDestroyView releases the bindings while the
 * fragment instance may live on.
 */
package com.fendetix.ledger.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fendetix.ledger.R;

import java.util.Random;

public abstract class BaseFragment extends Fragment {
    private View mRootView;
    private Unbinder mUnbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        mRootView = inflater.inflate(getLayoutResId(), container, false);
        mUnbinder = ButterKnife.bind(this, mRootView);
        init(savedInstanceState);
        return mRootView;
    }

    private TextView tv_main_title_textview;


    public RelativeLayout rl_right;
    public TextView tv_right;
    private LinearLayout ll_left_layout;

    /**
     * Unlike the activity version, no back-click handler is attached here.
     */
    public void initHeaderView(String pull_title, boolean pull_type) {
        ll_left_layout = (LinearLayout) mRootView.findViewById(R.id.ll_left_layout);
        if (!pull_type) {
            ll_left_layout.setVisibility(View.INVISIBLE);
        }
        tv_main_title_textview = (TextView) mRootView.findViewById(R.id.tv_main_title_textview);
        tv_main_title_textview.setText(pull_title);
    }

    /**
     * The empty listener makes rl_right clickable but does nothing, and a caller's own
     * setOnClickListener replaces it.
     */
    public void setRightClick(String rightBtnStr) {
        rl_right = (RelativeLayout) mRootView.findViewById(R.id.rl_right);
        rl_right.setVisibility(View.VISIBLE);
        tv_right = (TextView) mRootView.findViewById(R.id.tv_right);
        tv_right.setText(rightBtnStr);
        rl_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    public void setHintTextView(TextView textView, String data, String hint) {
        if (!TextUtils.isEmpty(data)) {
            textView.setText(data);
        } else {
            textView.setHint(hint);
        }
    }

    public void setTextView(TextView textView, String data) {
        if (!TextUtils.isEmpty(data)) {
            textView.setText(data);
        }
    }

    public void setHintEditView(EditText textView, String data, String hint) {
        if (!TextUtils.isEmpty(data)) {
            textView.setText(data);
        } else {
            textView.setHint(hint);
        }
    }

    public void setEditView(TextView textView, String data) {
        if (!TextUtils.isEmpty(data)) {
            textView.setText(data);
        }
    }

    public abstract void init(Bundle savedInstanceState);

    public abstract int getLayoutResId();
    /**
     * n must be positive; Random.nextInt throws IllegalArgumentException for zero or negative n.
     */
    public int getRandomNum(int n){//获取0到n-1之间随机数
        Random random = new Random(); //实例化一个Random的对象random
        int i = random.nextInt(n); //生成0到n-1以内的随机数
        return i;
    }
    @Override
    public void onDestroyView() {
        // The bindings are tied to the view, so they are released when the view is torn down even
        // though the fragment may be reused.
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }
}
