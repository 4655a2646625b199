/*
 * Shows bill entries from PayBookViewModel, filtered by a time and an income/expense type, as a
 * two-level list of header nodes with entry children. The filters come from intent extras; when
 * both are empty, a selector bar lets the user choose them through dialogs. The dialogs answer
 * through the dialogsure overloads, which store the new filter and rebuild the list through
 * notifyData. The activity registers with BusUtils for its lifetime, and noParamFun runs the same
 * refresh.
 */
package com.fendetix.ledger.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.fendetix.ledger.R;
import com.fendetix.ledger.adapter.LookBookAdapter;
import com.fendetix.ledger.adapter.node.HeaderNode;
import com.fendetix.ledger.adapter.node.InfoNode;
import com.fendetix.ledger.base.BaseActivity;
import com.fendetix.ledger.database.table.pay.PayBook;
import com.fendetix.ledger.database.table.pay.PayBookViewModel;
import com.fendetix.ledger.utils.CustomDialogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LookBookAct extends BaseActivity implements CustomDialogUtils.MyDialog {

    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.rl_nodata)
    RelativeLayout rl_nodata;
    @BindView(R.id.ll_select)
    LinearLayout ll_select;
    @BindView(R.id.tv_sltime)
    TextView tv_sltime;
    @BindView(R.id.tv_sltype)
    TextView tv_sltype;
    /**
     * The adapter is created once and reused; notifyData only swaps its data and notifies it.
     */
    private LookBookAdapter lookBookAdapter = null;
    private List<BaseNode> baseNodes = null;
    private List<PayBook> mUsers;
    private PayBookViewModel payBookViewModel = null;
    private String bean_type = "";   //收支类型
    private String Select_time = "";   //选择的时间

    @Override
    public int getContentViewResId() {
        return R.layout.act_lookbook;

    }

    @Override
    public void init(Bundle savedInstanceState) {
        BusUtils.register(this);
        getUnifiedInterstitialADListeners(this);
        // Missing extras make getExtras return null, and the resulting exception is swallowed,
        // leaving both filters as "". A missing key yields null, which TextUtils.isEmpty also
        // treats as empty.
        try {
            Bundle bundle = getIntent().getExtras();
            bean_type = bundle.getString("beanType");
            Select_time = bundle.getString("Select_time");
        } catch (Exception e) {
        }
        // With no filter passed in, the screen is the general bill view with a selector bar. With
        // either filter, the title names the type and the bar is hidden, so the passed filter
        // cannot be changed here.
        if (TextUtils.isEmpty(bean_type) && TextUtils.isEmpty(Select_time)) {
            ll_select.setVisibility(View.VISIBLE);
            initHeaderView("我的账单", true);
        } else {
            initHeaderView(bean_type + "明细", true);
            ll_select.setVisibility(View.GONE);
        }
        mUsers = new ArrayList<>();
        if (payBookViewModel == null) {
            payBookViewModel = new PayBookViewModel(getApplication());
        }
        LogUtils.e("findBeanTypeUser:" + bean_type + "//" + Select_time);
        // The time filter is the first argument and the type the second, the reverse of the field
        // order above.
        mUsers = payBookViewModel.findBeanTypeUser(Select_time, bean_type);
        initRecyclerView();
    }

    private void initRecyclerView() {
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        if (lookBookAdapter == null) {
            lookBookAdapter = new LookBookAdapter();
        }
        baseNodes = new ArrayList<>();
        baseNodes = getBaseNodes(mUsers);
        // rl_nodata is shown exactly when the query yields no header groups, which means no
        // entries at all.
        if (baseNodes.size() == 0) {
            rl_nodata.setVisibility(View.VISIBLE);
        } else {
            rl_nodata.setVisibility(View.GONE);
        }
        lookBookAdapter.setList(baseNodes);
        lookBookAdapter.setbean_type(bean_type);
        recyclerView.setAdapter(lookBookAdapter);
        // Replays the list's layout animation for the freshly set items.
        recyclerView.scheduleLayoutAnimation();

    }

    /**
     * Each map entry becomes one header holding its entries as children. Because HashMap order is
     * unspecified, the headers are then sorted by getDate with o2 compared to o1, so the lexically
     * greater date comes first.
     */
    private List<BaseNode> getBaseNodes(List<PayBook> mUsers) {
        List<BaseNode> baseNodes = new ArrayList<>();
        for (Map.Entry<HeaderNode, List<PayBook>> map : groupList(mUsers).entrySet()) {
            HeaderNode top = map.getKey();
            List<BaseNode> infoNodes = getBeanList(top.getDate(), map.getValue());
            top.setChildNode(infoNodes);
            baseNodes.add(top);
        }
        Collections.sort(baseNodes, (o1, o2) -> {
            // Only HeaderNode objects are added to baseNodes, so both casts hold.
            HeaderNode model1 = (HeaderNode) o2;
            HeaderNode model2 = (HeaderNode) o1;
            return model1.getDate().compareTo(model2.getDate());
        });
        return baseNodes;
    }

    // 以时间分类
    public Map<HeaderNode, List<PayBook>> groupList(List<PayBook> beanList) {
        // A new HeaderNode is built for every entry and used as the lookup key. Two entries share
        // a group only if HeaderNode's equals and hashCode count their headers as equal; otherwise
        // each entry gets its own header.
        Map<HeaderNode, List<PayBook>> map = new HashMap<>();
        for (PayBook payBook : beanList) {
            HeaderNode header = new HeaderNode();
            header.setDate(payBook.dayYM);
            header.setDateTime(payBook.longDayYMD);
            header.setBeanWeek(payBook.beanWeek);
            List<PayBook> temp = map.get(header);
            if (temp == null) {
                temp = new ArrayList<>();
                temp.add(payBook);
                map.put(header, temp);
            } else {
                temp.add(payBook);
            }
        }
        return map;
    }

    // 分组item
    private List<BaseNode> getBeanList(String date, List<PayBook> userList) {
        // Keeps only entries whose dayYM matches the header date, ignoring case. An entry with a
        // null dayYM would throw here.
        List<BaseNode> infoNodes = new ArrayList<>();
        for (PayBook payBook : userList) {
            if (payBook.dayYM.equalsIgnoreCase(date)) {
                InfoNode infoNode = new InfoNode();
                infoNode.setPayBook(payBook);
                infoNodes.add(infoNode);
            }
        }
        return infoNodes;
    }

    @OnClick({R.id.ll_sltype, R.id.ll_sltime})
    public void onViewClicked(View view) {
        // Both taps open a dialog; the type result comes back through the one-argument dialogsure
        // and the month result through the two-argument one.
        switch (view.getId()) {
            case R.id.ll_sltype:
                CustomDialogUtils.Dialogs_sex(LookBookAct.this, "支出", "收入");
                break;
            case R.id.ll_sltime:
                CustomDialogUtils.showDateDialog("选择月份", "确认", "取消", LookBookAct.this, null);
                break;
        }
    }

    @Override
    public void dialogcancel(String cancel) {

    }

    @Override
    public void dialogsure(String sure) {
        // The dialog's string becomes the type filter as is, and the list is reloaded with it.
        bean_type = sure;
        tv_sltype.setText(sure);
        notifyData();
    }

    @Override
    public void dialogsure(String sure, String suretitle) {
        // sure is the value used in the query, while suretitle is only shown in tv_sltime.
        Select_time = sure;
        tv_sltime.setText(suretitle);
        notifyData();
    }

    // 数据更新
    private void notifyData() {
        // Repeats init's query with the current filters, but reuses the adapter already on the
        // RecyclerView and only notifies it instead of setting it again.
        LogUtils.e("findBeanTypeUser:" + bean_type + "//" + Select_time);
        if (payBookViewModel == null) {
            payBookViewModel = new PayBookViewModel(getApplication());
        }
        mUsers = payBookViewModel.findBeanTypeUser(Select_time, bean_type);
        if (baseNodes == null) {
            baseNodes = new ArrayList<>();
        }
        baseNodes = getBaseNodes(mUsers);
        if (baseNodes.size() == 0) {
            rl_nodata.setVisibility(View.VISIBLE);
        } else {
            rl_nodata.setVisibility(View.GONE);
        }
        if (lookBookAdapter == null) {
            lookBookAdapter = new LookBookAdapter();
        }
        lookBookAdapter.setList(baseNodes);
        lookBookAdapter.setbean_type(bean_type);
        lookBookAdapter.notifyDataSetChanged();
    }

    /**
     * Gives callers outside this class a no-argument way to reload the list with the current
     * filters.
     */
    public void noParamFun() {
        notifyData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init, so the activity is not kept by the bus after
        // destruction.
        BusUtils.unregister(this); // 取消注册
    }
}
