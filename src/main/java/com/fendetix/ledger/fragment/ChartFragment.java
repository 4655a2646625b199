/*
 * Shows two PayOutFragment pages, one given status "支出" and one "收入", in a NoScreenViewPager with
 * two tab headers above it. init builds the page list, attaches it through the inner
 * FragmentAdapter and then installs the page listener; the adapter needs fragmentList already
 * filled. Swiping and tapping a header apply the same styling: the active tab gets colored text
 * and a visible indicator view, the other gets grey text and a hidden indicator.
 */
package com.fendetix.ledger.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.fendetix.ledger.R;
import com.fendetix.ledger.base.BaseFragment;
import com.fendetix.ledger.view.NoScreenViewPager;

import java.util.ArrayList;
import java.util.List;

public class ChartFragment extends BaseFragment {

    @BindView(R.id.viewPager)
    NoScreenViewPager viewPager;
    @BindView(R.id.ll_1)
    LinearLayout ll_1;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.ll_2)
    LinearLayout ll_2;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.view2)
    View view2;
    /**
     * Filled by initFragment and handed to FragmentAdapter by reference, so index 0 is the 支出 page
     * and index 1 the 收入 page.
     */
    private ArrayList<Fragment> fragmentList;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_chart;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initFragment();
        initAdapter();
        initListener();
    }

    private void initFragment() {
        fragmentList = new ArrayList<>();
        PayOutFragment expendFragment = new PayOutFragment();
        Bundle bundle1 = new Bundle();
        // The two pages share one class and differ only in the "status" string placed in their
        // arguments.
        bundle1.putString("status", "支出");
        expendFragment.setArguments(bundle1);
        fragmentList.add(expendFragment);
        PayOutFragment incomeFragment = new PayOutFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("status", "收入");
        incomeFragment.setArguments(bundle2);
        fragmentList.add(incomeFragment);
    }

    private void initAdapter() {
        FragmentManager fm = getChildFragmentManager();
        FragmentAdapter adapter = new FragmentAdapter(fm, fragmentList);
        viewPager.setAdapter(adapter);
        // A limit of 2 keeps both pages created, so switching tabs does not rebuild either page.
        viewPager.setOffscreenPageLimit(2);//设置预加载页数
    }

    private void initListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                LogUtils.e("onPageSelected:" + position);
                // Only positions 0 and 1 change anything. Position 0 gets red text and view1,
                // position 1 gets green 0xFF3FC28B text and view2, and the other tab turns grey
                // 0xFF747474.
                switch (position) {
                    case 0:
                        tv_1.setTextColor(Color.RED);
                        tv_2.setTextColor(0xFF747474);
                        view1.setVisibility(View.VISIBLE);
                        view2.setVisibility(View.INVISIBLE);
                        break;
                    case 1:
                        tv_1.setTextColor(0xFF747474);
                        tv_2.setTextColor(0xFF3FC28B);
                        view1.setVisibility(View.INVISIBLE);
                        view2.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }

    /**
     * Tapping a header applies the onPageSelected styling at once, then setCurrentItem moves the
     * pager. When the page actually changes, the listener fires and reapplies the same colors.
     */
    @OnClick({R.id.ll_1, R.id.ll_2})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_1:
                tv_1.setTextColor(Color.RED);
                tv_2.setTextColor(0xFF747474);
                view1.setVisibility(View.VISIBLE);
                view2.setVisibility(View.INVISIBLE);
                viewPager.setCurrentItem(0);
                break;
            case R.id.ll_2:
                tv_1.setTextColor(0xFF747474);
                tv_2.setTextColor(0xFF3FC28B);
                view1.setVisibility(View.INVISIBLE);
                view2.setVisibility(View.VISIBLE);
                viewPager.setCurrentItem(1);
                break;
        }
    }

    /**
     * Supplies pages from the list passed in and titles from mSelectedChannels by the same
     * position. The title array must therefore have at least getCount() entries, or getPageTitle
     * throws ArrayIndexOutOfBoundsException.
     */
    public class FragmentAdapter extends FragmentStatePagerAdapter {
        String[] mSelectedChannels = new String[]{"支出", "收入"};
        /**
         * The empty list created here is replaced by the constructor argument, which is kept
         * without copying, so later changes to fragmentList show up here.
         */
        private List<Fragment> mFragmentList = new ArrayList<>();

        public FragmentAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            this.mFragmentList = list;
        }

        @Override
        public Fragment getItem(int position) {

            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        /**
         * 页卡标题
         */
        @Override
        public CharSequence getPageTitle(int position) {
            return mSelectedChannels[position];
        }

        /**
         * Replaces the title array; getPageTitle reads whichever array is set at the time it is
         * called.
         */
        public void setName(String[] names) {
            mSelectedChannels = names;
        }
    }

}
