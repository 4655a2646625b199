/*
 * Node adapter for sectioned lists that registers a header provider and a second-level provider.
 * It uses layout ids as item types, so HeaderNode rows take the section head layout and every
 * other node the content layout.
 */
package com.fendetix.ledger.adapter;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.fendetix.ledger.R;
import com.fendetix.ledger.adapter.node.HeaderNode;
import com.fendetix.ledger.adapter.provider.HeaderNodeProvider;
import com.fendetix.ledger.adapter.provider.SecondNodeProvider;

import java.util.List;

/**
 * node模式
 * 沉浸式多级列表
 */
public class NodeSectionAdapter extends BaseNodeAdapter {

    public NodeSectionAdapter() {
        super();
        addNodeProvider(new HeaderNodeProvider());
        addNodeProvider(new SecondNodeProvider());
    }

    @Override
    protected int getItemType(List<? extends BaseNode> data, int position) {
        BaseNode baseNode = data.get(position);
        // Any non-header node, whatever its class, falls to the content layout.
        if (baseNode instanceof HeaderNode) {
            return R.layout.def_section_head;
        } else {
            return R.layout.item_section_content;
        }
    }
}
