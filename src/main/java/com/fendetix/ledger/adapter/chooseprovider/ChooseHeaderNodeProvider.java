/*
 * Binds a category-group header row in a node-tree list. It claims view type 0, inflates
 * item_choose_head and writes the HeaderNode's group name into tv_text.
 */
package com.fendetix.ledger.adapter.chooseprovider;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendetix.ledger.R;
import com.fendetix.ledger.adapter.node.HeaderNode;

public class ChooseHeaderNodeProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        // Type 0 must differ from the type of the provider that binds child rows, so the adapter
        // can route each node to its own layout.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_choose_head;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        if (data instanceof HeaderNode) {
            HeaderNode headerNode = (HeaderNode) data;

            helper.setText(R.id.tv_text, headerNode.getBig_name());


        }
    }
}
