/*
 * Shows one month of PayBook records as a list of day headers with their entries, plus that
 * month's expense and income totals. The month key Select_time starts as the current year and
 * month, and init loads its records into mUsers, fills the totals and builds the list. Picking a
 * month in the date dialog replaces Select_time and runs notifyData, which repeats the load,
 * totals and list building. Tapping either total header opens LookBookAct with a type and the
 * month.
 */
package com.fendetix.ledger.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.fendetix.ledger.R;
import com.fendetix.ledger.activity.LookBookAct;
import com.fendetix.ledger.adapter.NodeSectionAdapter;
import com.fendetix.ledger.adapter.node.HeaderNode;
import com.fendetix.ledger.adapter.node.InfoNode;
import com.fendetix.ledger.base.BaseFragment;
import com.fendetix.ledger.database.table.pay.PayBook;
import com.fendetix.ledger.database.table.pay.PayBookViewModel;
import com.fendetix.ledger.utils.CustomDialogUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class HomeFragment extends BaseFragment implements CustomDialogUtils.MyDialog {

    @BindView(R.id.tv_main_title_textview)
    TextView tv_main_title_textview;
    @BindView(R.id.tv_xitxx)
    TextView tv_xitxx;
    @BindView(R.id.tv_wodjf)
    TextView tv_wodjf;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.rl_nodata)
    RelativeLayout rl_nodata;
    @BindView(R.id.rl_mydata)
    RelativeLayout rl_mydata;

    /**
     * Month key passed to findYMUser and LookBookAct, in the form year-MM once init has set it.
     */
    private String Select_time = "";
    private Calendar calendar = Calendar.getInstance();
    /**
     * yy and mm are read once, when the fragment object is created; Calendar.MONTH is zero-based,
     * so January gives mm 0.
     */
    private int yy = calendar.get(Calendar.YEAR);
    private int mm = calendar.get(Calendar.MONTH);


    private PayBookViewModel payBookViewModel = null;
    private NodeSectionAdapter nodeAdapter = null;
    private List<BaseNode> baseNodes = null;
    private List<PayBook> mUsers;


    private Bundle bundle = null;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_home;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        BusUtils.register(this);
        initHeaderView("明细", false);
        //获取当前时间
        Select_time = yy + "-" + (mm + 1 >= 10 ? (mm + 1) + "" : "0" + (mm + 1));
        tv_time.setText(yy + "年  " + (mm + 1 >= 10 ? (mm + 1) + "" : "0" + (mm + 1)) + "月");

        mUsers = new ArrayList<>();
        if (payBookViewModel == null) {
            payBookViewModel = new PayBookViewModel(getActivity().getApplication());
        }
        if (!StringUtils.isEmpty(Select_time)) {
            // The month's records are returned directly by this call, before setMoneyData and
            // initRecyclerView read mUsers.
            mUsers = payBookViewModel.findYMUser(Select_time);//获取本月份的数据
        }

        setMoneyData();
        initRecyclerView();

    }

    private void initRecyclerView() {
        // 设置固定大小
        recyclerView.setHasFixedSize(true);
        // 创建布局管理
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // 设置Adapter
        if (null == nodeAdapter) {
            nodeAdapter = new NodeSectionAdapter();
        }
        recyclerView.setAdapter(nodeAdapter);
        baseNodes = new ArrayList<>();
        baseNodes = getBaseNodes(mUsers);
        // An empty month shows rl_nodata; otherwise it is hidden.
        if (baseNodes.size() == 0) {
            rl_nodata.setVisibility(View.VISIBLE);
        } else {
            rl_nodata.setVisibility(View.GONE);
        }
        nodeAdapter.setList(baseNodes);
        // 设置动画
        recyclerView.scheduleLayoutAnimation();
    }

    /**
     * 设置当前月份的收入 支出 存储数据
     */
    private void setMoneyData() {
        tv_xitxx.setText("" + getMoney(mUsers, "支出"));
        tv_wodjf.setText("" + getMoney(mUsers, "收入"));
    }

    /**
     * 根据时间更改数据
     */
    private void notifyData() {
        if (payBookViewModel == null) {
            payBookViewModel = new PayBookViewModel(getActivity().getApplication());
        }
        // Re-queries with whatever Select_time the dialog stored, then recomputes the totals and
        // rebuilds the headers the same way init does.
        mUsers = payBookViewModel.findYMUser(Select_time);//获取本月份的数据
        setMoneyData();
        if (baseNodes == null) {
            baseNodes = new ArrayList<>();
        }
        baseNodes = getBaseNodes(mUsers);
        if (baseNodes.size() == 0) {
            rl_nodata.setVisibility(View.VISIBLE);
        } else {
            rl_nodata.setVisibility(View.GONE);
        }
        if (null == nodeAdapter) {
            nodeAdapter = new NodeSectionAdapter();
        }
        nodeAdapter.setList(baseNodes);
        nodeAdapter.notifyDataSetChanged();
    }

    /**
     * 计算指定类型（支出 或 收入）的金额合计
     *
     * @param baseNodeList
     * @param type
     */
    private String getMoney(List<PayBook> baseNodeList, String type) {
        // Sums with BigDecimal from the stored money strings, so decimal amounts add exactly:
        // "12.50" and "3" give "15.50". An empty or null list gives "0", and a money string that
        // is not a number makes new BigDecimal throw NumberFormatException.
        BigDecimal bigDecimal = new BigDecimal("0");
        if (CollectionUtils.isNotEmpty(baseNodeList)) {
            for (PayBook bean : baseNodeList) {
                // Type matching ignores case and compares against "支出" or "收入", as passed by
                // setMoneyData.
                if (bean.beanType.equalsIgnoreCase(type)) {
                    String beanMoney = bean.beanMoney;
                    bigDecimal = bigDecimal.add(new BigDecimal(beanMoney));
                }
            }
        }
        return bigDecimal.toString();
    }


    private List<BaseNode> getBaseNodes(List<PayBook> mUsers) {
        List<BaseNode> baseNodeList = new ArrayList<>();
        Map<HeaderNode, List<PayBook>> map = groupList(mUsers);
        Set<Map.Entry<HeaderNode, List<PayBook>>> set = map.entrySet();
        Iterator<Map.Entry<HeaderNode, List<PayBook>>> it = set.iterator();
        while (it.hasNext()) {
            Map.Entry<HeaderNode, List<PayBook>> entry = it.next();
            HeaderNode gropName = entry.getKey();
            // Each header receives InfoNode children for the records grouped under it, filtered
            // again by matching dayYMD.
            List<BaseNode> list = getBeanList(gropName.getDate(), entry.getValue());
            gropName.setChildNode(list);
            baseNodeList.add(gropName);
        }
        // Sorts headers by date string in descending order, newest day first. This needs string
        // order to equal date order, so "...-10" sorts above "...-09". The cast holds because only
        // HeaderNode objects are added above.
        Collections.sort(baseNodeList, (o1, o2) -> ((HeaderNode) o2).getDate().compareTo(((HeaderNode) o1).getDate()));
        return baseNodeList;
    }

    public Map<HeaderNode, List<PayBook>> groupList(List<PayBook> beanList) {
        Map<HeaderNode, List<PayBook>> map = new HashMap<>();
        // Records share one header only when HeaderNode's equals and hashCode treat their keys as
        // equal; each key carries dayYMD, longDayYMD and beanWeek. A null beanList throws
        // NullPointerException here.
        for (PayBook person : beanList) {
            HeaderNode personKey = new HeaderNode();
            personKey.setDate(person.dayYMD);
            personKey.setDateTime(person.longDayYMD);
            personKey.setBeanWeek(person.beanWeek);
            List<PayBook> gropList = map.get(personKey);
            if (null == gropList) {
                gropList = new ArrayList<>();
                gropList.add(person);
                map.put(personKey, gropList);
            } else {
                gropList.add(person);
            }
        }
        return map;
    }

    private List<BaseNode> getBeanList(String date, List<PayBook> beanList) {
        List<BaseNode> list = new ArrayList<>();
        for (PayBook mBena : beanList) {
            if (mBena.dayYMD.equalsIgnoreCase(date)) {
                InfoNode infoNode = new InfoNode();
                infoNode.setPayBook(mBena);
                list.add(infoNode);
            }
        }
        return list;
    }

    @OnClick({R.id.rl_xitxx, R.id.rl_banbgx, R.id.rl_mydata})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_xitxx://查看支出
                // The same Bundle is reused across clicks. beanType and Select_time are
                // overwritten each time, so LookBookAct receives the latest values.
                if (null == bundle) {
                    bundle = new Bundle();
                }
                bundle.putString("beanType", "支出");
                bundle.putString("Select_time", Select_time);
                ActivityUtils.startActivity(bundle, LookBookAct.class);
                break;
            case R.id.rl_banbgx://查看流入
                if (null == bundle) {
                    bundle = new Bundle();
                }
                bundle.putString("beanType", "收入");
                bundle.putString("Select_time", Select_time);
                ActivityUtils.startActivity(bundle, LookBookAct.class);
                break;
            case R.id.rl_mydata://自定义时间选择
                // The dialog calls back into this fragment, and a confirmed choice arrives in
                // dialogsure(time, dateText).
                CustomDialogUtils.showDateDialog("选择月份", "确认", "取消", getActivity(), this);
                break;
        }
    }

    /**
     * Public no-argument entry that reloads the current month through notifyData.
     */
    public void noParamFun() {
        notifyData();
    }

    @Override
    public void dialogcancel(String messebox) {

    }

    @Override
    public void dialogsure(String time, String dateText) {
        // time becomes the query key while dateText is only displayed, so time must use the form
        // findYMUser expects.
        Select_time = time;
        tv_time.setText(dateText);
        notifyData();
    }

    @Override
    public void dialogsure(String messebox) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the BusUtils.register call in init.
        BusUtils.unregister(this);
    }
}
