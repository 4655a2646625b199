/*
 * Hosts a two-page pager of PayInFragment instances under two tab headers: the first page gets
 * "status" "支出" and the second gets "收入". init registers with BusUtils, shows the back control,
 * then builds the fragments, the adapter and the page listener in that order, because the adapter
 * takes fragmentList. Swiping and tapping a tab both recolor the labels, swap the underline views
 * and post "关闭软键盘" on the bus; tapping also moves the pager.
 */
package com.fendetix.ledger.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BusUtils;
import com.fendetix.ledger.R;
import com.fendetix.ledger.base.BaseActivity;
import com.fendetix.ledger.fragment.PayInFragment;
import com.fendetix.ledger.view.NoScreenViewPager;

import java.util.ArrayList;
import java.util.List;

public class BaseBookkeepingAct extends BaseActivity {

    @BindView(R.id.ll_left_layout)
    LinearLayout ll_left_layout;
    @BindView(R.id.ll_1)
    LinearLayout ll_1;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.ll_2)
    LinearLayout ll_2;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.view2)
    View view2;

    @BindView(R.id.viewPager)
    NoScreenViewPager viewPager;

    private ArrayList<Fragment> fragmentList;

    /**
     * Sent only to the second fragment, as its "type" argument; no code in this class changes it
     * from its initial value.
     */
    private String paybook_type = "";

    @Override
    public int getContentViewResId() {
        // Reuses the fragment_chart layout, which supplies the tab headers and the pager bound
        // above.
        return R.layout.fragment_chart;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        BusUtils.register(this);
        // Makes ll_left_layout visible; tapping it finishes the activity.
        ll_left_layout.setVisibility(View.VISIBLE);
        initFragment();
        initAdapter();
        initListener();
    }

    private void initFragment() {
        fragmentList = new ArrayList<>();

        // List order fixes page order: index 0 is the 支出 page and index 1 the 收入 page, matching
        // the switch cases and tab clicks.
        PayInFragment fragment1 = new PayInFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("status", "支出");
        fragment1.setArguments(bundle1);
        fragmentList.add(fragment1);

        PayInFragment fragment2 = new PayInFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("status", "收入");
        bundle2.putString("type", paybook_type);
        fragment2.setArguments(bundle2);
        fragmentList.add(fragment2);
    }

    private void initAdapter() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentAdapter fragmentAdapter = new FragmentAdapter(fm, fragmentList);
        viewPager.setAdapter(fragmentAdapter);
        // A limit of 2 with only two pages keeps both fragments attached, so switching tabs does
        // not tear down the other page.
        viewPager.setOffscreenPageLimit(2);
    }

    private void initListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Runs for swipes and for setCurrentItem calls that change the page, so a tab tap
                // that changes the page reaches this post as well as the one in onClick.
                BusUtils.post("关闭软键盘");
                switch (position) {
                    case 0:
                        // The selected label gets its own color, red for the first tab and
                        // 0xFF01C700 for the second, while the other label returns to 0xFF747474
                        // and loses its underline.
                        tv_1.setTextColor(Color.RED);
                        tv_2.setTextColor(0xFF747474);
                        view1.setVisibility(View.VISIBLE);
                        view2.setVisibility(View.INVISIBLE);
                        break;
                    case 1:
                        tv_1.setTextColor(0xFF747474);
                        tv_2.setTextColor(0xFF01C700);
                        view1.setVisibility(View.INVISIBLE);
                        view2.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.ll_1, R.id.ll_2, R.id.ll_left_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_1:
                BusUtils.post("关闭软键盘");
                tv_1.setTextColor(Color.RED);
                tv_2.setTextColor(0xFF747474);
                view1.setVisibility(View.VISIBLE);
                view2.setVisibility(View.INVISIBLE);
                // setCurrentItem fires onPageSelected only when the page actually changes, so a
                // tap on the current tab relies on the styling set just above.
                viewPager.setCurrentItem(0);
                break;
            case R.id.ll_2:
                BusUtils.post("关闭软键盘");
                tv_1.setTextColor(0xFF747474);
                tv_2.setTextColor(0xFF01C700);
                view1.setVisibility(View.INVISIBLE);
                view2.setVisibility(View.VISIBLE);
                viewPager.setCurrentItem(1);
                break;
            case R.id.ll_left_layout:
                finish();
                break;
        }
    }

    public class FragmentAdapter extends FragmentStatePagerAdapter {
        private List<Fragment> mFragmentList;

        public FragmentAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            mFragmentList = new ArrayList<>();
            // The adapter keeps the caller's fragmentList itself rather than a copy.
            this.mFragmentList = list;
        }

        @NonNull
        @Override
        public Fragment getItem(int i) {
            return mFragmentList.get(i);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        /**
         * Titles are indexed by position, so they must stay in the same order as the fragments; a
         * position past the array's end throws.
         */
        String[] mSelectedChannels = new String[]{"支出", "收入"};

        @Override
        public CharSequence getPageTitle(int position) {
            return mSelectedChannels[position];
        }

        //更新页面标题
        public void setName(String[] name) {
            this.mSelectedChannels = name;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the BusUtils.register call in init.
        BusUtils.unregister(this);
    }
}
