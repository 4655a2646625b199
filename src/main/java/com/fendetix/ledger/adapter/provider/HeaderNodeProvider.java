/*
 * Binds HeaderNode rows to the def_section_head layout. The first line shows the date and week
 * label, the second the expense and income totals summed from the node's InfoNode children.
 * Clicking a header toggles expand or collapse at its adapter position.
 */
package com.fendetix.ledger.adapter.provider;

import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendetix.ledger.R;
import com.fendetix.ledger.adapter.node.HeaderNode;
import com.fendetix.ledger.adapter.node.InfoNode;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

public class HeaderNodeProvider extends BaseNodeProvider {
    /**
     * The layout id doubles as the view-type key the adapter uses to pick this provider.
     */
    @Override
    public int getItemViewType() {
        return R.layout.def_section_head;
    }

    @Override
    public int getLayoutId() {
        return R.layout.def_section_head;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        if (item instanceof HeaderNode) {
            HeaderNode node = (HeaderNode) item;
            List<BaseNode> childNode = node.getChildNode();
            // Each total is a separate full pass over the children; "收入" selects income and "支出"
            // selects expense.
            String in = getMoney(childNode, "收入");
            String out = getMoney(childNode, "支出");
            helper.setText(R.id.header, node.getDate() + "   " + node.getBeanWeek());
            helper.setText(R.id.more, "支出:" + out + "   收入:" + in);

        }

    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        super.onClick(helper, view, data, position);
        // requireNonNull throws if the provider is not attached to an adapter.
        Objects.requireNonNull(getAdapter()).expandOrCollapse(position);
    }

    /**
     * Starts from zero and adds beanMoney for each InfoNode whose beanType matches; other child
     * types are skipped, and a null or empty list yields "0". BigDecimal keeps the scale, so
     * expense amounts "12.50" and "3" give "15.50". A beanMoney that is not a decimal string makes
     * new BigDecimal throw NumberFormatException.
     */
    private String getMoney(List<BaseNode> baseNodeList, String type) {
        BigDecimal decimal = new BigDecimal("0");
        if (CollectionUtils.isNotEmpty(baseNodeList)) {
            for (BaseNode node : baseNodeList) {
                if (node instanceof InfoNode) {
                    InfoNode infoNode = (InfoNode) node;
                    if (infoNode.getPayBook().beanType.equalsIgnoreCase(type)) {
                        String beanMoney = infoNode.getPayBook().beanMoney;
                        decimal = decimal.add(new BigDecimal(beanMoney));
                    }
                }
            }
        }
        return decimal.toString();
    }
}
