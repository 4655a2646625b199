/*
 * Two-level node adapter that uses layout ids as item types: header nodes get the section head
 * layout and every other node the content layout. A header provider is built with bean_type at
 * construction and again on each setbean_type call.
 */
package com.fendetix.ledger.adapter;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.fendetix.ledger.R;
import com.fendetix.ledger.adapter.lookprovider.LookHeaderNodeProvider;
import com.fendetix.ledger.adapter.lookprovider.LookSecondNodeProvider;
import com.fendetix.ledger.adapter.node.HeaderNode;

import java.util.List;

/**
 * node模式
 * 沉浸式多级列表
 */
public class LookBookAdapter extends BaseNodeAdapter {

    private String bean_type = "";

    public LookBookAdapter() {
        super();
        // bean_type is still the empty string here, so the first header provider receives "".
        addNodeProvider(new LookHeaderNodeProvider(bean_type));
        addNodeProvider(new LookSecondNodeProvider());
    }

    public void setbean_type(String bean_type) {
        this.bean_type = bean_type;
        // Registers another header provider carrying the new value; updating the field alone would
        // not reach the provider already created.
        addNodeProvider(new LookHeaderNodeProvider(bean_type));
    }

    @Override
    protected int getItemType(List<? extends BaseNode> data, int position) {
        BaseNode baseNode = data.get(position);
        if (baseNode instanceof HeaderNode) {
            return R.layout.def_section_head;
        } else {
            return R.layout.item_section_content1;
        }
    }
}
