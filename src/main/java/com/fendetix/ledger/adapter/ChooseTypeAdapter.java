/*
 * Node-based multi-level list adapter. Header nodes go to a full-span header provider and info
 * nodes to a second provider, as item types 0 and 1. setPosition forwards a position string to
 * that second provider.
 */
package com.fendetix.ledger.adapter;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.fendetix.ledger.adapter.chooseprovider.ChooseHeaderNodeProvider;
import com.fendetix.ledger.adapter.chooseprovider.ChooseSecondNodeProvider;
import com.fendetix.ledger.adapter.node.HeaderNode;
import com.fendetix.ledger.adapter.node.InfoNode;

import java.util.List;

/**
 * node模式
 * 沉浸式多级列表
 */
public class ChooseTypeAdapter extends BaseNodeAdapter {

    /**
     * Static, so one provider, and the position set on it, is shared by every ChooseTypeAdapter
     * instance.
     */
    private final static ChooseSecondNodeProvider chooseSecondNodeProvider = new ChooseSecondNodeProvider();

    public ChooseTypeAdapter() {
        super();
        // Full-span rows take the whole row width when the list uses a grid layout.
        addFullSpanNodeProvider(new ChooseHeaderNodeProvider());
        addNodeProvider(chooseSecondNodeProvider);
    }

    public void setPosition(String position) {
        if(ObjectUtils.isNotEmpty(chooseSecondNodeProvider)) {
            chooseSecondNodeProvider.setPosition(position);
        }
    }

    @Override
    protected int getItemType(List<? extends BaseNode> data, int position) {
        BaseNode baseNode = data.get(position);
        if (baseNode instanceof HeaderNode) {
            return 0;
        } else if (baseNode instanceof InfoNode) {
            return 1;
        } else {
            // Nodes of any other class get -1.
            return -1;
        }
    }
}
