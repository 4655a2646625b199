/*
 * Binds a month header row in the bill list and opens or closes that month's entries on tap. The
 * row shows the month plus the income and payout totals of its child entries. convert reformats
 * the header's yyyy-MM date through getTime and sums child PayBook amounts per type with getMoney.
 * The bean_type filter given at construction decides which totals appear, and onClick expands or
 * collapses the header through the owning adapter.
 */
package com.fendetix.ledger.adapter.lookprovider;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendetix.ledger.R;
import com.fendetix.ledger.adapter.node.HeaderNode;
import com.fendetix.ledger.adapter.node.InfoNode;
import com.fendetix.ledger.database.table.pay.PayBook;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * description : 账单查看根节点的适配类
 */
public class LookHeaderNodeProvider extends BaseNodeProvider {
    /**
     * Filter fixed at construction. Empty or null shows both totals, and the income or payout
     * label shows only that total. Any other value sets no text on the more view.
     */
    private String bean_type;

    public LookHeaderNodeProvider(String bean_type) {
        this.bean_type = bean_type;

    }

    @Override
    public int getItemViewType() {
        // The layout id doubles as the view type, so it only has to differ from the child-row
        // provider, which does the same with its own layout.
        return R.layout.def_section_head;
    }

    @Override
    public int getLayoutId() {
        return R.layout.def_section_head;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        if (data instanceof HeaderNode) {

            HeaderNode headerNode = (HeaderNode) data;
            List<BaseNode> childNode = headerNode.getChildNode();
            String mdate = headerNode.getDate();

            helper.setText(R.id.header, getTime(mdate));
            // Both sums are always computed, even when bean_type will display only one of them.
            String incomeSum = getMoney(childNode, "收入");
            String payoutSum = getMoney(childNode, "支出");
            if (TextUtils.isEmpty(bean_type)) {
                helper.setText(R.id.more, "支出:" + payoutSum + "   收入:" + incomeSum);
            } else if ("收入".equals(bean_type)) {
                helper.setText(R.id.more, "收入:" + incomeSum);
            } else if ("支出".equals(bean_type)) {
                helper.setText(R.id.more, "支出:" + payoutSum);
            }

        }
    }

    /**
     * Adds up beanMoney for each InfoNode child whose beanType matches type, ignoring case;
     * children of other node types are skipped. BigDecimal keeps decimal amounts exact, so "12.50"
     * plus "3.5" returns "16.00" rather than a binary float. An empty or null list returns "0",
     * and a beanMoney that is not a decimal string makes the BigDecimal constructor throw
     * NumberFormatException.
     */
    private String getMoney(List<BaseNode> baseNodeList, String type) {
        BigDecimal sum = new BigDecimal("0");
        if (CollectionUtils.isNotEmpty(baseNodeList)) {
            for (BaseNode node : baseNodeList) {
                if (node instanceof InfoNode) {
                    InfoNode infoNode = (InfoNode) node;
                    PayBook payBook = infoNode.getPayBook();
                    if (payBook.beanType.equalsIgnoreCase(type)) {
                        String money = payBook.beanMoney;
                        BigDecimal bigDecimal = new BigDecimal(money);
                        sum = sum.add(bigDecimal);
                    }
                }
            }
        }
        // toString keeps the largest scale among the added amounts, so the sum of "12.50" and
        // "3.5" prints with two decimals.
        String mSum = sum.toString();
        return mSum;

    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
        super.onClick(helper, view, data, position);
        // Throws a NullPointerException if no adapter is attached; otherwise it flips the expanded
        // state of this header and its children.
        Objects.requireNonNull(getAdapter()).expandOrCollapse(position);
    }

    /**
     * @param times yyyy-MM形式
     */
    private String getTime(String times) {
        // Parses the month text and prints it back with 年 after the four-digit year and 月 after
        // the two-digit month.
        LogUtils.e("getTime:" + times);
        String dates = "";
        // A new SimpleDateFormat is built on each call, so no formatter instance is shared between
        // calls.
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM");

        Date date = TimeUtils.string2Date(times, sdr);

        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");

        dates = TimeUtils.date2String(date, format);
        return dates;
    }


}
