/*
 * Draws a tree-shaped list with three row kinds. It registers one provider per kind, and
 * getItemType maps each node's class to an item-type number. The node adapter flattens the tree
 * and, for each row, uses the provider whose item type equals the number returned for that node.
 */
package com.fendetix.ledger.adapter;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.fendetix.ledger.adapter.editchoose.EditChooseHeaderNodeProvider;
import com.fendetix.ledger.adapter.editchoose.EditChooseSecondNodeProvider;
import com.fendetix.ledger.adapter.editchoose.EditRootFooterNodeProvider;
import com.fendetix.ledger.adapter.node.HeaderNode;
import com.fendetix.ledger.adapter.node.InfoNode;
import com.fendetix.ledger.adapter.node.RootFooterNode;

import java.util.List;

/**
 * node模式
 * 可编辑的分类列表：一级分类、二级分类和添加二级分类的底部行
 */
public class EditChooseTypeAdapter extends BaseNodeAdapter {

    public EditChooseTypeAdapter() {
        // Providers are added in the constructor, before any data is set, so every row kind has a
        // provider by the time rows are drawn.
        super();
        addNodeProvider(new EditChooseHeaderNodeProvider());
        addNodeProvider(new EditChooseSecondNodeProvider());
        addNodeProvider(new EditRootFooterNodeProvider());
    }

    @Override
    protected int getItemType(List<? extends BaseNode> data, int position) {
        BaseNode baseNode = data.get(position);
        if (baseNode instanceof HeaderNode) {
            return 0;
        } else if (baseNode instanceof InfoNode) {
            return 1;
        } else if (baseNode instanceof RootFooterNode) {
            return 2;
        } else {
            return -1;
        }
    }
}
