/*
 * Binds a group header row in an editable category list and opens or closes its children on tap.
 * convert shows the HeaderNode's group name. onClick runs the base click handling first, then asks
 * the owning adapter to expand or collapse the node at the tapped position.
 */
package com.fendetix.ledger.adapter.editchoose;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendetix.ledger.R;
import com.fendetix.ledger.adapter.node.HeaderNode;

import java.util.Objects;

public class EditChooseHeaderNodeProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        // Type 0 keeps header rows apart from child rows (type 1) and footer rows (type 2) in the
        // same editable list.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_choose_edithead;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        if (data instanceof HeaderNode) {
            HeaderNode headerNode = (HeaderNode) data;
            helper.setText(R.id.tv_text, headerNode.getBig_name());


        }
    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
        super.onClick(helper, view, data, position);
        // requireNonNull throws a NullPointerException right here if this provider has no adapter
        // attached, instead of failing inside the call.
        Objects.requireNonNull(getAdapter()).expandOrCollapse(position);
    }

}
